/*
 * Shows a paged, filterable list of platform waybills and opens an order's detail page when a card
 * is tapped. Each of the four top-indicator tabs opens one picker: waybill status, loading place,
 * arrival place or dispatch time. Each picker writes its choice into this fragment's filter fields
 * and then calls autoRefresh. The refresh and load-more handlers send those fields, the search
 * keyword and mPage to viewModel.getWaybillList, and the waybillList observer adds the returned
 * page. The area tree is requested only when a place tab first opens; it is then cached in
 * mCommonBean and provinceList and given "全国"/"全部" entries by initCity before a picker shows it.
 */
package com.telrizo.waybill

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.telrizo.base.LazyFragment
import com.telrizo.common.bean.CommonCityBean
import com.telrizo.common.bean.DistrictX
import com.telrizo.common.bean.PlatformOrder
import com.telrizo.common.bean.getStatus
import com.telrizo.common.utils.TimeUtil
import com.telrizo.waybill.databinding.FragmentMyDispatchBinding
import com.telrizo.waybill.vm.WaybillViewModel
import com.therouter.TheRouter

class MyDispatchFragment : LazyFragment<FragmentMyDispatchBinding, WaybillViewModel>() {


    /**
     * Stays null until the baseCity observer runs; tabs 1 and 2 use this to choose between
     * requesting the area list and showing the picker at once.
     */
    private var mCommonBean: CommonCityBean? = null
    /**
     * Children of the first top-level district in the area response, changed in place by initCity;
     * both place tabs read this same list.
     */
    private var provinceList: MutableList<DistrictX>? = null
    /**
     * One-based page index: reset to 1 on refresh, raised before each load-more, and lowered again
     * by the error observer when a load-more fails, so the failed page is asked for again.
     */
    var mPage = 1
    /**
     * dictValue of the chosen status; it stays empty until a status is picked and is sent as it
     * stands.
     */
    private var status = ""

    /**
     * Stays -1 until a tab is touched; the baseCity observer also reads it to decide which place
     * picker to fill.
     */
    private var lastTag = -1//选中的下标

    /**
     * The install and uninstall parts are only kept to build deliveryAddressName and
     * receiveAddressName; the province part is empty when "全国" is picked.
     */
    private var installProvince = ""//装车省市区
    private var installCity: String? = ""
    private var installArea: String? = ""

    private var uninstallProvince = ""//到货省市区
    private var uninstallCity: String? = ""
    private var uninstallArea: String? = ""

    /**
     * Sent to the list request as "province-city-area", e.g. province A, city B, area C gives
     * "A-B-C"; picking "全国" with no city gives "".
     */
    private var receiveAddressName = ""//到货地
    private var deliveryAddressName = ""//装车地

    /**
     * Set from the time picker's date callback; an empty string sends no bound for that end of the
     * range.
     */
    var dispatchTimeEnd = ""//调度时间结束
    var dispatchTimeStart = ""//调度时间开始
    private var keyword = ""

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The search callback stores the typed text as keyword and refreshes from page 1; the
        // second callback does nothing.
        bind.searchView.setOnSearch({
            keyword = it
            bind.refreshLayout.autoRefresh()
        }, {})

        bind.cityPicker.associatedWithTopIndicator(bind.topIndicator)
        bind.waybillPicker.associatedWithTopIndicator(bind.topIndicator)
        bind.timeIntervalPicker.associatedWithTopIndicator(bind.topIndicator)

