/*
 * Lists comments, each row showing the responsible person, date, origin and destination stages,
 * and a collapsible comment body. bindView fills the texts, forces the row collapsed and installs
 * a toggle on the arrow that flips the body's visibility and the arrow icon together. The expanded
 * state lives only in the views, so every rebind of a recycled row collapses it again.
 */
package com.renledex.dpcreditooriginacion.Adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renledex.dpcreditooriginacion.Api.Item.CommentItem
import com.renledex.dpcreditooriginacion.Api.Item.ItemInterface
import com.renledex.dpcreditooriginacion.R
import com.renledex.dpcreditooriginacion.databinding.ItemCommentaryBinding

class CommentAdapter: AbstractAdapter() {
    private lateinit var binding: ItemCommentaryBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemCommentaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
    class ViewHolder(private val itemBinding: ItemCommentaryBinding): AbstractAdapter.ViewHolder<View>(itemBinding.root){
        override fun bindView(item: ItemInterface, position: Int) {
            if (item is CommentItem){
                itemBinding.apply {
                    // Each nullable field falls back to an empty string, so a missing value clears
                    // any text left from a previously bound item.
                    tvResponsible.text = item.responsible ?: ""
                    tvDate.text = item.date ?: ""
                    tvOrigin.text = item.stageOrigin ?: ""
                    tvDestination.text = item.stageDestination ?: ""
                    tvComment.text = item.comment ?: ""

                    // A bound row starts collapsed
                    sivDeploy.setImageResource(R.drawable.ic_down_arrow)
                    clComment.visibility = View.GONE

                    // Expands or collapses the comment body
                    sivDeploy.setOnClickListener {
                        // The current visibility decides the direction: GONE expands and shows the
                        // up arrow, while any other state collapses and shows the down arrow.
                        if(clComment.visibility == View.GONE) {
                            sivDeploy.setImageResource(R.drawable.ic_up_arrow)
                            clComment.visibility = View.VISIBLE
                        } else {
                            sivDeploy.setImageResource(R.drawable.ic_down_arrow)
                            clComment.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }
}
