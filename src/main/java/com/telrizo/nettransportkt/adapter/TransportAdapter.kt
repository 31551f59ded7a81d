package com.telrizo.nettransportkt.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.telrizo.transport_capacity.fragment.MyCarFragment
import com.telrizo.transport_capacity.fragment.MyDriverFragment

/**
 * The two pages of TransportFragment, in tab order: my cars, then my drivers.
 */
class TransportAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 0) MyCarFragment() else MyDriverFragment()
}
