/*
 * Lists credit profiles by name, one text per CreditProfileItem; rows are inflated in
 * onCreateViewHolder and filled by the nested ViewHolder's bindView.
 */
package com.renledex.dpcreditooriginacion.Adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renledex.dpcreditooriginacion.Api.Item.CreditProfileItem
import com.renledex.dpcreditooriginacion.Api.Item.ItemInterface
import com.renledex.dpcreditooriginacion.databinding.ItemCreditProfileBinding

class CreditProfileAdapter: AbstractAdapter() {
    /**
     * Holds only the most recently inflated row's binding; each holder receives its own binding
     * through its constructor.
     */
    private lateinit var binding: ItemCreditProfileBinding

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        binding = ItemCreditProfileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(private val itemBinding: ItemCreditProfileBinding): AbstractAdapter.ViewHolder<View>(itemBinding.root){
        override fun bindView(item: ItemInterface, position: Int) {
            // Items of any other type leave the row untouched.
            if (item is CreditProfileItem){
                itemBinding.apply {
                    tvCreditProfile.text = item.name
                }
            }
        }
    }
}