        // When expand is true the tab's own picker is closed; when it is false the other pickers
        // are closed and this tab's picker is filled and shown.
        bind.topIndicator.addOnSelectedListener { index, expand ->
            if (lastTag != -1 && lastTag != index) {
                if (bind.cityPicker.isShowing())
                    bind.cityPicker.hide()
            }
            // Recorded before the branch so that the baseCity observer, which runs later, knows
            // whether tab 1 or tab 2 asked for the area list.
            lastTag = index
            when (index) {
                0 -> {// 运单状态
                    if (expand) {
                        bind.waybillPicker.hide()
                    } else {
                        if (bind.cityPicker.isShowing()) {
                            bind.cityPicker.hide()
                        }
                        if (bind.timeIntervalPicker.isShowing()) {
                            bind.timeIntervalPicker.hide()
                        }
                        waybillPickerSetData()
                    }
                }
                1 -> {//装车地
                    if (expand) {
                        bind.cityPicker.hide()
                    } else {
                        if (bind.waybillPicker.isShowing()) {
                            bind.waybillPicker.hide()
                        }
                        if (bind.timeIntervalPicker.isShowing()) {
                            bind.timeIntervalPicker.hide()
                        }
                        // The first open only starts the request; the picker is then filled and
                        // shown by the baseCity observer once the data arrives.
                        if (mCommonBean == null) {
                            viewModel.getAreaList()
                        } else {
                            cityPickerSetData()

                        }
                    }
                }
                2 -> {//到货地
                    if (expand) {
                        bind.cityPicker.hide()
                    } else {
                        if (bind.waybillPicker.isShowing()) {
                            bind.waybillPicker.hide()
                        }
                        if (bind.timeIntervalPicker.isShowing()) {
                            bind.timeIntervalPicker.hide()
                        }
                        if (mCommonBean == null) {
                            viewModel.getAreaList()
                        } else {
                            // Fills the same cityPicker in mode 1, which sets the arrival place
                            // instead of the loading place.
                            cityPicker1SetData()
                        }
                    }
                }
                3 -> {//调度时间
                    if (expand) {
                        bind.timeIntervalPicker.hide()
                    } else {
                        if (bind.waybillPicker.isShowing()) {
                            bind.waybillPicker.hide()
                        }
                        if (bind.cityPicker.isShowing()) {
                            bind.cityPicker.hide()
                        }
                        bind.timeIntervalPicker.show()
                        // These listeners are set again each time tab 3 opens. A position of 1
                        // sets the start time and any other position sets the end time; the chosen
                        // date is also shown in the tapped cell, and its image view is made
                        // visible.
                        bind.timeIntervalPicker.setClick { textView, imageView, position ->
                            TimeUtil.initTimePicker(
                                requireContext(),
                                false,
                                btnColor = com.telrizo.base.R.color.main_orange_color
                            ) { date ->
                                if (position == 1) {
                                    dispatchTimeStart = date
                                } else {
                                    dispatchTimeEnd = date
                                }
                                textView.text = date
                                imageView.visibility = View.VISIBLE
                            }
                        }
                        // Clearing a bound only empties the field; the list is not reloaded until
                        // confirm is tapped.
                        bind.timeIntervalPicker.setClean {
                            if (it == 1) {
                                dispatchTimeStart = ""
                            } else {
                                dispatchTimeEnd = ""
                            }
                        }
                        // Confirm closes the picker and reloads from page 1 with both time bounds.
                        bind.timeIntervalPicker.setConfirm {
                            bind.timeIntervalPicker.hide(bind.topIndicator)
                            bind.refreshLayout.autoRefresh()
                        }
                    }
                }
            }
        }
        // One item type, with 12-unit dividers that are also drawn after the last card.
        bind.rv.linear().divider {
            setDivider(12, true)
            setEndVisible(true)
        }.setup {
            addType<PlatformOrder> { R.layout.item_my_waybill }
            onBind {
                // waybillStatus must be a numeric string; the label found once here is reused for
                // the time row, the status colour and the driver row.
                val status = getStatus(getModel<PlatformOrder>().waybillStatus!!.toInt())
                findView<TextView>(R.id.waybill_number).text =
                    "运单编号: ${getModel<PlatformOrder>().waybillNo}"
                val tvCarType = findView<TextView>(R.id.tv_car_type)
                // freightType 1 is shown as "整车" (full load), and its time row is hidden only
                // while the status is "待派车" (awaiting dispatch); every other type is shown as "零担"
                // (part load), and its time row is always hidden.
                if (getModel<PlatformOrder>().freightType == 1) {
                    tvCarType.setBackgroundResource(com.telrizo.base.R.drawable.bg_fff1f1_r_12)
                    tvCarType.setTextColor(Color.parseColor("#F75C3D"))
                    tvCarType.text = "整车"
                    findView<LinearLayout>(R.id.ll_time).visibility =
                        if (status == "待派车") View.GONE else View.VISIBLE
                } else {
                    tvCarType.setBackgroundResource(com.telrizo.base.R.drawable.bg_fef0e0_r_12)
                    tvCarType.setTextColor(Color.parseColor("#F8A23A"))
                    tvCarType.text = "零担"
                    findView<LinearLayout>(R.id.ll_time).visibility = View.GONE
                }
                val tvStatus = findView<TextView>(R.id.tv_status)
                tvStatus.text = status
                // "已完成" (completed) is shown dark, "已退单" (returned) grey, and every other status
                // in the accent red.
                tvStatus.setTextColor(
                    when (status) {
                        "已完成" -> Color.parseColor("#242424")
                        "已退单" -> Color.parseColor("#999999")
                        else -> Color.parseColor("#F75C3D")
                    }
                )
                findView<TextView>(R.id.tv_send_price_number).text =
                    "￥ ${getModel<PlatformOrder>().dispatchFee}"
                val orderNum = getModel<PlatformOrder>().orderNum
                // Only an orderNum of exactly "1" shows the single-item block; any other value,
                // null included, shows the multi-item summary with that count.
                if (orderNum == "1") {//单明细
                    findView<ConstraintLayout>(R.id.cl_detail).visibility = View.VISIBLE
                    findView<RelativeLayout>(R.id.rl_detail_num).visibility = View.GONE
                    findView<TextView>(R.id.tv_install_place).text =
                        getModel<PlatformOrder>().deliveryAddressName.toString()
                    findView<TextView>(R.id.tv_uninstall_place).text =
                        getModel<PlatformOrder>().receiveAddressName.toString()
                    findView<LinearLayout>(R.id.ll_load_time).visibility = View.VISIBLE
                    findView<LinearLayout>(R.id.ll_unload_time).visibility = View.VISIBLE
                    findView<TextView>(R.id.tv_load_time).text =
                        "装车时间: ${getModel<PlatformOrder>().askLoadTime}"
                    findView<TextView>(R.id.tv_arrive_time).text =
                        "到达时间: ${getModel<PlatformOrder>().askUnloadTime}"
                    val tvWeight = findView<TextView>(R.id.tv_weight)
                    tvWeight.visibility = View.VISIBLE
                    // Names longer than four characters are cut, e.g. "ABCDEFG" becomes "ABCD...";
                    // the count and valuation follow with no space between them, after " | ".
                    if (!TextUtils.isEmpty(getModel<PlatformOrder>().freightProductName)) {
                        val freightProductName =
                            if (getModel<PlatformOrder>().freightProductName!!.length > 4) {
                                getModel<PlatformOrder>().freightProductName!!.substring(0, 4) + "..."
                            } else {
                                getModel<PlatformOrder>().freightProductName
                            }
                        tvWeight.text =
                            "$freightProductName" + "  |  " + "${getModel<PlatformOrder>().freightProductNum}${getModel<PlatformOrder>().valuation}"
                    } else {
                        tvWeight.visibility = View.GONE
                    }

                } else {//多明细
                    // Item views are reused between orders, so each branch sets the visibility of
                    // every view the other branch shows.
                    findView<TextView>(R.id.tv_weight).visibility = View.GONE
                    findView<LinearLayout>(R.id.ll_load_time).visibility = View.GONE
                    findView<LinearLayout>(R.id.ll_unload_time).visibility = View.GONE
                    findView<ConstraintLayout>(R.id.cl_detail).visibility = View.GONE
                    findView<RelativeLayout>(R.id.rl_detail_num).visibility = View.VISIBLE
                    findView<TextView>(R.id.tv_detail_num).text =
                        "该订单有" + orderNum + "条货物明细,点击详情进行查看"
                }
                findView<TextView>(R.id.tv_publish_time).text =
                    getModel<PlatformOrder>().dispatchTime
                val driverName = getModel<PlatformOrder>().driverName
                val ll_appoint_driver = findView<LinearLayout>(R.id.ll_appoint_driver)
                // A named driver is still hidden once the order has been returned.
                if (!TextUtils.isEmpty(driverName) && status != "已退单") {
                    ll_appoint_driver.visibility = View.VISIBLE
                    findView<TextView>(R.id.tv_appoint_driver).text = "指派司机: $driverName"
                } else {
                    ll_appoint_driver.visibility = View.GONE
                }

                val plate = getModel<PlatformOrder>().plate
                val ll_appoint_car = findView<LinearLayout>(R.id.ll_appoint_car)
                if (!TextUtils.isEmpty(plate)) {
                    ll_appoint_car.visibility = View.VISIBLE
                    findView<TextView>(R.id.tv_appoint_car).text = "指派车辆: $plate"
                } else {
                    ll_appoint_car.visibility = View.GONE
                }
                // Runs after the freightType branch and overrides it: with neither a driver nor a
                // plate, the time row is hidden even for a full load.
                if (TextUtils.isEmpty(driverName) && TextUtils.isEmpty(plate)) {
                    findView<LinearLayout>(R.id.ll_time).visibility = View.GONE
                }
            }
            // Tapping a card opens the detail page with the order id and mComeFrom set to
            // "terrace".
            onClick(R.id.cl_root) {
                val id = getModel<PlatformOrder>().id
                TheRouter.build("http://waybill/platform_order_detail_page")
                    .withString("mComeFrom", "terrace")
                    .withString("id", id)
                    .navigation()

            }
        }

    }

    /**
     * Only the message "update_waybill_list" reloads the list; any other message is ignored.
     */
    fun update(msg: String) {
        if (msg == "update_waybill_list") {
            bind.refreshLayout.autoRefresh()
        }
    }

    override fun lazyInit() {
        // The page is lowered only if a load-more was running; a failed refresh leaves mPage at 1.
        viewModel.e.observe(this) {
            if (bind.refreshLayout.isLoading) mPage--
            bind.refreshLayout.showError()
        }
        viewModel.baseCity.observe(this) {
            mCommonBean = it
            // Requires a non-null result with at least one top-level district; provinceList is
            // taken from that first district's children.
            provinceList = it!!.districts[0].districts.toMutableList()
            // The "全部"/"全国" entries must be inserted before the picker receives the list. The
            // picker of the tab that asked for the list opens.
            initCity()
            if (lastTag == 2) cityPicker1SetData() else cityPickerSetData()
        }
        viewModel.waybillList.observe(this) {
            // isEmpty holds when totalCount is 0; hasMore holds while mPage < pageCount, e.g. with
            // pageCount 3, loading page 3 turns further loading off.
            bind.refreshLayout.addData(
                it.dataList,
                isEmpty = { it.totalCount == 0 }, hasMore = { mPage < it.pageCount })

        }
        bind.refreshLayout.onRefresh {
            // Every refresh starts again from page 1 with the current filters.
            mPage = 1
            viewModel.getWaybillList(
                mPage,
                status,
                receiveAddressName,
                deliveryAddressName,
                dispatchTimeStart,
                dispatchTimeEnd,
                keyword
            )
        }.autoRefresh()
        bind.refreshLayout.onLoadMore {
            // The page is raised before the request, so the request asks for the next page.
            mPage++
            viewModel.getWaybillList(
                mPage,
                status,
                receiveAddressName,
                deliveryAddressName,
                dispatchTimeStart,
                dispatchTimeEnd,
                keyword
            )
        }
    }

    /**
     * Options come from viewModel.getWaybillStatus; picking one stores its dictValue, closes the
     * picker and reloads from page 1.
     */
    private fun waybillPickerSetData() {
        bind.waybillPicker.setData(viewModel.getWaybillStatus().toMutableList()) {
            status = it.dictValue
            bind.waybillPicker.hide(bind.topIndicator)
            bind.refreshLayout.autoRefresh()
        }
        bind.waybillPicker.show()
    }

    /**
     * Shows nothing until provinceList has been loaded; mode 0 marks the loading-place picker.
     */
    private fun cityPickerSetData() {
        if (provinceList != null) {
            bind.cityPicker.setData(0, provinceList!!) { province, city, area ->
                installProvince = ""
                installCity = ""
                installArea = ""
                // The picker must return a province. "全国" becomes an empty province, and the city
                // and area may be null.
                installProvince = if (province!!.name != "全国") province.name else ""
                installCity = city?.name
                installArea = area?.name
                // The area is appended only if a city was appended, e.g. city "全部" with area null
                // gives "province-全部".
                val sb = StringBuilder()
                sb.append(installProvince)
                if (!TextUtils.isEmpty(installCity)) {
                    sb.append("-$installCity")
                    if (!TextUtils.isEmpty(installArea)) {
                        sb.append("-$installArea")
                    }
                }
                deliveryAddressName = sb.toString()
                bind.cityPicker.hide(bind.topIndicator)
                bind.refreshLayout.autoRefresh()
            }
            bind.cityPicker.show()
        }
    }

    /**
     * Same steps as cityPickerSetData, but in mode 1 and writing the arrival fields and
     * receiveAddressName.
     */
    private fun cityPicker1SetData() {
        bind.cityPicker.setData(1, provinceList!!) { province, city, area ->
            uninstallProvince = ""
            uninstallCity = ""
            uninstallArea = ""
            uninstallProvince = if (province!!.name != "全国") province.name else ""
            uninstallCity = city?.name
            uninstallArea = area?.name
            val sb = StringBuilder()
            sb.append(uninstallProvince)
            if (!TextUtils.isEmpty(uninstallCity)) {
                sb.append("-$uninstallCity")
                if (!TextUtils.isEmpty(uninstallArea)) {
                    sb.append("-$uninstallArea")
                }
            }
            receiveAddressName = sb.toString()
            bind.cityPicker.hide(bind.topIndicator)
            bind.refreshLayout.autoRefresh()
        }
        bind.cityPicker.show()
    }

    /**
     * Inserts an entry with three empty leading fields, the given level and name at index 0; it
     * changes the passed list and returns that same list.
     */
    private fun addFirstTab(
        districtXList: MutableList<DistrictX>,
        level: String,
        name: String
    ): MutableList<DistrictX> {
        districtXList.add(
            0,
            DistrictX("", "", "", null, level, name, false)
        )
        return districtXList
    }

    /**
     * 在省、市、区列表开头插入"全国"/"全部"选项
     */
    private fun initCity() {
        // For each province, each city's area list is copied and given a "全部" entry with level "",
        // and the province's city list is copied and given a "全部" entry with level "city". The
        // province list itself is then given "全国" in place. The loop runs over the original city
        // list, so the new "全部" city is not itself given an area entry. Every province must have a
        // non-null city list; a city with a null area list keeps null.
        provinceList?.let {
            for (province in it) {
                val cityList = province.districts!!
                if (cityList.isNotEmpty()) {
                    for (city in cityList) {
                        val districts = city.districts
                        city.districts = districts?.let { it1 ->
                            addFirstTab(
                                it1.toMutableList(),
                                "",
                                "全部"
                            )
                        }
                    }
                }
                province.districts = addFirstTab(cityList.toMutableList(), "city", "全部")
            }
            addFirstTab(it, "province", "全国")
        }
    }


}
