/*
 * Feeds the given fragments to a ViewPager2, one page per list entry, and returns the instances
 * that were passed in.
 */
package com.telrizo.nettransportkt.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class WaybillAdapter(
    fragment: Fragment,
    private val fragments: List<Fragment>
):FragmentStateAdapter(fragment){
    override fun getItemCount(): Int {
        //2个页面
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        // Every position except 0 maps to fragments[1], so this assumes a two-entry list.
        return if (position==0) fragments[0] else fragments[1]
    }
}
