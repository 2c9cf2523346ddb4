/*
 * Shows rejected applications as rows. Each row has an application id, a name, a CURP, an email,
 * the rejection reason and a photo. onCreateViewHolder inflates a row binding, and
 * ViewHolder.bindView fills it for RejectedRequestItem entries only. The photo is loaded
 * asynchronously with Glide.
 */
package com.renledex.dpcreditooriginacion.Adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.renledex.dpcreditooriginacion.Api.Item.ItemInterface
import com.renledex.dpcreditooriginacion.Api.Item.RejectedRequestItem
import com.renledex.dpcreditooriginacion.databinding.ItemRejectedRequestBinding

class RejectedRequestAdapter : AbstractAdapter() {

    /**
     * Overwritten on each inflation and not read elsewhere in this class.
     */
    private lateinit var binding: ItemRejectedRequestBinding


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        binding =
            ItemRejectedRequestBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(private val itemBinding: ItemRejectedRequestBinding) :
        AbstractAdapter.ViewHolder<View>(itemBinding.root) {
        override fun bindView(item: ItemInterface, position: Int) {
            if (item is RejectedRequestItem) {
                itemBinding.run {
                    // The id is converted with toString and the reason with toString() before
                    // being shown.
                    tvIdApplication.text = item.idApplication.toString()
                    tvName.text = item.fullName
                    tvCurp.text = item.curp
                    tvEmail.text = item.email
                    tvRejectedReason.text = item.reasonRejectionString.toString()
                    // Glide loads the photo asynchronously and scales it with fitCenter. A new
                    // load into the same civPhoto replaces the earlier request when a row is
                    // recycled.
                    Glide.with(itemView.context).load(item.photo).fitCenter().into(civPhoto)
                }
            }
        }
    }
}
