/*
 * Shows a paged, filterable list of the user's dispatched waybills, with four filter tabs above
 * it: waybill status, loading region, unloading region and dispatch time range. Each filter choice
 * is written into a fragment field and then triggers a refresh. The refresh and load-more
 * callbacks pass every current filter plus the search keyword to the view model's list request.
 * The region tabs need the area tree first: if it is missing, the tab requests it, and the
 * baseCity observer prepares the tree and opens the matching picker. Each row's visible parts
 * depend on the order's status label, freight type, item count and assigned driver or vehicle.
 */
package com.telrizo.waybill_new

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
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
import com.telrizo.common.utils.TimeUtil
import com.telrizo.waybill_new.databinding.FragmentMyDispatchNewBinding
import com.telrizo.waybill_new.vm.WaybillViewModelNew
import com.therouter.TheRouter

/**
 * Filter values live in fields that both the picker callbacks and the refresh callbacks read, so a
 * new choice takes effect on the next refresh.
 */
@Suppress("DEPRECATION")
class MyDispatchFragmentNew: LazyFragment<FragmentMyDispatchNewBinding,WaybillViewModelNew>() {

    /**
     * Set once the area list arrives; while it is null, the region tabs must request it before a
     * picker can open.
     */
    private var mCommonBean: CommonCityBean? = null
    /**
     * Children of the first top-level district, prefixed by initCity with a nationwide entry and
     * per-level 全部 entries.
     */
    private var provinceList: MutableList<DistrictX>? = null
    /**
     * Load-more increments this before its request, and the error observer steps it back.
     */
    var mPage = 1  //接单大厅的页码
    private var status = ""//运单状态，默认为全部
    /**
     * Tab last selected in the top indicator, or -1 before any selection; a value of 2 makes the
     * baseCity observer open the unloading picker.
     */
    private var lastTag = -1
    /**
     * The install and uninstall fields only hold the last picker choice; the list request uses
     * just the two joined address strings below.
     */
    private var installProvince: String? = ""
    private var installCity: String? = ""
    private var installArea: String? = ""
    private var uninstallProvince: String? = ""
    private var uninstallCity: String? = ""
    private var uninstallArea: String? = ""
    private var receiveAddressName: String? = ""  //卸货地址
    private var deliveryAddressName: String? = ""  //装货地址
    /**
     * Filled by the time-range picker: flag 1 sets the start, any other flag the end, and an empty
     * value means no bound.
     */
    var dispatchTimeEnd = ""//结束时间
    var dispatchTimeStart = ""//开始时间
    private var keyword = ""//搜索关键词

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The search action reloads the list with the keyword; clearing the input does nothing.
        bind.searchView.setOnSearch(
            {
                keyword = it
                bind.refreshLayout.autoRefresh()
            },
            {})
        bind.cityPicker.associatedWithTopIndicator(bind.topIndicator)
        bind.waybillPicker.associatedWithTopIndicator(bind.topIndicator)
        bind.timeIntervalPicker.associatedWithTopIndicator(bind.topIndicator)

