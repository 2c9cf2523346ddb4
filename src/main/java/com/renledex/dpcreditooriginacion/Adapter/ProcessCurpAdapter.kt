/*
 * Renders each CurpDataItem as a row showing its CURP, status and registration text, plus a delete
 * button. onCreateViewHolder inflates the row layout and wraps it in a ViewHolder.
 * onBindViewHolder fills the row through bindView, sends row taps to the inherited onClickListener
 * and sends delete taps to the callback given to setOnDeleteClickListener. That callback does
 * nothing until it is set.
 */
package com.renledex.dpcreditooriginacion.Adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renledex.dpcreditooriginacion.Api.Item.CurpDataItem
import com.renledex.dpcreditooriginacion.Api.Item.ItemInterface
import com.renledex.dpcreditooriginacion.databinding.ItemProcessCurpBinding

class ProcessCurpAdapter() : AbstractAdapter() {

    private lateinit var binding: ItemProcessCurpBinding
    /**
     * The callback is read when the button is tapped, so it can be set before or after rows are
     * bound.
     */
    private var deleteClickListener: (ItemInterface) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemProcessCurpBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    fun setOnDeleteClickListener(onClickListener: (ItemInterface) -> Unit) {
        deleteClickListener = onClickListener
    }

    /**
     * Handlers are replaced on each bind because recycled views keep the ones from their previous
     * item.
     */
    override fun onBindViewHolder(holder: AbstractAdapter.ViewHolder<*>, position: Int) {
        holder.bindView(dataList[position], position)
        holder.itemView.setOnClickListener {
            onClickListener.invoke(dataList[position])
        }
        // Button of the holder being bound, not of the last inflated item
        val itemBinding = ItemProcessCurpBinding.bind(holder.itemView)
        itemBinding.btnDelete.setOnClickListener {
            deleteClickListener.invoke(dataList[position])
        }
    }

    /**
     * A nested class rather than inner, because bindView needs nothing from the adapter instance.
     */
    class ViewHolder(
        private val itemBinding: ItemProcessCurpBinding
    ) : AbstractAdapter.ViewHolder<View>(itemBinding.root) {

        override fun bindView(item: ItemInterface, position: Int) {
            // Any other item type leaves the row's views unchanged.
            if (item is CurpDataItem) {
                with(itemBinding) {
                    tvCurp.text = item.curp.toString()

                    tvStatus.text = item.resultString.toString()

                    tvRegistered.text = item.registered.toString()

                    // A null canCancel counts as false and hides the button.
                    if (item.canCancel == true) {
                        btnDelete.visibility = View.VISIBLE
                    } else {
                        btnDelete.visibility = View.GONE
                    }
                }
            }
        }
    }
}
