/*
 * Shows PLD process entries as list rows. onCreateViewHolder inflates a row binding and wraps it
 * in a ViewHolder. onBindViewHolder fills that row through bindView, then wires a tap on the row
 * to the inherited onClickListener and a tap on the delete button to the callback given to
 * setOnDeleteClickListener. Items that are not ProcessPldDataItem leave the row's views as they
 * were.
 */
package com.renledex.dpcreditooriginacion.Adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renledex.dpcreditooriginacion.Api.Item.ItemInterface
import com.renledex.dpcreditooriginacion.Api.Item.ProcessPldDataItem
import com.renledex.dpcreditooriginacion.databinding.ItemProcessPldBinding

class ProcessPldAdapter : AbstractAdapter() {

    /**
     * Holds only the most recently inflated row, so it is just a fallback when a holder is not
     * this adapter's ViewHolder.
     */
    private lateinit var binding: ItemProcessPldBinding
    /**
     * Defaults to a no-op, so delete taps before setOnDeleteClickListener is called do nothing.
     */
    private var deleteClickListener: (item: ItemInterface) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        binding =
            ItemProcessPldBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    fun setOnDeleteClickListener(onClickListener: (item: ItemInterface) -> Unit) {
        deleteClickListener = onClickListener
    }

    override fun onBindViewHolder(holder: AbstractAdapter.ViewHolder<*>, position: Int) {
        holder.bindView(dataList[position] as ItemInterface, position)
        holder.itemView.setOnClickListener {
            onClickListener.invoke(dataList[position])
        }
        // Use the bound holder's own views; recycled holders are not re-inflated
        val itemBinding = (holder as? ViewHolder)?.itemBinding ?: binding
        // The listener is set again on every bind, so a recycled row reports the item at the
        // position it was last bound to.
        itemBinding.btnDelete.setOnClickListener {
            deleteClickListener.invoke(dataList[position])
        }
    }

    class ViewHolder(val itemBinding: ItemProcessPldBinding) :
        AbstractAdapter.ViewHolder<View>(itemBinding.root) {
        override fun bindView(item: ItemInterface, position: Int) {
            if (item is ProcessPldDataItem) {
                itemBinding.run {
                    tvFullname.text = item.getFullName()
                    tvCurp.text = item.curp
                    tvRfc.text = item.rfc
                    tvStatus.text = item.resultString.toString()
                    tvRegistered.text = item.registered.toString()
                    // A null canCancel counts as false and hides the button.
                    if(item.canCancel == true){
                        btnDelete.visibility = View.VISIBLE
                    }
                    else{
                        // The explicit GONE keeps a recycled row that once showed the button from
                        // showing it for an item that cannot be cancelled.
                        btnDelete.visibility = View.GONE

                    }
                }
            }
        }
    }
}
