/*
 * Shows a two-tab page in a ViewPager2 where swiping is turned off, so only the tabs change pages.
 * The selected tab's position is kept in currentItem. That value sets the action button's label
 * (add vehicle or add driver) and decides which route the button opens. lazyInit only writes a log
 * line.
 */
package com.telrizo.nettransportkt.transport

import android.os.Bundle
import android.util.Log
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.telrizo.base.BaseFragment
import com.telrizo.base.LazyFragment
import com.telrizo.nettransportkt.adapter.TransportAdapter
import com.telrizo.nettransportkt.databinding.FragmentTransportBinding
import com.telrizo.nettransportkt.vm.MainViewModel
import com.therouter.TheRouter

class TransportFragment : LazyFragment<FragmentTransportBinding, MainViewModel>() {
    /**
     * The tabs are added before the listener is attached, so the automatic selection of the first
     * tab never reaches onTabSelected; the default of 0 already matches that first tab.
     */
    private var currentItem = 0
    override fun lazyInit() {
        Log.d(BaseFragment.TAG, "goods init")
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        bind.root.setPadding(0, getStatusBarHeight(), 0, 0)
        bind.vp2.apply {
            // With swiping off, a page changes only through tab selection, which keeps currentItem
            // and the button label in step with the visible page.
            isUserInputEnabled = false
            adapter = TransportAdapter(this@TransportFragment)
        }
        bind.tabLayout.apply {
            addTab(newTab().apply { text = "我的车辆" })
            addTab(newTab().apply { text = "我的司机" })
        }

        bind.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                bind.vp2.currentItem = tab.position
                currentItem = tab.position
                // Position 0 is the vehicles page and 1 is the drivers page; the label follows
                // whichever was chosen.
                if (currentItem == 0) {
                    bind.tvAddNewCar.text = "新增车辆"
                } else {
                    bind.tvAddNewCar.text = "添加司机"
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })

        bind.tvAddNewCar.setOnClickListener {
            // Only the vehicle route gets the "flag" extra with the value "addNewCar"; the driver
            // route is opened with no extras.
            if (currentItem == 0) {
                TheRouter.build("http://transport/add_new_car_page").withString(
                    "flag", "addNewCar"
                ).navigation()
            } else {
                TheRouter.build("http://transport/add_new_driver_page").navigation()
            }
        }
    }

}
