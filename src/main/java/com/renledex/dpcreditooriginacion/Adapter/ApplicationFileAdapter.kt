/*
 * Lists application files, where each row has three tap targets: the row itself, an upload icon
 * and a preview icon, each passing that row's item to its own callback. Binding shows exactly one
 * icon, chosen by hasItems. onBindViewHolder replaces the base one, so it repeats the row tap
 * handler and then binds the icons from the holder's own view.
 */
package com.renledex.dpcreditooriginacion.Adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renledex.dpcreditooriginacion.Api.Item.ApplicationFileItem
import com.renledex.dpcreditooriginacion.Api.Item.ItemInterface
import com.renledex.dpcreditooriginacion.databinding.ItemApplicationFileBinding

class ApplicationFileAdapter : AbstractAdapter() {
    private lateinit var binding: ItemApplicationFileBinding
    /**
     * Both callbacks default to no-ops until their setters are called.
     */
    private var previewClickListener: (ItemInterface) -> Unit = {}
    private var uploadClickListener: (ItemInterface) -> Unit = {}

    class ViewHolder(private val itemBinding: ItemApplicationFileBinding) :
        AbstractAdapter.ViewHolder<View>(itemBinding.root) {
        override fun bindView(item: ItemInterface, position: Int) {
            if (item is ApplicationFileItem) {
                // A null fileType or required is shown as empty text.
                itemBinding.tvFileType.text = item.fileType ?: ""
                itemBinding.tvRequired.text = item.required ?: ""

                // For example, hasItems true shows preview and hides upload with GONE, which also
                // frees its space; false does the reverse, so only one icon can be tapped.
                if (item.hasItems) {
                    itemBinding.tvPreview.visibility = View.VISIBLE
                    itemBinding.tvUpload.visibility = View.GONE
                } else {
                    itemBinding.tvPreview.visibility = View.GONE
                    itemBinding.tvUpload.visibility = View.VISIBLE
                }
            }
        }
    }

    fun setPreviewClickListener(onClickListener: (ItemInterface) -> Unit) {
        this.previewClickListener = onClickListener
    }

    fun setUploadClickListener(onClickListener: (ItemInterface) -> Unit) {
        this.uploadClickListener = onClickListener
    }

    override fun onBindViewHolder(holder: AbstractAdapter.ViewHolder<*>, position: Int) {
        holder.bindView(dataList[position], position)

        // Repeated here because this override does not call the base version.
        holder.itemView.setOnClickListener {
            onClickListener(dataList[position])
        }

        // The icons of the row being bound, not of the last inflated row
        val rowBinding = ItemApplicationFileBinding.bind(holder.itemView)
        // setOnClickListener replaces the previous handler, so a recycled row only reports the
        // item at its current position.
        rowBinding.tvUpload.setOnClickListener {
            uploadClickListener(dataList[position])
        }

        rowBinding.tvPreview.setOnClickListener {
            previewClickListener(dataList[position])
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // viewType is ignored; the row is inflated without attaching it to the parent.
        binding = ItemApplicationFileBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }
}
