/*
 * Gives a ViewPager2 a fixed list of prebuilt fragments: position 0 returns the first one, and any
 * other position returns the second.
 */
package com.telrizo.source_new.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class SourceAdapterNew(fragment: Fragment, private val fragments: List<Fragment>) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) fragments[0] else fragments[1]
    }
}
