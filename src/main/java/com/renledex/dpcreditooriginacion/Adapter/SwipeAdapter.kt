package com.renledex.dpcreditooriginacion.Adapter

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Lets a list's rows be swiped to the left; each screen decides in onSwiped what a swipe does.
 * Rows are not dragged.
 */
abstract class SwipeAdapter : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean = false
}
