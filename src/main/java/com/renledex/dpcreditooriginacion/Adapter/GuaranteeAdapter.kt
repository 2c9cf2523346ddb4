/*
 * Lists guarantees, one row per GuaranteeItem, with its id, name, CURP and email plus a photo
 * loaded with Glide. The binding inflated in onCreateViewHolder is handed to the nested
 * ViewHolder, whose bindView fills it.
 */
package com.renledex.dpcreditooriginacion.Adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.renledex.dpcreditooriginacion.Api.Item.GuaranteeItem
import com.renledex.dpcreditooriginacion.Api.Item.ItemInterface
import com.renledex.dpcreditooriginacion.databinding.ItemGuaranteeBinding

class GuaranteeAdapter: AbstractAdapter() {
    private lateinit var binding: ItemGuaranteeBinding

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        binding = ItemGuaranteeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(private val itemBinding: ItemGuaranteeBinding): AbstractAdapter.ViewHolder<View>(itemBinding.root){
        override fun bindView(item: ItemInterface, position: Int) {
            // Items that are not GuaranteeItem are skipped, leaving the row's views as they were.
            if (item is GuaranteeItem){
                itemBinding.apply {
                    tvIdGuarantee.text = item.idGuarantee.toString()
                    tvName.text = item.fullName
                    tvCurp.text = item.curp
                    tvEmail.text = item.email
                    // The load runs asynchronously and fitCenter scales the image to fit civPhoto
                    // without cropping.
                    Glide.with(itemView.context).load(item.photo).fitCenter().into(civPhoto)
                }
            }
        }
    }
}
