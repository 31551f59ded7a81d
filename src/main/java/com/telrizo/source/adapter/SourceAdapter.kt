/*
 * Supplies ViewPager2 pages from a given fragment list, with the list's size as the page count.
 */
package com.telrizo.source.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class SourceAdapter(
    fragment: Fragment,
    private val fragments: List<Fragment>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        // Position 0 gets the first fragment; every other position gets the second.
        return when (position) {
            0 -> fragments[0]
            else -> fragments[1]
        }
    }

}
