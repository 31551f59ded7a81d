/*
 * Shows a two-tab page where a TabLayout drives a ViewPager2 holding a hall fragment and a quote
 * fragment. initView pads the root below the status bar, adds two tabs whose selection sets the
 * pager page by tab position, then builds both child fragments in the same order and gives them to
 * SourceAdapter. Swiping is turned off, so in this code the page changes only from the tab
 * listener.
 */
package com.telrizo.nettransportkt

import android.os.Bundle
import android.view.View

import com.google.android.material.tabs.TabLayout
import com.telrizo.base.LazyFragment
import com.telrizo.nettransportkt.adapter.SourceAdapter
import com.telrizo.nettransportkt.databinding.FragmentSourceBinding
import com.telrizo.nettransportkt.vm.MainViewModel
import com.telrizo.source.SourceHallFragment
import com.telrizo.source.SourceQuoteFragment

/**
 * 货源页面
 */
class SourceFragment : LazyFragment<FragmentSourceBinding, MainViewModel>() {

    private lateinit var sourceHallFragment: SourceHallFragment //货源大厅页面
    private lateinit var sourceQuoteFragment: SourceQuoteFragment //货源报价页面

    override fun lazyInit() {

    }

    override fun initView(view: View, savedInstanceState: Bundle?) {

        //1.处理tab点击逻辑
        val statusBarHeight = getStatusBarHeight()
        bind.root.setPadding(0,statusBarHeight,0,0)

        //处理tab点击逻辑
        bind.apply {
            tabLayout.apply {
                addTab(newTab().setText("货源大厅"))
                addTab(newTab().setText("参与报价"))
                addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        // The tab position works as the pager index because the tabs are added in
                        // the same order as the fragments list.
                        vp2.currentItem = tab.position
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {}
                    override fun onTabReselected(tab: TabLayout.Tab) {}
                })
            }
        }

        //2.处理ViewPager2
        bind.apply {
            vp2.apply {
                sourceHallFragment = SourceHallFragment()
                sourceQuoteFragment = SourceQuoteFragment()
                // This order must match the tab order above: index 0 is the hall page, index 1 the
                // quote page.
                val fragments = listOf(sourceHallFragment,sourceQuoteFragment)
                adapter = SourceAdapter(this@SourceFragment,fragments)

                //关闭viewpage2的滑动切换
                isUserInputEnabled = false
            }
        }
    }
}
