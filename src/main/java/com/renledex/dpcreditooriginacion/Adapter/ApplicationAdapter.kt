/*
 * Fills application rows: for an ApplicationItem, the holder writes its id, name, curp and email
 * into the inflated layout and loads its photo with Glide, showing a placeholder meanwhile. Items
 * of any other type leave the row's views as they were.
 */
package com.renledex.dpcreditooriginacion.Adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.renledex.dpcreditooriginacion.Api.Item.ApplicationItem
import com.renledex.dpcreditooriginacion.Api.Item.ItemInterface
import com.renledex.dpcreditooriginacion.R
import com.renledex.dpcreditooriginacion.databinding.ItemApplicationBinding

class ApplicationAdapter : AbstractAdapter() {
    /**
     * Holds only the most recently inflated row; each holder keeps its own binding.
     */
    private lateinit var binding: ItemApplicationBinding

    class ViewHolder(private val itemBinding: ItemApplicationBinding) :
        AbstractAdapter.ViewHolder<View>(itemBinding.root) {

        override fun bindView(item: ItemInterface, position: Int) {
            if (item is ApplicationItem) {
                itemBinding.tvIdApplication.text = item.idApplication.toString()
                itemBinding.tvName.text = item.fullName
                itemBinding.tvCurp.text = item.curp
                itemBinding.tvEmail.text = item.email

                // Glide uses the row's context, scales the image with fitCenter into civPhoto.
                Glide.with(itemView.context).load(item.photo)
                    .placeholder(R.drawable.ic_photo)
                    .fitCenter()
                    .into(itemBinding.civPhoto)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // viewType is not used; passing false leaves attaching the row to RecyclerView.
        binding = ItemApplicationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }
}