        // Tags are 0 status, 1 loading region, 2 unloading region and 3 time range. For every tag,
        // a call with fromUser true only hides a panel, while fromUser false closes the other
        // panels and opens this tab's panel.
        bind.topIndicator.addOnSelectedListener { tag, fromUser ->
            if (lastTag != -1 && lastTag != tag) {
                if (bind.cityPicker.isShowing())
                    bind.cityPicker.hide()
            }
            lastTag = tag
            when (tag) {
                0 -> {
                    if (fromUser) {
                        bind.waybillPicker.hide()
                    } else {
                        if (bind.cityPicker.isShowing())
                            bind.cityPicker.hide()

                        if (bind.timeIntervalPicker.isShowing())
                            bind.timeIntervalPicker.hide()

                        waybillPickerSetData()
                    }
                }

                1 -> {
                    if (fromUser) {
                        bind.cityPicker.hide()
                    } else {
                        if (bind.waybillPicker.isShowing())
                            bind.waybillPicker.hide()

                        if (bind.timeIntervalPicker.isShowing())
                            bind.timeIntervalPicker.hide()

                        // Without the area tree the picker cannot open yet; the baseCity observer
                        // opens it once the data arrives.
                        if (mCommonBean == null) {
                            viewModel.getAreaList()
                        } else {
                            cityPickerSetData()
                        }
                    }
                }

                2 -> { //触发卸货地City
                    if (fromUser) {
                        bind.cityPicker.hide()
                    } else {
                        if (bind.waybillPicker.isShowing())
                            bind.waybillPicker.hide()

                        if (bind.timeIntervalPicker.isShowing())
                            bind.timeIntervalPicker.hide()

                        // Uses the same shared city picker as tag 1, but fills it through
                        // cityPicker1SetData, so the choice sets the unloading address.
                        if (mCommonBean == null) {
                            viewModel.getAreaList()
                        } else {
                            cityPicker1SetData()
                        }
                    }
                }

                3 -> { //触发时间
                    if (fromUser) {
                        bind.timeIntervalPicker.hide()
                    } else {
                        if (bind.waybillPicker.isShowing())
                            bind.waybillPicker.hide()

                        if (bind.cityPicker.isShowing())
                            bind.cityPicker.hide()

                        bind.timeIntervalPicker.show()
                        // These callbacks are attached each time this tab opens. The flag tells
                        // which end of the range the tapped field edits: 1 for the start, anything
                        // else for the end.
                        bind.timeIntervalPicker.setClick { textView: TextView, imageView: ImageView, flag: Int ->
                            TimeUtil.initTimePicker(
                                requireContext(),
                                false,
                                btnColor = com.telrizo.base.R.color.main_orange_color
                            ) {
                                if (flag == 1) {
                                    dispatchTimeStart = it
                                } else {
                                    dispatchTimeEnd = it
                                }
                                // Shows the chosen time in the tapped field and reveals its clear
                                // icon, whose setClean handler empties the same bound.
                                textView.text = it
                                imageView.visibility = View.VISIBLE
                            }
                        }
                        bind.timeIntervalPicker.setClean { flag: Int ->
                            if (flag == 1) {
                                dispatchTimeStart = ""
                            } else {
                                dispatchTimeEnd = ""
                            }
                        }
                        // Confirm only reloads the list; the time fields were already updated as
                        // each value was picked.
                        bind.timeIntervalPicker.setConfirm {
                            bind.timeIntervalPicker.hide(bind.topIndicator)
                            bind.refreshLayout.autoRefresh()
                        }

                    }
                }
            }
        }

