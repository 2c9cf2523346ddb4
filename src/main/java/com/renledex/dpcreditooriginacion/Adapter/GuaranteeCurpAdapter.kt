/*
 * Lists CURP processing records, showing each record's CURP, status, result, registration date and
 * an id formatted through a string resource. It also shows or hides the upload and preview icons
 * per record. Rows come from onCreateViewHolder and are filled by the inner ViewHolder's bindView;
 * no click handling is attached in this adapter.
 */
package com.renledex.dpcreditooriginacion.Adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renledex.dpcreditooriginacion.Api.Item.CurpDataItem
import com.renledex.dpcreditooriginacion.Api.Item.ItemInterface
import com.renledex.dpcreditooriginacion.R
import com.renledex.dpcreditooriginacion.databinding.ItemProcessGuaranteeCurpBinding

class GuaranteeCurpAdapter: AbstractAdapter() {
    private lateinit var binding: ItemProcessGuaranteeCurpBinding

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        binding = ItemProcessGuaranteeCurpBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
    inner class ViewHolder(
        private val itemBinding: ItemProcessGuaranteeCurpBinding
    ): AbstractAdapter.ViewHolder<View>(itemBinding.root){
        override fun bindView(item: ItemInterface, position: Int) {
            if (item is CurpDataItem){
                itemBinding.apply {
                    // If any of these fields is null, Kotlin's toString() renders it as the text
                    // "null".
                    tvCurp.text = item.curp.toString()
                    tvStatus.text = item.statusString.toString()
                    tvResult.text = item.resultString.toString()
                    tvDate.text = item.registered
                    // getString substitutes idProcessCurp into the id_response format string.
                    tvId.text = itemView.context.getString(R.string.id_response, item.idProcessCurp)
                    // Only true shows the upload icon; any other value hides it with GONE, which
                    // also frees its space in the layout.
                    when(item.canUpload) {
                        true -> {
                            ivUpload.visibility = View.VISIBLE
                        }
                        else -> ivUpload.visibility = View.GONE
                    }
                    // Same rule for viewDocument: only true shows the preview icon, and any other
                    // value removes it from the layout.
                    when(item.viewDocument){
                        true -> {
                            ivPreview.visibility = View.VISIBLE
                        }
                        else -> {
                            ivPreview.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }


}
