/*
 * Shows profiling process steps as rows, each with a readable name and a coloured status circle.
 * Its ViewHolder.bindView maps the item's code to a label by comparing it with string resources.
 * Rows whose code matches none of them are collapsed to zero height and hidden. The numeric status
 * picks the circle drawable.
 */
package com.renledex.dpcreditooriginacion.Adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renledex.dpcreditooriginacion.Api.Item.ItemInterface
import com.renledex.dpcreditooriginacion.Api.Item.ProfilingProcessItem
import com.renledex.dpcreditooriginacion.R
import com.renledex.dpcreditooriginacion.databinding.ItemProcessBinding

class ProfilingAdapter : AbstractAdapter() {

    /**
     * Assigned on every inflation but not read elsewhere in this class.
     */
    private lateinit var binding: ItemProcessBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        binding =
            ItemProcessBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(private val itemBinding: ItemProcessBinding) :
        AbstractAdapter.ViewHolder<View>(itemBinding.root) {
        /**
         * Captured once from the inflated layout params, so a row that was collapsed for an
         * unknown code can get its height back when it is reused.
         */
        private val rowHeight = itemBinding.root.layoutParams.height

        override fun bindView(item: ItemInterface, position: Int) {
            if (item is ProfilingProcessItem) {
                itemBinding.run {
                    val context = itemView.context
                    // Height and visibility are restored before matching, because the else branch
                    // below may have collapsed this same recycled view for an earlier item.
                    itemView.layoutParams.height = rowHeight
                    itemView.visibility = View.VISIBLE
                    // Codes are compared by string equality with the resource values, and the
                    // first matching branch wins. For example, a code equal to the p04ine string
                    // shows the id_validation label.
                    when (item.code) {
                        context.getString(R.string.p02curp) -> {
                            tvProcessName.text =
                                context.getString(R.string.curp_validation)
                        }
                        context.getString(R.string.p04ine) -> {
                            tvProcessName.text =
                                context.getString(R.string.id_validation)
                        }
                        context.getString(R.string.p03pld) -> {
                            tvProcessName.text =
                                context.getString(R.string.pld_blacklist_search)
                        }
                        context.getString(R.string.p01credithistory) -> {
                            tvProcessName.text =
                                context.getString(R.string.credit_history)
                        }
                        context.getString(R.string.p05profilingQuest) -> {
                            tvProcessName.text =
                                context.getString(R.string.profiling_questionnaire)
                        }
                        else ->{
                            // Unknown process codes are hidden
                            itemView.layoutParams.height = 0
                            // With the height also set to 0, the row takes no space even if the
                            // parent honours the layout height.
                            itemView.visibility = View.GONE
                        }
                    }
                    // For example, null gives a gray circle, 2 green, 1 or 4 yellow, 3 or 5 red
                    // and 20 orange. Any other value, such as 7, gives white.
                    when (item.status) {
                        null -> {
                            ivCircle.setImageResource(R.drawable.ic_circle_gray)
                        }
                        2 -> {
                            ivCircle.setImageResource(R.drawable.ic_circle_green)
                        }
                        1,4 -> {
                            ivCircle.setImageResource(R.drawable.ic_circle_yellow)
                        }
                        3,5 -> {
                            ivCircle.setImageResource(R.drawable.ic_circle_red)
                        }
                        20 -> {
                            ivCircle.setImageResource(R.drawable.ic_circle_orange)
                        }
                        else ->{
                            ivCircle.setImageResource(R.drawable.ic_circle_white)
                        }
                    }
                }
            }
        }
    }
}