        bind.rv.linear().divider {
            setDivider(12, true)
            setEndVisible(true)
        }.setup {
            addType<PlatformOrderNew>(R.layout.item_my_waybill_new)
            onBind {
                val item = getModel<PlatformOrderNew>()
                // getOrderStatusNew turns the status code into a display label, and the colour and
                // visibility checks below compare that label, not the code.
                val freightOrderStauts = item.waybillStatus!!
                var orderStatusNew = getOrderStatusNew(freightOrderStauts.toInt())
                // freightType 1 is shown as full truckload (整车), any other value as less than
                // truckload (零担).
                var freight = if (item.freightType == 1) {
                    "整车"
                } else {
                    "零担"
                }

                findView<TextView>(R.id.waybill_number).text =
                    "运单编号: ${item.waybillNo}"

                val tvCarType = findView<TextView>(R.id.tv_car_type)
                when (item.freightType) {
                    1 -> {
                        tvCarType.setBackgroundResource(com.telrizo.base.R.drawable.bg_fff1f1_r_12)
                        tvCarType.setTextColor(Color.parseColor("#F75C3D"))
                        // For full-truckload orders, the time row is hidden while the label is 待派车
                        // (awaiting vehicle dispatch). The check near the end of onBind can still
                        // hide it.
                        if (orderStatusNew == "待派车") {
                            findView<LinearLayout>(R.id.ll_time).visibility = View.GONE
                        } else {
                            findView<LinearLayout>(R.id.ll_time).visibility = View.VISIBLE
                        }
                    }
                    else -> {
                        tvCarType.setBackgroundResource(com.telrizo.base.R.drawable.bg_fef0e0_r_12)
                        tvCarType.setTextColor(Color.parseColor("#F8A23A"))
                        findView<LinearLayout>(R.id.ll_time).visibility = View.GONE
                    }
                }
                tvCarType.text =
                    freight


                val tvStatus = findView<TextView>(R.id.tv_status)
                // Completed orders use dark text, driver or supplier cancellations grey, and every
                // other label the red highlight.
                when (orderStatusNew) {
                    "已完成" -> {
                        tvStatus.setTextColor(Color.parseColor("#242424"))
                    }
                    "司机退单", "供应商退单" -> {
                        tvStatus.setTextColor(Color.parseColor("#999999"))
                    }
                    else -> {
                        tvStatus.setTextColor(Color.parseColor("#F75C3D"))
                    }
                }
                tvStatus.text =
                    orderStatusNew

                findView<TextView>(R.id.tv_send_price_number).text =
                    "￥ ${item.dispatchFee}"
                val orderNum = item.orderNum
                // orderNum is compared as text. Exactly "1" shows the single item's addresses,
                // times and goods; any other value shows only a hint with the item count.
                if (orderNum == "1") {
                    findView<ConstraintLayout>(R.id.cl_detail).visibility = View.VISIBLE
                    findView<RelativeLayout>(R.id.rl_detail_num).visibility = View.GONE
                    findView<TextView>(R.id.tv_install_place).text =
                        "${item.deliveryAddress}"
                    findView<TextView>(R.id.tv_uninstall_place).text =
                        "${item.receiveAddress}"
                    findView<LinearLayout>(R.id.ll_load_time).visibility =
                        View.VISIBLE
                    findView<LinearLayout>(R.id.ll_unload_time).visibility =
                        View.VISIBLE
                    findView<TextView>(R.id.tv_load_time).text =
                        "装车时间: ${item.askLoadTime}"
                    findView<TextView>(R.id.tv_arrive_time).text =
                        "到达时间: ${item.askUnloadTime}"

                    val tvWeight = findView<TextView>(R.id.tv_weight)
                    tvWeight.visibility = View.VISIBLE
                    // Product names longer than four characters are cut, then joined with the
                    // quantity and valuation. For example, name "ABCDEFG", num "10" and valuation
                    // "X" give "ABCD...  |  10X".
                    if (!TextUtils.isEmpty(item.freightProductName)) {
                        var name = item.freightProductName
                        name = if ((name?.length ?: 0) > 4) {
                            name?.substring(0, 4) + "..."
                        } else name
                        tvWeight.text =
                            "$name  |  ${
                                item.freightProductNum
                            }${item.valuation}"
                    } else {
                        tvWeight.text = ""
                    }
                } else {
                    findView<TextView>(R.id.tv_weight).visibility = View.GONE
                    findView<LinearLayout>(R.id.ll_load_time).visibility = View.GONE
                    findView<LinearLayout>(R.id.ll_unload_time).visibility = View.GONE

                    findView<ConstraintLayout>(R.id.cl_detail).visibility = View.GONE
                    findView<RelativeLayout>(R.id.rl_detail_num).visibility = View.VISIBLE
                    findView<TextView>(R.id.tv_detail_num).text =
                        "该订单有${orderNum}条货物明细,点击详情进行查看"
                }

                //发布时间
                findView<TextView>(R.id.tv_publish_time).text = item.dispatchTime

                //指派司机和车辆
                if (item.driverName.isNullOrEmpty() || orderStatusNew == "司机退单" || orderStatusNew == "供应商退单") {
                    // The driver row is hidden for an empty name and for either cancellation
                    // label, even when a name is present.
                    findView<LinearLayout>(R.id.ll_appoint_driver).visibility = View.GONE
                } else {
                    findView<LinearLayout>(R.id.ll_appoint_driver).visibility = View.VISIBLE
                    findView<TextView>(R.id.tv_appoint_driver).text =
                        "指派司机: ${item.driverName}"
                }


                // The vehicle row depends only on the plate, so it can stay visible on a cancelled
                // order.
                if (item.plate.isNullOrEmpty()) {
                    findView<LinearLayout>(R.id.ll_appoint_car).visibility = View.GONE
                } else {
                    findView<LinearLayout>(R.id.ll_appoint_car).visibility = View.VISIBLE
                    findView<TextView>(R.id.tv_appoint_car).text =
                        "指派车辆: ${item.plate}"
                }

                // Runs after the freight-type choice and overrides it: when both driver and plate
                // are empty, the time row ends up hidden.
                if ((item.driverName.isNullOrEmpty() && item.plate.isNullOrEmpty())) {
                    findView<LinearLayout>(R.id.ll_time).visibility = View.GONE
                }
            }

