/*
 * Shows personal reference items as rows with the reference id, full name and CURP, using one
 * inflated layout per holder.
 */
package com.renledex.dpcreditooriginacion.Adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renledex.dpcreditooriginacion.Api.Item.ItemInterface
import com.renledex.dpcreditooriginacion.Api.Item.PersonalReferenceItem
import com.renledex.dpcreditooriginacion.databinding.ItemPersonalReferenceBinding

class PersonalReferenceAdapter: AbstractAdapter() {
    private lateinit var binding: ItemPersonalReferenceBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemPersonalReferenceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(private val itemBinding: ItemPersonalReferenceBinding): AbstractAdapter.ViewHolder<View>(itemBinding.root) {
        /**
         * Only PersonalReferenceItem rows are filled in; other item types leave the row's previous
         * text in place.
         */
        override fun bindView(item: ItemInterface, position: Int) {
            when(item){
                is PersonalReferenceItem -> {
                    itemBinding.tvIdPersonalReference.text = item.idPersonalReference.toString()
                    itemBinding.tvName.text = item.fullName
                    // A null CURP is shown as an empty string, so a recycled row never keeps the
                    // previous reference's CURP.
                    itemBinding.tvCurp.text = item.curp ?: ""
                }
            }
        }
    }
}
