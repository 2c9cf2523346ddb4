/*
 * Shows file items as rows with a name and an image that Glide loads from the item's URI, and each
 * row has a preview button and a retake button. Callers register the two button callbacks.
 * onBindViewHolder then fills the row and wires the row click and both buttons, so each one
 * reports the item at the bound position.
 */
package com.renledex.dpcreditooriginacion.Adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.renledex.dpcreditooriginacion.Api.Item.FileItem
import com.renledex.dpcreditooriginacion.Api.Item.ItemInterface
import com.renledex.dpcreditooriginacion.databinding.ItemDocumentMultipleBinding

class MultipleFilesAdapter: AbstractAdapter() {
    private lateinit var binding: ItemDocumentMultipleBinding
    /**
     * Both callbacks default to no-op lambdas, so a button tapped before its setter is called does
     * nothing.
     */
    private var previewClickListener: (item: ItemInterface) -> Unit = {}
    private var retakeClickListener: (item: ItemInterface) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemDocumentMultipleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    fun setPreviewClickListener(onClickListener: (ItemInterface) -> Unit) {
        this.previewClickListener = onClickListener
    }

    fun setRetakeClickListener(onClickListener: (ItemInterface) -> Unit) {
        this.retakeClickListener = onClickListener
    }

    override fun onBindViewHolder(holder: AbstractAdapter.ViewHolder<*>, position: Int) {
        val item = dataList[position] as ItemInterface
        holder.bindView(item, position)
        // Each handler captures the bound position and reads dataList when tapped, so it reports
        // whatever item sits at that index at click time.
        holder.itemView.setOnClickListener { onClickListener.invoke(dataList[position]) }
        // Buttons of the row being bound, not of the last inflated row
        val rowBinding = ItemDocumentMultipleBinding.bind(holder.itemView)
        rowBinding.btnWatchImage.setOnClickListener { previewClickListener.invoke(dataList[position]) }
        rowBinding.btnTryAgain.setOnClickListener { retakeClickListener.invoke(dataList[position]) }
    }

    class ViewHolder(private val itemBinding: ItemDocumentMultipleBinding): AbstractAdapter.ViewHolder<View>(itemBinding.root) {
        override fun bindView(item: ItemInterface, position: Int) {
            when(item){
              is FileItem -> {
                  itemBinding.tvName.text = item.name
                  // fitCenter scales the loaded image to fit inside ivFile while keeping its
                  // aspect ratio.
                  Glide.with(itemView.context)
                      .load(item.fileUri)
                      .fitCenter()
                      .into(itemBinding.ivFile)
              }
            }
        }
    }
}
