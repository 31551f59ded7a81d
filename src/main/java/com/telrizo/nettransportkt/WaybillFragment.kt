/*
 * Shows a two-tab page where a TabLayout drives a ViewPager2 holding a dispatch fragment and a
 * waybill fragment. The flow matches the source page: pad the root below the status bar, add two
 * tabs that set the pager page by position, then hand both children to WaybillAdapter in tab order
 * with swiping turned off. The two fragments are kept in fields so that update can forward a
 * refresh message to both of them.
 */
package com.telrizo.nettransportkt

import android.os.Bundle
import android.view.View

import com.google.android.material.tabs.TabLayout
import com.telrizo.base.LazyFragment
import com.telrizo.base.viewmodel.BaseViewModel
import com.telrizo.nettransportkt.adapter.WaybillAdapter
import com.telrizo.nettransportkt.databinding.FragmentWaybillBinding
import com.telrizo.waybill.MyDispatchFragment
import com.telrizo.waybill.MyWaybillFragment

/**
 * 运单主页
 */
class WaybillFragment : LazyFragment<FragmentWaybillBinding, BaseViewModel>() {

    private lateinit var myDispatchFragment: MyDispatchFragment //平台订单页面
    private lateinit var myWaybillFragment: MyWaybillFragment  //我的运单页面

    override fun lazyInit() {

    }

    override fun initView(view: View, savedInstanceState: Bundle?) {

        //1.处理tab逻辑
        val statusBarHeight = getStatusBarHeight()
        bind.root.setPadding(0,statusBarHeight,0,0)

        bind.apply {
            tabLayout.apply {
                addTab(newTab().setText("平台订单"))
                addTab(newTab().setText("我的运单"))
                addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        // Tabs and fragments are added in the same order, so the tab position is
                        // also the page index.
                        vp2.currentItem = tab.position
                    }
                    override fun onTabUnselected(tab: TabLayout.Tab) {}
                    override fun onTabReselected(tab: TabLayout.Tab) {
                    }
                })
            }
        }

        //2.处理viewpage2
        bind.apply {
            vp2.apply {
                myDispatchFragment = MyDispatchFragment()
                myWaybillFragment = MyWaybillFragment()
                val fragments = listOf(myDispatchFragment,myWaybillFragment)
                // Passing this fragment as host makes the adapter manage the children through this
                // fragment's child fragment manager and lifecycle.
                adapter = WaybillAdapter(this@WaybillFragment,fragments)

                //关闭viewpager2的滑动切换
                isUserInputEnabled = false
            }
        }
    }
    /**
     * Only the exact message "update_waybill_list" is passed on, and it goes to both children; any
     * other message is ignored. initView must run first, because calling this earlier reads
     * uninitialized lateinit fields and throws.
     */
    fun update(msg:String){
        if(msg =="update_waybill_list"){
            myDispatchFragment.update(msg)
            myWaybillFragment.update(msg)

        }

    }

}
