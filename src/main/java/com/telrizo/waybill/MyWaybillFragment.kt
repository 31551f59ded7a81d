/*
 * Shows a paged list of the user's waybills, filtered by search keyword, waybill status, loading
 * place, unloading place and a dispatch time range. A top indicator with four tabs opens one
 * picker per tab; tabs 1 and 2 share a single city picker that is loaded with different data. Each
 * picker writes its choice into a filter field and then calls autoRefresh. autoRefresh runs the
 * onRefresh handler set in lazyInit, which resets to page 1 and sends every filter field to
 * getMyWaybillList. Results come back through the myWaybillList LiveData, which also moves the
 * page counter forward.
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
import com.telrizo.waybill.databinding.FragmentMyWaybillBinding
import com.telrizo.waybill.vm.WaybillViewModel
import com.therouter.TheRouter

class MyWaybillFragment : LazyFragment<FragmentMyWaybillBinding, WaybillViewModel>() {
    /**
     * Set by the baseCity observer. Tabs 1 and 2 use a null value to decide whether the area list
     * still has to be fetched.
     */
    private var mCommonBean: CommonCityBean? = null
    /**
     * Provinces taken from the area response, after initCity has put placeholder entries at the
     * top of each level.
     */
    private var provinceList: MutableList<DistrictX>? = null
    /**
     * Page that the next request asks for. onRefresh sets it back to 1, and hasMore in the list
     * observer raises it only while more pages remain.
     */
    internal var mPage = 1
    /**
     * dictValue of the chosen waybill status. It stays empty until a status is picked.
     */
    private var status = ""
    /**
     * Stays -1 until the first tab selection. It is used to close the shared city picker when the
     * tab changes, and to pick the city picker setup when the area list arrives.
     */
    private var lastTag = -1
    private var installProvince = ""
    private var installCity = ""
    private var installArea = ""
    private var uninstallProvince = ""
    private var uninstallCity = ""
    private var uninstallArea = ""
    /**
     * Joined "province-city-area" strings sent with every list request. Unloading fills
     * receiveAddressName and loading fills deliveryAddressName.
     */
    private var receiveAddressName = ""
    private var deliveryAddressName = ""
    /**
     * Filled by the time picker: index 1 sets the start, any other index sets the end. Clearing a
     * time sets it back to empty.
     */
    internal var dispatchTimeEnd = ""
    internal var dispatchTimeStart = ""
    private var keyword = ""

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // A search sets the keyword and refreshes the list from page 1. The second callback does
        // nothing.
        bind.searchView.setOnSearch(
            {
                keyword = it
                bind.refreshLayout.autoRefresh()
            },
            {

            }
        )
        bind.cityPicker.associatedWithTopIndicator(bind.topIndicator)
        bind.waybillPicker.associatedWithTopIndicator(bind.topIndicator)
        bind.timeIntervalPicker.associatedWithTopIndicator(bind.topIndicator)
        bind.topIndicator.addOnSelectedListener { tag, text ->
            if (lastTag != -1 && lastTag != tag) {
                if (bind.cityPicker.isShowing()) {
                    bind.cityPicker.hide()
                }
            }
            lastTag = tag

            // In each branch, a true flag hides the tab's own picker. A false flag closes the
            // other pickers and opens this tab's picker.
            when (tag) {
                0 -> {
                    if (text) {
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
                1 -> {
                    if (text) {
                        bind.cityPicker.hide()
                    } else {
                        if (bind.waybillPicker.isShowing()) {
                            bind.waybillPicker.hide()
                        }
                        if (bind.timeIntervalPicker.isShowing()) {
                            bind.timeIntervalPicker.hide()
                        }
                        // On the first open the area list is requested. The baseCity observer then
                        // opens the picker. Later opens reuse provinceList without a new request.
                        if (mCommonBean == null) {
                           viewModel.getAreaList()
                        } else {
                            cityPickerSetData()
                        }
                    }
                }
                2 -> {
                    if (text) {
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
                            cityPicker1SetData()
                        }
                    }
                }
                3 -> {
                    if (text) {
                        bind.timeIntervalPicker.hide()
                    } else {
                        if (bind.waybillPicker.isShowing()) {
                            bind.waybillPicker.hide()
                        }
                        if (bind.cityPicker.isShowing()) {
                            bind.cityPicker.hide()
                        }
                        bind.timeIntervalPicker.show()
                        // These callbacks are registered again each time tab 3 opens. The chosen
                        // time goes to the start or end field by index, and the clear icon for
                        // that row is shown.
                        bind.timeIntervalPicker.setClick { timeTxt, close_id, index ->
                            TimeUtil.initTimePicker(requireContext(), false) {
                                if (index == 1) {
                                    dispatchTimeStart = it
                                } else {
                                    dispatchTimeEnd = it
                                }
                                timeTxt.text = it
                                close_id.visibility = View.VISIBLE
                            }
                        }
                        // Clearing only resets the field and does not reload. The list reloads
                        // when the user confirms.
                        bind.timeIntervalPicker.setClean {
                            if (it == 1) {
                                dispatchTimeStart = ""
                            } else {
                                dispatchTimeEnd = ""
                            }
                        }
                        // Confirm closes the picker and reloads with both time fields as they are
                        // now.
                        bind.timeIntervalPicker.setConfirm {
                            bind.timeIntervalPicker.hide(bind.topIndicator)
                            bind.refreshLayout.autoRefresh()
                        }
                    }
                }
            }
        }
        //设置列表
        bind.rv.linear().divider {
            setDivider(12, true)
            setEndVisible(true)
        }.setup {
            addType<PlatformOrder>(R.layout.item_my_waybill)
            onBind {
                val bean = getModel<PlatformOrder>()
                // Rows are recycled, so every view whose visibility differs between orders is set
                // on each bind.
                findView<LinearLayout>(R.id.ll_time).visibility = View.VISIBLE
                //运单编号
                val mWaybillNumber = findView<TextView>(R.id.waybill_number)
                mWaybillNumber.text = "运单编号: ${bean.waybillNo}"
                //车型
                val tvCarType = findView<TextView>(R.id.tv_car_type)
                // freightType 1 gets one label and colour pair. Every other value, null included,
                // gets the other pair.
                when(bean.freightType) {
                    1 -> {
                        tvCarType.setBackgroundResource(com.telrizo.base.R.drawable.bg_fff1f1_r_12)
                        tvCarType.setTextColor(Color.parseColor("#F75C3D"))
                        tvCarType.text = "整车"
                    }
                    else -> {
                        tvCarType.setBackgroundResource(com.telrizo.base.R.drawable.bg_fef0e0_r_12)
                        tvCarType.setTextColor(Color.parseColor("#F8A23A"))
                        tvCarType.text = "零担"
                    }
                }
                //状态
                val tvStatus = findView<TextView>(R.id.tv_status)
                // waybillStatus must not be null here, because !! throws. The text colour below is
                // chosen from the returned label, so it depends on getStatus returning exactly
                // these strings.
                val statusTxt = getStatus(bean.waybillStatus!!.toInt())
                tvStatus.text = statusTxt
                when (statusTxt) {
                    "已完成" ->
                        tvStatus.setTextColor(Color.parseColor("#242424"))
                    "已退单" ->
                        tvStatus.setTextColor(Color.parseColor("#999999"))
                    else ->
                        tvStatus.setTextColor(Color.parseColor("#F75C3D"))
                }
                //隐藏
                findView<TextView>(R.id.tv_send_price).visibility = View.GONE
                //时间
                findView<TextView>(R.id.tv_publish_time).text = bean.dispatchTime
                //隐藏指派司机
                findView<LinearLayout>(R.id.ll_appoint_driver).visibility = View.GONE
                //指派车辆
                val llAppointCar = findView<LinearLayout>(R.id.ll_appoint_car)
                val plate = bean.plate
                // TextUtils.isEmpty treats null as empty, so the vehicle row only shows for a
                // non-blank plate.
                if (!TextUtils.isEmpty(plate)) {
                    llAppointCar.visibility = View.VISIBLE
                    findView<TextView>(R.id.tv_appoint_car).text = "指派车辆: $plate"
                } else {
                    llAppointCar.visibility = View.GONE
                }
                // orderNum holds the number of cargo detail lines as a string. Only "1" shows the
                // single-item layout with places, times and product. Any other value, null
                // included, shows the count message.
                val position = bean.orderNum
                if (position == "1") {
                    findView<ConstraintLayout>(R.id.cl_detail).visibility = View.VISIBLE
                    findView<RelativeLayout>(R.id.rl_detail_num).visibility = View.GONE
                    //装货地和卸货地
                    findView<TextView>(R.id.tv_install_place).text = bean.deliveryAddressName
                    findView<TextView>(R.id.tv_uninstall_place).text = bean.receiveAddressName
                    //时间
                    findView<LinearLayout>(R.id.ll_load_time).visibility = View.VISIBLE
                    findView<LinearLayout>(R.id.ll_unload_time).visibility = View.VISIBLE
                    findView<TextView>(R.id.tv_load_time).text = "装车时间: ${bean.askLoadTime}"
                    findView<TextView>(R.id.tv_arrive_time).text = "到达时间: ${bean.askUnloadTime}"
                    val tvWeight = findView<TextView>(R.id.tv_weight)
                    tvWeight.visibility = View.VISIBLE
                    // Cleared first so that a recycled row does not keep the previous order's
                    // product text when the name is empty.
                    tvWeight.text = ""
                    if (!TextUtils.isEmpty(bean.freightProductName)) {
                        // Names longer than 4 characters keep the first 4 and get "..." added; a
                        // 6-character name becomes 4 characters plus "...". Then come "  |  ", the
                        // product number and valuation, with no space between those two.
                        val text = if (bean.freightProductName!!.length > 4) {
                            bean.freightProductName!!.substring(0, 4) + "..."
                        } else {
                            bean.freightProductName
                        }
                        tvWeight.text = "$text" + "  |  ${bean.freightProductNum}${bean.valuation}"
                    }
                } else {
                    findView<TextView>(R.id.tv_weight).visibility = View.GONE
                    //装卸货时间
                    findView<LinearLayout>(R.id.ll_load_time).visibility = View.GONE
                    findView<LinearLayout>(R.id.ll_unload_time).visibility = View.GONE
                    findView<ConstraintLayout>(R.id.cl_detail).visibility = View.GONE
                    findView<RelativeLayout>(R.id.rl_detail_num).visibility = View.VISIBLE
                    findView<TextView>(R.id.tv_detail_num).text = "该订单有${position}条货物明细,点击详情进行查看"
                }
            }
            // A tap on the row root opens the detail route with the order id.
            onClick(R.id.cl_root) {
                val bean = getModel<PlatformOrder>()
                TheRouter.build("http://waybill/waybill_detail_page")
                    .withString("id", bean.id)
                    .navigation()
            }
        }
    }

    /**
     * Only the "update_waybill_list" message reloads the list. Any other message is ignored.
     */
    fun update(msg: String) {
        when (msg) {
            "update_waybill_list" -> {
                bind.refreshLayout.autoRefresh()
            }
        }
    }

    /**
     * Wires the data observers and paging handlers. The autoRefresh chained after onRefresh loads
     * the first page.
     */
    override fun lazyInit() {
        // Any error from the view model switches the refresh layout to its error state.
        viewModel.e.observe(this) {
            bind.refreshLayout.showError()
        }
        viewModel.baseCity.observe(this) { bean ->
            mCommonBean = bean
            // The provinces are the children of the first top-level district. A null bean or an
            // empty districts list throws here.
            provinceList = bean!!.districts[0].districts.toMutableList()
            // initCity must run before the picker gets the list, so the placeholder entries are
            // already at index 0. The picker of the tab that asked for the list opens.
            initCity()
            if (lastTag == 2) cityPicker1SetData() else cityPickerSetData()
        }
        bind.refreshLayout.onRefresh {
            mPage = 1
            viewModel.getMyWaybillList(mPage, status, receiveAddressName, deliveryAddressName, dispatchTimeStart, dispatchTimeEnd, keyword)
        }.autoRefresh()
        // Load-more reuses the current mPage, which hasMore has already moved past the last page
        // received.
        bind.refreshLayout.onLoadMore {
            viewModel.getMyWaybillList(mPage, status, receiveAddressName, deliveryAddressName, dispatchTimeStart, dispatchTimeEnd, keyword)
        }
        // hasMore raises mPage only when more pages exist. With pageCount 3, page 1 arrives and
        // mPage becomes 2, page 2 makes it 3, and page 3 returns false so loading stops.
        viewModel.myWaybillList.observe(this) {
            bind.refreshLayout.addData(
                it.dataList,
                isEmpty = { it.totalCount == 0 }, hasMore = {
                    if (mPage < it.pageCount) {
                        mPage++
                        true
                    } else {
                        false
                    }
                })
        }
    }

    /**
     * The status list comes straight from the view model. Picking an entry stores its dictValue,
     * closes the picker and reloads from page 1.
     */
    private fun waybillPickerSetData() {
        val waybillStatusList = viewModel.getMyWaybillStatus()
        bind.waybillPicker.setData(waybillStatusList.toMutableList()) {
            status = it.dictValue
            bind.waybillPicker.hide(bind.topIndicator)
            bind.refreshLayout.autoRefresh()
        }
        bind.waybillPicker.show()
    }

    /**
     * Sets up the loading-place filter in picker mode 0, and does nothing until provinceList has
     * loaded.
     */
    private fun cityPickerSetData() {
        if (provinceList != null) {
            bind.cityPicker.setData(0, provinceList!!) { province, city, area ->
                installProvince = ""
                installCity = ""
                installArea = ""
                // The placeholder "全国" entry maps to an empty province.
                installProvince = if (province!!.name == "全国") "" else province.name
                installCity = city?.name ?: ""
                installArea = area?.name ?: ""
                // A city is appended only when it is non-empty, and an area only when a city is
                // present. Province A, city B, area C gives "A-B-C"; a null city gives "A"; "全国"
                // with no city gives "".
                val address = buildString {
                    append(installProvince)
                    if (!TextUtils.isEmpty(installCity)) {
                        append("-")
                        append(installCity)
                        if (!TextUtils.isEmpty(installArea)) {
                            append("-")
                            append(installArea)
                        }
                    }
                }
                deliveryAddressName = address
                bind.cityPicker.hide(bind.topIndicator)
                bind.refreshLayout.autoRefresh()
            }
            bind.cityPicker.show()
        }
    }

    /**
     * Same flow as cityPickerSetData, but in mode 1 and writing receiveAddressName. provinceList
     * must already be loaded, since !! throws. Both callers reach this only after the baseCity
     * observer has set it.
     */
    private fun cityPicker1SetData() {
        bind.cityPicker.setData(1, provinceList!!) { province, city, area ->
            uninstallProvince = ""
            uninstallCity = ""
            uninstallArea = ""
            uninstallProvince = if (province!!.name == "全国") "" else province.name
            uninstallCity = city?.name ?: ""
            uninstallArea = area?.name ?: ""
            val address = buildString {
                append(uninstallProvince)
                if (!TextUtils.isEmpty(uninstallCity)) {
                    append("-")
                    append(uninstallCity)
                    if (!TextUtils.isEmpty(uninstallArea)) {
                        append("-")
                        append(uninstallArea)
                    }
                }
            }
            receiveAddressName = address
            bind.cityPicker.hide(bind.topIndicator)
            bind.refreshLayout.autoRefresh()
        }
        bind.cityPicker.show()
    }

    /**
     * Inserts a placeholder DistrictX with empty codes at index 0 and returns the same list it was
     * given.
     */
    private fun addFirstTab(list: MutableList<DistrictX>, level: String, name: String): MutableList<DistrictX> {
        list.add(0, DistrictX("", "", "", null, level, name, false))
        return list
    }

    /**
     * Adds a "全部" entry to the top of each city's area list and of each province's city list, then
     * puts "全国" at the top of the province list. Nested lists are copied with toMutableList before
     * the insert.
     */
    private fun initCity() {
        if (provinceList != null) {
            for (p in provinceList!!) {
                // p.districts must not be null, because !! throws. A city whose districts is null
                // keeps null through the safe call.
                for (c in p.districts!!) {
                    c.districts = c.districts?.toMutableList()?.let {
                        addFirstTab(it, "", "全部")
                    }
                }
                p.districts = addFirstTab(p.districts!!.toMutableList(), "city", "全部")
            }
            provinceList = addFirstTab(provinceList!!, "province", "全国")
        }
    }
}
