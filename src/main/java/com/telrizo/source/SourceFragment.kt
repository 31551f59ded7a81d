/*
 * Shows a source hall tab and a quote tab in a ViewPager2 where swiping is turned off. On the
 * first lazy load it asks for location permission, gets one AMap fix and requests the area tree
 * from the view model. A successful fix goes to viewModel.curLocation. The area tree arrives
 * through baseCity, and its first district's children become provinceList. initCity then adds
 * placeholder entries at the head of every level, changing the lists in place.
 */
package com.telrizo.source

import android.Manifest
import android.os.Bundle
import android.view.View
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.google.android.material.tabs.TabLayout
import com.telrizo.base.LazyFragment
import com.telrizo.common.bean.DistrictX
import com.telrizo.source.adapter.SourceAdapter
import com.telrizo.source.databinding.FragmentSourceBinding
import com.telrizo.source.vm.SourceViewModel

class SourceFragment : LazyFragment<FragmentSourceBinding, SourceViewModel>() {
    private lateinit var sourceHallFragment: SourceHallFragment
    private lateinit var sourceQuoteFragment: SourceQuoteFragment
    /**
     * After initCity, index 0 is the nationwide entry, and each province's city list starts with
     * an "all" entry.
     */
    var provinceList : MutableList<DistrictX>? = null
    /**
     * Set only inside the permission-granted callback; it stays null otherwise, so every later use
     * goes through safe calls.
     */
    private var mLocationClient: AMapLocationClient? = null

    // 已处理过的城市数据，避免重复插入首项
    private var handledBaseCity: Any? = null

    override fun lazyInit() {
        getLocation()
        viewModel.getAreaList()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        bind.root.setPadding(0, getStatusBarHeight(), 0, 0)

        bind.tabLayout.apply {
            addTab(newTab().apply { text = "货源大厅" })
            addTab(newTab().apply { text = "参与报价" })
        }
        bind.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                bind.vp2.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        bind.vp2.apply {
            sourceHallFragment = SourceHallFragment()
            sourceQuoteFragment = SourceQuoteFragment()
            adapter =
                SourceAdapter(this@SourceFragment, listOf(sourceHallFragment, sourceQuoteFragment))
            isUserInputEnabled = false
        }

        viewModel.baseCity.observe(this) {
            // Compared by identity: an observer added when the view is rebuilt gets the current
            // value again, and running initCity twice on the same lists would add the placeholders
            // twice.
            if (it === handledBaseCity) return@observe
            handledBaseCity = it
            // Reads index 0 of the top-level districts, so an empty top-level list throws
            // IndexOutOfBoundsException.
            provinceList = it.districts[0].districts.toMutableList()
            initCity()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mLocationClient?.unRegisterLocationListener(mLocationListener)
        mLocationClient?.onDestroy()
    }

    /**
     * 获取当前位置定位
     */
    private fun getLocation() {
        // The first callback builds, configures and starts the client; the second callback is
        // empty.
        requestPermission(
            listOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            ),
            {
                //初始化客户端
                mLocationClient = AMapLocationClient(activity)
                //设置定位回调监听
                mLocationClient?.setLocationListener(mLocationListener)
                setLocationOption()
                //启动定位
                mLocationClient?.startLocation()
            },
            {

            })
    }

    /**
     * 定位监听
     */
    private val mLocationListener = AMapLocationListener { location ->
        if (null != location) {
            // Only errorCode 0 is published; a failed fix is dropped, but stopLocation still runs.
            if (location.errorCode == 0) {
                viewModel.curLocation.postValue(location)
            }
            mLocationClient?.stopLocation()
        }
    }

    private fun setLocationOption() {
        val mLocationOption = AMapLocationClientOption()
        //设置单次定位
        mLocationOption.isOnceLocation = true
        //给定位客户端对象设置定位参数
        mLocationClient?.setLocationOption(mLocationOption)
    }
    fun getSelectedCityStr(p: String, c: String?, a: String?): String {
        // A "全国" province gives an empty string; otherwise ("P", "C", null) gives "P-C" and ("P",
        // "C", "A") gives "P-C-A".
        if (p == "全国") return ""
        val buffer = StringBuffer(p)
        if (c != null) buffer.append("-$c")
        if (a != null) buffer.append("-$a")
        return buffer.toString()
    }

    private fun initCity() {
        if (provinceList != null) {
            for (p in provinceList!!) {
                if (p.districts!!.isNotEmpty()) {
                    for (c in p.districts!!) {
                        // Each city's area list gets an "all" entry with a blank level; a null
                        // area list stays null.
                        c.districts = c.districts?.toMutableList()?.let { addFirstTab(it, "", "全部") }
                    }

                }
                // This runs even when a province has no cities, leaving a city list that holds
                // only the "all" entry; a null city list throws.
                p.districts = addFirstTab(p.districts!!.toMutableList(), "city", "全部")
            }
            // The return value is not used, because provinceList itself now starts with the
            // nationwide entry.
            addFirstTab(provinceList!!, "province", "全国")

        }
    }

    private fun addFirstTab(
        list: MutableList<DistrictX>,
        level: String,
        name: String,
    ): List<DistrictX> {
        // The placeholder has blank string fields and null children, carries the given level and
        // name, and ends with false.
        list.add(0, DistrictX("", "", "", null, level, name,false))
        return list
    }
}
