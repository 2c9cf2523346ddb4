/*
 * Shows one row per application file with its subtype and, unless the adapter was built for a
 * credit-card product, a comment card whose icon and background reflect the file's review state.
 * Rows are inflated in onCreateViewHolder and filled by the inner ViewHolder's bindView.
 * onBindViewHolder then wires three taps: the whole row, the preview text and the comment card,
 * each to its own listener. The preview and comment listeners start as no-ops, so taps before
 * their setters are called do nothing.
 */
package com.renledex.dpcreditooriginacion.Adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renledex.dpcreditooriginacion.Api.Item.ApplicationFilesItem
import com.renledex.dpcreditooriginacion.Api.Item.ItemInterface
import com.renledex.dpcreditooriginacion.R
import com.renledex.dpcreditooriginacion.databinding.ItemApplicationFilesBinding

class ApplicationFilesAdapter (val isProductCreditCard:Boolean): AbstractAdapter() {
    /**
     * Reassigned on every inflation, so it refers only to the most recently created row; each
     * holder keeps its own binding.
     */
    private lateinit var binding: ItemApplicationFilesBinding
    private var previewClickListener: (ItemInterface) -> Unit = {}
    private var commentClickListener: (ItemInterface) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemApplicationFilesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val itemBinding: ItemApplicationFilesBinding): AbstractAdapter.ViewHolder<View>(itemBinding.root){
        override fun bindView(item: ItemInterface, position: Int) {
            if (item is ApplicationFilesItem){
                itemBinding.apply {
                    tvFileSubtype.text = item.fileSubtype

                    // For credit-card products this block is skipped, so neither the card's
                    // visibility nor its icon and background are set here.
                    if (!isProductCreditCard) {
                        cvComment.visibility = View.VISIBLE
                        // isCorrect has three cases. True shows the correct icon on light blue,
                        // false shows the incorrect icon on red, and null shows the generic
                        // document icon on the same light blue as true.
                        when (item.isCorrect){
                            true -> {
                                civPhoto.setImageDrawable(itemView.context.getDrawable(R.drawable.ic_correct))
                                clComment.setBackgroundColor(itemView.context.getColor(R.color.blue_light))
                            }
                            false -> {
                                civPhoto.setImageDrawable(itemView.context.getDrawable(R.drawable.ic_incorrect))
                                clComment.setBackgroundColor(itemView.context.getColor(R.color.red))
                            }
                            null -> {
                                civPhoto.setImageDrawable(itemView.context.getDrawable(R.drawable.ic_doc_files))
                                clComment.setBackgroundColor(itemView.context.getColor(R.color.blue_light))
                            }

                        }
                    }
                }
            }
        }
    }

    fun setPreviewClickListener(onClickListener: (ItemInterface) -> Unit) {
        previewClickListener = onClickListener
    }

    fun setOnCommentClickListener(onClickListener: (ItemInterface) -> Unit) {
        commentClickListener = onClickListener
    }

    /**
     * Each lambda captures the position of this bind and reads dataList at that index only when
     * tapped.
     */
    override fun onBindViewHolder(holder: AbstractAdapter.ViewHolder<*>, position: Int) {
        val dataItem = dataList[position] as ItemInterface
        holder.bindView(dataItem, position)
        holder.itemView.setOnClickListener {
            onClickListener.invoke(dataList[position])
        }

        // Listeners go on this row's own views
        val rowBinding = ItemApplicationFilesBinding.bind(holder.itemView)

        // bind() finds tvPreview and cvComment inside holder.itemView, so the listeners attach to
        // this row's views, not to the last-inflated binding field.
        rowBinding.tvPreview.setOnClickListener {
            previewClickListener.invoke(dataList[position])
        }

        rowBinding.cvComment.setOnClickListener {
            commentClickListener.invoke(dataList[position])
        }
    }

}
