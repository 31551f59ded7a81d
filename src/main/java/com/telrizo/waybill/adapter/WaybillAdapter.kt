/*
 * Feeds a ViewPager2 the fragments passed in, with the page count taken from the list's size.
 */
package com.telrizo.waybill.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class WaybillAdapter (
    fragment: Fragment, private val fragments: List<Fragment>
):FragmentStateAdapter(fragment){
    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        // Position 0 shows the first fragment, and every other position shows the second.
        return if (position == 0) {
            fragments[0]
        } else {
            fragments[1]
        }
    }

}
