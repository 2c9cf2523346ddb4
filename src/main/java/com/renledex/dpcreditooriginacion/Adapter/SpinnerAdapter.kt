/*
 * Spinner adapter whose items come from the dataset list, not from ArrayAdapter's own storage,
 * which is created empty. Counts, items and row text are all read from dataset, and setText turns
 * each item into its label. Position 0 is reported as disabled, so the first entry works as a
 * placeholder.
 */
package com.renledex.dpcreditooriginacion.Adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import java.util.ArrayList

class SpinnerAdapter<T>
    (context: Context, resource: Int, var dataset: ArrayList<T>, private val setText: (item: T) -> String) :
    ArrayAdapter<T>(context, resource) {

    /**
     * Overridden because the superclass holds no objects, so its own count would be zero.
     */
    override fun getCount(): Int {
        return dataset.size
    }

    /**
     * An index outside dataset throws instead of returning null.
     */
    override fun getItem(index: Int): T? {
        return dataset[index]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // super.getView inflates the resource, so its root must be a TextView for this cast. It
        // also sets text from getItem, which the next line replaces.
        val view = super.getView(position, convertView, parent) as TextView
        view.text = setText(dataset[position])
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The drop-down rows use getView's layout resource too, so open and closed rows look the
        // same.
        val view = super.getView(position, convertView, parent) as TextView
        view.text = setText(dataset[position])
        return view
    }

    override fun getItemId(position: Int): Long {
        // The id is just the position, so ids change when dataset is reordered.
        return position.toLong()
    }

    // The first entry is a non-selectable placeholder
    override fun isEnabled(position: Int): Boolean {
        // Only position 0 is disabled, and every other position can be selected.
        return when (position) {
            0 -> {
                false
            }
            else -> {
                true
            }
        }
    }
}
