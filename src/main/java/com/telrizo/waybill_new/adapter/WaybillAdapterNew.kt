/*
 * Feeds a ViewPager2 with a caller-supplied list of fragments and reports the list size as the
 * page count.
 */
package com.telrizo.waybill_new.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class WaybillAdapterNew(
    fragment: Fragment,
    private val fragments: List<Fragment>
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = fragments.size
    override fun createFragment(position: Int): Fragment {
        // Only position 0 gets fragments[0]; any other position returns fragments[1].
        return if (position == 0) {
            fragments[0]
        } else {
            fragments[1]
        }
    }
}