            // Tapping a row opens the order detail page with the order id and the source marker
            // "terrace".
            onClick(R.id.cl_root) {
                val id = getModel<PlatformOrderNew>().id
                TheRouter.build("http://waybill/platform_order_detail_page_new")
                    .withString("mComeFrom", "terrace")//页面来源
                    .withString("id", id)// 设置运单id参数
                    .withString("",   id)
                    .navigation()
            }
        }
    }

    /**
     * Only the exact message "update_waybill_list" reloads the list; any other message is ignored.
     */
    fun update(msg: String) {
        if (msg == "update_waybill_list") {
            bind.refreshLayout.autoRefresh()
        }
    }

    override fun lazyInit() {
        viewModel.run {
            e.observe(this@MyDispatchFragmentNew) {
                // After a failed load-more, the page counter is stepped back so the next load-more
                // asks for the same page again.
                if (bind.refreshLayout.isLoading) mPage--
                bind.refreshLayout.showError()
            }

            // Once the area tree arrives, it is prepared and the picker for the tab that asked is
            // opened: tag 2 opens the unloading picker, any other tag the loading one.
            baseCity.observe(this@MyDispatchFragmentNew){
                mCommonBean = it
                provinceList = it!!.districts[0].districts.toMutableList()
                initCity()
                if (lastTag == 2) cityPicker1SetData() else cityPickerSetData()
            }

            waybillList.observe(this@MyDispatchFragmentNew) {
                // isEmpty is true when the server reports zero orders. hasMore compares the
                // current page with pageCount, so page 3 of 3 means no further pages.
                bind.refreshLayout.addData(
                    it.dataList,
                    isEmpty = { it.totalCount == 0 },
                    hasMore = { mPage < it.pageCount }
                )
            }
        }

        bind.refreshLayout.apply {
            // A refresh restarts at page 1 with the current filters, and the chained autoRefresh
            // starts the first load as soon as the callbacks are set.
            onRefresh {
                mPage = 1
                viewModel.getWaybillList(mPage,status,receiveAddressName,deliveryAddressName,dispatchTimeStart,dispatchTimeEnd,keyword)
            }.autoRefresh()
            onLoadMore {
                // Incremented before the request, so a failure is undone by the error observer.
                mPage++
                viewModel.getWaybillList(mPage,status,receiveAddressName,deliveryAddressName,dispatchTimeStart,dispatchTimeEnd,keyword)
            }

        }
    }

    private fun waybillPickerSetData() {
        bind.waybillPicker.setData(
            viewModel.getWaybillStatusNew().toMutableList()
        ) {
            // The chosen item's dictValue becomes the status filter, and its dictLabel replaces
            // the text of tab 0.
            status = it.dictValue
            bind.waybillPicker.hide(bind.topIndicator)
            bind.refreshLayout.autoRefresh()
            bind.topIndicator.setSelectText(0, it.dictLabel)
        }
        bind.waybillPicker.show()
    }

    /**
     * 城市筛选器
     */
    private fun cityPickerSetData() {
        // Does nothing while the province list is absent; the baseCity observer calls this again
        // after loading it.
        if (provinceList != null) {
            bind.cityPicker.setData(0, provinceList!!) { province, city, area ->
                installProvince = ""
                installCity = ""
                installArea = ""
                // Choosing 全国 sends no province. Parts are joined with '-', and the area is added
                // only when the city is non-empty: province P, city C and area A give "P-C-A",
                // while P with no city gives "P".
                installProvince = if (province!!.name != "全国") province.name else ""
                installCity = city?.name
                installArea = area?.name
                val address = StringBuilder()
                address.append(installProvince)
                if (!TextUtils.isEmpty(installCity)) {
                    address.append("-")
                    address.append(installCity)
                    if (!TextUtils.isEmpty(installArea)) {
                        address.append("-")
                        address.append(installArea)
                    }
                }
                // Becomes the loading-address filter sent by the next refresh.
                deliveryAddressName = address.toString()
                bind.cityPicker.hide(bind.topIndicator)
                bind.refreshLayout.autoRefresh()
            }
            bind.cityPicker.show()
        }
    }

    private fun cityPicker1SetData() {
        // Same as cityPickerSetData but passes 1 instead of 0, and the joined name becomes the
        // unloading-address filter.
        bind.cityPicker.setData(1, provinceList!!) { province, city, area ->
            uninstallProvince = ""
            uninstallCity = ""
            uninstallArea = ""
            uninstallProvince = if (province!!.name != "全国") province.name else ""
            uninstallCity = city?.name
            uninstallArea = area?.name
            val address = StringBuilder()
            address.append(uninstallProvince)
            if (!TextUtils.isEmpty(uninstallCity)) {
                address.append("-")
                address.append(uninstallCity)
                if (!TextUtils.isEmpty(uninstallArea)) {
                    address.append("-")
                    address.append(uninstallArea)
                }
            }
            receiveAddressName = address.toString()
            bind.cityPicker.hide(bind.topIndicator)
            bind.refreshLayout.autoRefresh()
        }
        bind.cityPicker.show()
    }

    /**
     * Inserts a placeholder DistrictX with empty codes at index 0 of the given list and returns
     * that same list, so the change is made in place.
     */
    private fun addFirstTab(list: MutableList<DistrictX>, level: String, name: String): MutableList<DistrictX> {
        list.add(0, DistrictX("", "", "", null, level, name, false))
        return list
    }

    /**
     * Adds the 全部 choice at each level. Each non-null city district list gets a leading 全部 entry,
     * each province's city list gets a leading 全部 with level "city", and the province list gets a
     * leading 全国 with level "province". For example, provinces [P1, P2] become [全国, P1, P2], and
     * P1's cities [C1, C2] become [全部, C1, C2].
     */
    private fun initCity() {
        if (provinceList != null) {
            provinceList!!.forEach {
                val cityList = it.districts!!
                if (cityList.isNotEmpty()) {
                    cityList.forEach { city ->
                        city.districts = city.districts?.toMutableList()?.let { cityCodeList ->
                            addFirstTab(
                                cityCodeList,
                                level = "",
                                name = "全部"
                            )
                        }
                    }
                }
                it.districts = addFirstTab(
                    cityList.toMutableList(),
                    level = "city",
                    name = "全部"
                )
            }

            // Added last and in place, so the nationwide entry sits at index 0 of provinceList
            // itself.
            addFirstTab(
                list = provinceList!!,
                level = "province",
                name = "全国"
            )
        }
    }
}
