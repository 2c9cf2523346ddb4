/*
 * Lists cancelled applications, one row per CancelledApplicationItem, showing its id, name, CURP,
 * email and cancellation reason plus a photo loaded with Glide.
 */
package com.renledex.dpcreditooriginacion.Adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.renledex.dpcreditooriginacion.Api.Item.CancelledApplicationItem
import com.renledex.dpcreditooriginacion.Api.Item.ItemInterface
import com.renledex.dpcreditooriginacion.databinding.ItemCancelledApplicationBinding

class CancelledApplicationAdapter: AbstractAdapter() {
    private lateinit var binding: ItemCancelledApplicationBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemCancelledApplicationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
    /**
     * Nested rather than inner, so it cannot reach adapter state; items of any other type leave
     * the row's views unchanged.
     */
    class ViewHolder(private val itemBinding: ItemCancelledApplicationBinding): AbstractAdapter.ViewHolder<View>(itemBinding.root){
        override fun bindView(item: ItemInterface, position: Int) {
            if (item is CancelledApplicationItem){
                itemBinding.apply {
                    tvIdApplication.text = item.idApplication.toString()
                    tvName.text = item.fullName
                    tvCurp.text = item.curp
                    tvEmail.text = item.email
                    tvCancellationReason.text = item.cancellationReason
                    // Glide loads the photo asynchronously and fitCenter scales it to fit inside
                    // civPhoto without cropping.
                    Glide.with(itemView.context).load(item.photo).fitCenter().into(civPhoto)
                }
            }
        }
    }
}
