/*
 * Hosts two child fragments in a ViewPager2 driven only by a two-tab TabLayout, and forwards
 * waybill-list refresh events to both children. initView creates the tabs, the children and the
 * adapter, then registers with the default EventBus, and onDestroy unregisters. Registration comes
 * after the lateinit children are assigned, so update never reaches them uninitialised.
 */
package com.telrizo.waybill_new

import android.os.Bundle
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.telrizo.base.LazyFragment
import com.telrizo.base.viewmodel.BaseViewModel
import com.telrizo.common.eventbus.MessageEvent
import com.telrizo.waybill_new.adapter.WaybillAdapterNew
import com.telrizo.waybill_new.databinding.FragmentWaybillNewBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class WaybillFragmentNew : LazyFragment<FragmentWaybillNewBinding, BaseViewModel>() {

    private lateinit var myDispatchFragment: MyDispatchFragmentNew
    private lateinit var myWaybillFragment: MyWaybillFragmentNew

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Top padding equal to the status bar height keeps the tabs below the status bar.
        bind.root.setPadding(0, getStatusBarHeight(), 0, 0)
        bind.tabLayout.apply {
            addTab(newTab().setText("平台订单"))
            addTab(newTab().setText("我的运单"))
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Tab index is used directly as page index, so tab order must match the
                    // fragment list order.
                    bind.vp2.currentItem = tab.position
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

            })
        }
        bind.vp2.apply {
            myDispatchFragment = MyDispatchFragmentNew()
            myWaybillFragment = MyWaybillFragmentNew()
            adapter =
                WaybillAdapterNew(this@WaybillFragmentNew, listOf(myDispatchFragment, myWaybillFragment))
            // With swiping disabled, pages change only through tab selection.
            isUserInputEnabled = false
        }
        EventBus.getDefault().register(this)
    }

    override fun lazyInit() {

    }

    @Subscribe
    fun update(msg: MessageEvent) {
        // Any other message on the bus is ignored.
        if (msg.message == "update_waybill_list") {
            myDispatchFragment.update(msg.message)
            myWaybillFragment.update(msg.message)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
