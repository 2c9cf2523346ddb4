/*
 * Keeps one list of ItemInterface rows for RecyclerView subclasses, redraws every row when the
 * list is reassigned, and sends row taps to a single listener. Subclasses inflate rows in
 * onCreateViewHolder and fill them in bindView(item, position), which onBindViewHolder calls
 * before attaching the tap handler.
 */
package com.renledex.dpcreditooriginacion.Adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renledex.dpcreditooriginacion.Api.Item.ItemInterface
import kotlin.properties.Delegates

/**
 * Se utilizará para mostrar elementos dentro del [RecyclerView]
 *
 */
abstract class AbstractAdapter : RecyclerView.Adapter<AbstractAdapter.ViewHolder<*>>() {
    /**
     * Only reassigning the property fires notifyDataSetChanged, so all rows rebind; getItemCount
     * follows this list.
     */
    open var dataList: List<ItemInterface> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    /**
     * No-op by default, so taps before setOnItemClickListener do nothing.
     */
    protected var onClickListener: (ItemInterface) -> Unit = {}

    /**
     * OnItemClickListener setter
     */
    fun setOnItemClickListener(onClickListener: (ItemInterface) -> Unit) {
        this.onClickListener = onClickListener
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun getItem(position: Int) = dataList[position]

    abstract class ViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {
        open fun bindView() {}
        abstract fun bindView(item: ItemInterface, position: Int)
    }

    /**
     * Necesitamos enlazar la información con los elementos visuales
     */
    override fun onBindViewHolder(holder: ViewHolder<*>, position: Int) {
        holder.bindView(dataList[position], position)

        holder.itemView.setOnClickListener {
            onClickListener(dataList[position])
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type, e.g. row 3 has type 3, so holders are reused only
        // for the same position.
        return position
    }
}
