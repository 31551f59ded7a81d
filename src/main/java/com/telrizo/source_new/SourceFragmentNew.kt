/*
 * Hosts the freight-source screen as two child lists in a ViewPager2 that changes page only when a
 * tab is picked. lazyInit asks for location permission and, once it is granted, takes a single
 * location fix and posts a successful result to the view model's curLocation. It also calls the
 * view model's getAreaList. Each new baseCity value is turned into provinceList, and initCity then
 * puts placeholder "全部"/"全国" entries at the front of each level. The location client is released
 * in onDestroy.
 */
package com.telrizo.source_new

import android.Manifest
import android.os.Bundle
import android.view.View
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.google.android.material.tabs.TabLayout
import com.telrizo.base.LazyFragment
import com.telrizo.common.bean.DistrictX
import com.telrizo.source_new.adapter.SourceAdapterNew
import com.telrizo.source_new.databinding.FragmentSourceNewBinding
import com.telrizo.source_new.vm.SourceViewModelNew

/**
 * 找货Fragment
 */
class SourceFragmentNew : LazyFragment<FragmentSourceNewBinding, SourceViewModelNew>() {

    /**
     * Both child fragments are created once in initView and handed to the adapter, which returns
     * these same instances.
     */
    private lateinit var sourceHallFragment: SourceHallFragmentNew
    private lateinit var sourceQuoteFragment: SourceQuoteFragmentNew
    /**
     * Stays null unless permission is accepted, so the listener and onDestroy reach it only
     * through null-safe calls.
     */
    private var mLocationClient: AMapLocationClient? = null

    /**
     * Taken from the children of the first top-level district in baseCity, then changed in place
     * by initCity.
     */
    var provinceList: MutableList<DistrictX>? = null

    // 已处理过的城市数据，避免重复插入首项
    private var handledBaseCity: Any? = null


    override fun lazyInit() {
        // 获取定位
        getLocation()
        viewModel.getAreaList()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // 根布局顶部留出状态栏高度
        val statusBarHeight = getStatusBarHeight()
        // Top padding equals the status bar height, so the content starts below the status bar.
        bind.root.setPadding(0, statusBarHeight, 0, 0)

        val tabLayout = bind.tabLayout
        tabLayout.addTab(tabLayout.newTab().setText("货源大厅"))
        tabLayout.addTab(tabLayout.newTab().setText("参与报价"))
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab index and page index match: 0 is the hall list, 1 is the quote list.
                bind.vp2.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // NO-OP
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // NO-OP
            }
        })

        val vp2 = bind.vp2
        sourceHallFragment = SourceHallFragmentNew()
        sourceQuoteFragment = SourceQuoteFragmentNew()
        vp2.adapter =
            SourceAdapterNew(this, listOf(sourceHallFragment, sourceQuoteFragment))
        // With swiping off, the page changes only through tab selection, so the selected tab and
        // the visible page stay the same.
        vp2.isUserInputEnabled = false

        // 监听城市列表，保存数据
        viewModel.baseCity.observe(this) {
            // initCity changes the shared DistrictX objects in place, so running it again on the
            // same object would add a second "全部" to every nested list.
            if (it === handledBaseCity) return@observe
            handledBaseCity = it
            // This must be set before initCity, which reads provinceList.
            provinceList = it.districts[0].districts.toMutableList()

            initCity()
        }
    }


    /**
     * 定位回调，定位成功后将位置发送给 ViewModel
     */
    private val mLocationListener = AMapLocationListener { location ->
        if (location != null) {
            // In the AMap SDK an errorCode of 0 means success; failed fixes are dropped without
            // being posted.
            if (location.errorCode == 0) {
                viewModel.curLocation.postValue(location)
            }
            // 关闭定位
            mLocationClient?.stopLocation()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mLocationClient?.unRegisterLocationListener(mLocationListener)
        mLocationClient?.onDestroy()
    }

    /**
     * 申请定位权限并开始定位
     */
    private fun getLocation() {
        // The client is built only on accept; refuse does nothing, so curLocation is never posted.
        requestPermission(
            listOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            accept = {
                mLocationClient = AMapLocationClient(activity)
                mLocationClient?.setLocationListener(mLocationListener)
                setLocationOption()
                // 启动定位
                mLocationClient?.startLocation()
            },
            refuse = { }
        )
    }

    /**
     * 配置定位信息
     */
    private fun setLocationOption() {
        val option = AMapLocationClientOption()
        // 单次定位设置
        option.isOnceLocation = true
        // The option must be applied before startLocation, which is why accept calls this first.
        mLocationClient?.setLocationOption(option)
    }

    /**
     * 将选中的省市区拼接成字符串
     */
    fun getSelectedCityStr(p: String, c: String?, a: String?): String {
        // "全国" means no filter, so it returns an empty string. Otherwise, for example, ("广东省",
        // "深圳市", null) gives "广东省-深圳市".
        if (p == "全国") return ""
        val buffer = StringBuffer(p)
        c?.let { buffer.append("-$it") }
        a?.let { buffer.append("-$it") }
        return buffer.toString()
    }

    private fun initCity() {
        provinceList?.let {
            for (province in it) {
                // Assumes every province has a non-null city list.
                val citys = province.districts!!
                if (citys.isNotEmpty()) {
                    for (city in citys) {
                        // Each city's area list gets "全部" at the front with an empty level; a null
                        // list stays null.
                        city.districts = city.districts?.toMutableList()?.addFirstTab("", "全部")
                    }
                }
                // The city list is copied, then "全部" with level "city" goes first, so [A, B]
                // becomes [全部, A, B].
                province.districts = citys.toMutableList().addFirstTab("city", "全部")
            }
            // Adds "全国" with level "province" at the front of provinceList itself.
            it.addFirstTab("province", "全国")
        }
    }

    private fun MutableList<DistrictX>.addFirstTab(
        level: String,
        showName: String
    ): MutableList<DistrictX> {
        // Inserts a placeholder with empty codes and null children at index 0 of the receiver,
        // then returns the same list so it can be assigned directly.
        this.add(
            0,
            DistrictX(
                adcode = "", center = "",
                citycode = "", null, level, showName, false
            )
        )
        return this
    }
}
