/*
 * Renders each ProcessIneDataItem as a document row. The row shows a front image decoded from
 * Base64, the document type, status, registration text and, for INE documents only, CIC, type and
 * OCR fields. This adapter overrides only onCreateViewHolder. The ViewHolder fills the views in
 * bindView and uses the adapter's showIneData and hideIneData to toggle each label together with
 * its value. Both branches of every image and visibility choice write the view, so recycled rows
 * do not carry over the previous item's state.
 */
package com.renledex.dpcreditooriginacion.Adapter

import android.graphics.BitmapFactory
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bumptech.glide.Glide
import com.renledex.dpcreditooriginacion.Api.Item.ItemInterface
import com.renledex.dpcreditooriginacion.Api.Item.ProcessIneDataItem
import com.renledex.dpcreditooriginacion.databinding.ItemProcessIneBinding

class ProcessIneAdapter : AbstractAdapter() {

    /**
     * Reassigned on every onCreateViewHolder call, so it refers only to the latest inflated row.
     */
    private lateinit var binding: ItemProcessIneBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemProcessIneBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Declared inner so that bindView can call the adapter's private showIneData and hideIneData.
     */
    inner class ViewHolder(
        private val itemBinding: ItemProcessIneBinding
    ) : AbstractAdapter.ViewHolder<View>(itemBinding.root) {

        override fun bindView(item: ItemInterface, position: Int) {
            if (item is ProcessIneDataItem) {
                with(itemBinding) {
                    // front holds Base64 text. It is decoded to bytes and then to a Bitmap for
                    // Glide. With no front, ivFront is cleared.
                    item.front?.let { encoded ->
                        val decodedString: ByteArray = Base64.decode(encoded, Base64.DEFAULT)
                        // Base64.decode throws IllegalArgumentException on malformed input, and
                        // decodeByteArray returns null when the bytes are not a decodable image.
                        Glide.with(itemView.context)
                            .load(BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size))
                            .fitCenter()
                            .into(ivFront)
                    } ?: run {
                        // Clearing the Glide request cancels any load still pending from a
                        // previous item, so an old image cannot appear in this recycled view
                        // later.
                        Glide.with(itemView.context).clear(ivFront)
                        ivFront.setImageDrawable(null)
                    }

                    tvDocumentType.text = item.documentType ?: ""

                    // A null isIne takes the else branch and hides all three INE-only pairs.
                    if (item.isIne == true) {
                        showIneData(tvTextCic, tvCic, item.cic.toString())

                        showIneData(tvTextType, tvType, item.typeString.toString())

                        showIneData(tvTextOcr, tvOcr, item.ocr.toString())
                    } else {
                        hideIneData(tvTextCic, tvCic)

                        hideIneData(tvTextType, tvType)

                        hideIneData(tvTextOcr, tvOcr)
                    }
                    tvStatus.text = item.resultString.toString()

                    tvRegistered.text = item.registered.toString()
                }
            }
        }
    }

    /**
     * Label and value always change visibility together, so a caption is never shown without its
     * field. A null info is written as empty text.
     */
    private fun showIneData(text: TextView, field: TextView, info: String?) {
        text.visibility = View.VISIBLE
        field.visibility = View.VISIBLE
        field.text = info ?: ""
    }

    /**
     * Uses GONE rather than INVISIBLE so the hidden pairs take up no space in the row.
     */
    private fun hideIneData(text: TextView, field: TextView) {
        text.visibility = View.GONE
        field.visibility = View.GONE
    }
}
