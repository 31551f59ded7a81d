/*
 * Hosts two child pages, a dispatch list and a waybill list, behind a two-tab bar and a
 * ViewPager2. initView builds the tabs, the pager and both children, then registers with the
 * default EventBus. onDestroy unregisters it. An "update_waybill_list" message is forwarded to
 * both children.
 */
package com.telrizo.waybill

import android.os.Bundle
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.telrizo.base.LazyFragment
import com.telrizo.base.viewmodel.BaseViewModel
import com.telrizo.common.eventbus.MessageEvent
import com.telrizo.waybill.adapter.WaybillAdapter
import com.telrizo.waybill.databinding.FragmentWaybillBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class WaybillFragment : LazyFragment<FragmentWaybillBinding, BaseViewModel>() {

    /**
     * Both children are assigned in initView before EventBus registration, so update always finds
     * them initialised.
     */
    private lateinit var myDispatchFragment: MyDispatchFragment
    private lateinit var myWaybillFragment: MyWaybillFragment

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val statusBarHeight = getStatusBarHeight()
        // Top padding equal to the status bar height keeps the content below the status bar.
        bind.root.setPadding(0, statusBarHeight, 0, 0)

        bind.tabLayout.run {
            addTab(newTab().setText("平台订单"))
            addTab(newTab().setText("我的运单"))

            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Tabs are added in the same order as the pager list, so tab 0 shows the
                    // dispatch page and tab 1 shows the waybill page.
                    bind.vp2.currentItem = tab.position
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }

        bind.vp2.run {
            myDispatchFragment = MyDispatchFragment()
            myWaybillFragment = MyWaybillFragment()
            val list = listOf(myDispatchFragment, myWaybillFragment)
            adapter = WaybillAdapter(this@WaybillFragment, list)
            // With swiping off, the tab listener is the only way to change pages.
            isUserInputEnabled = false
        }
        // Registration comes after the children exist because update calls into them.
        EventBus.getDefault().register(this)
    }

    @Subscribe
    fun update(msg: MessageEvent) {
        // Any other message text is ignored.
        if (msg.message == "update_waybill_list") {
            myDispatchFragment.update(msg.message)
            myWaybillFragment.update(msg.message)
        }
    }

    override fun lazyInit() {}
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
