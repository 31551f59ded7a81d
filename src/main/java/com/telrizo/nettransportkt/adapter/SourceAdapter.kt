/*
 * Serves the given fragment list to a ViewPager2, one page per entry, and returns the instances
 * that were passed in instead of creating new ones.
 */
package com.telrizo.nettransportkt.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class SourceAdapter(
    fragment:Fragment,

    //将这些Fragment传入适配器即可
    private val fragments: List<Fragment>
):FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        //2个Fragment
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        // Every position other than 0 returns fragments[1], so pages match the list only while it
        // holds two entries.
        return if (position == 0) fragments[0] else fragments[1]
    }
}
