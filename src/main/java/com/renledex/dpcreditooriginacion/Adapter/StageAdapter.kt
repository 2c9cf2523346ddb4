/*
 * Inflates one ItemStageBinding per row and fills it only for DynamicsStagesItem entries, showing
 * the stage name and its total as text. Items of any other type leave the row's views unchanged.
 */
package com.renledex.dpcreditooriginacion.Adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renledex.dpcreditooriginacion.Api.Item.DynamicsStagesItem
import com.renledex.dpcreditooriginacion.Api.Item.ItemInterface
import com.renledex.dpcreditooriginacion.databinding.ItemStageBinding

class StageAdapter : AbstractAdapter() {
    private lateinit var binding: ItemStageBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Each call overwrites the adapter-level field, so it only ever points at the newest row;
        // each holder keeps its own binding instead.
        binding = ItemStageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(
        private val itemBinding: ItemStageBinding
    ) : AbstractAdapter.ViewHolder<View>(itemBinding.root) {
        override fun bindView(item: ItemInterface, position: Int) {
            if (item is DynamicsStagesItem) {
                itemBinding.tvStage.text = item.name
                itemBinding.tvApplications.text = item.total.toString()
            }
        }
    }
}
