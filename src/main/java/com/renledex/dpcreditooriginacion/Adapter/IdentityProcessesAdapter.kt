/*
 * Builds list rows for identity process items and turns each item's code into a label and an icon
 * from string and drawable resources. Each holder stores its row's inflated height so that
 * identity can restore it later. A row whose code matches none of the known resource texts is
 * collapsed to zero height and hidden. Holders are recycled, so every bind restores the height and
 * visibility before it picks a case.
 */
package com.renledex.dpcreditooriginacion.Adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renledex.dpcreditooriginacion.Api.Item.IdentityProcessesItem
import com.renledex.dpcreditooriginacion.Api.Item.ItemInterface
import com.renledex.dpcreditooriginacion.R
import com.renledex.dpcreditooriginacion.databinding.ItemIdentityProcessesBinding

class IdentityProcessesAdapter: AbstractAdapter() {
    /**
     * Reassigned on every inflation, so it refers to the most recently created row, not to any
     * particular bound row.
     */
    private lateinit var binding: ItemIdentityProcessesBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemIdentityProcessesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(private val itemBinding: ItemIdentityProcessesBinding): AbstractAdapter.ViewHolder<View>(itemBinding.root) {
        /**
         * Read once from the inflated layout params, before identity can set the height to 0, so
         * it keeps the layout's own height for later restores.
         */
        private val defaultHeight = itemBinding.root.layoutParams.height

        /**
         * Only IdentityProcessesItem rows are filled in; any other item type leaves the row as it
         * was last bound.
         */
        override fun bindView(item: ItemInterface, position: Int) {
            when(item){
                is IdentityProcessesItem -> identity(item)
            }
        }

        fun identity(item: IdentityProcessesItem) {
            val context = this.itemView.context
            // Reset first because a recycled row may have been collapsed by the else branch; a row
            // hidden for an unknown code and then rebound with the labor data code gets its
            // default height and visibility back before its text and icon are set.
            itemView.layoutParams.height = defaultHeight
            itemView.visibility = View.VISIBLE

            // The code is compared for equality with each case's resource text in order, so
            // matching follows the string resources loaded for the current context.
            when(item.code){
                context.getString(R.string.c01processsign) -> {
                    itemBinding.tvText.text = context.getString(R.string.process_sign)
                    itemBinding.cvIcon.setBackgroundResource(R.drawable.ic_firm)
                }
                context.getString(R.string.c02financialproduct) -> {
                    itemBinding.tvText.text = context.getString(R.string.financial_product)
                    itemBinding.cvIcon.setBackgroundResource(R.drawable.ic_financial)
                }
                context.getString(R.string.c03labordata) -> {
                    itemBinding.tvText.text = context.getString(R.string.labor_data)
                    itemBinding.cvIcon.setBackgroundResource(R.drawable.ic_building)
                }
                context.getString(R.string.c04personalreferences) -> {
                    itemBinding.tvText.text = context.getString(R.string.personal_references)
                    itemBinding.cvIcon.setBackgroundResource(R.drawable.ic_persons)
                }
                context.getString(R.string.c05guarantees) -> {
                    itemBinding.tvText.text = context.getString(R.string.guarantees)
                    itemBinding.cvIcon.setBackgroundResource(R.drawable.ic_handwriting)
                }
                context.getString(R.string.c06transactionprofile) -> {
                    itemBinding.tvText.text = context.getString(R.string.transactional_profile)
                    itemBinding.cvIcon.setBackgroundResource(R.drawable.ic_sync)
                }
                context.getString(R.string.c007files) -> {
                    itemBinding.tvText.text = context.getString(R.string.files)
                    itemBinding.cvIcon.setBackgroundResource(R.drawable.ic_files)
                }
                else -> {
                    // Unknown process codes are collapsed out of the list
                    itemView.layoutParams.height = 0
                    itemView.visibility = View.GONE
                }
            }

        }
    }
}
