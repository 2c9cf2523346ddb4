/*
 * Backs a ViewPager2 with a replaceable list of fragments, giving the list size as the page count
 * and the stored instance for each position.
 */
package com.renledex.dpcreditooriginacion.Fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import kotlin.properties.Delegates

class FragmentAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    /**
     * Any reassignment, even of an equal list, redraws every page.
     */
    var fragments: List<Fragment> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
