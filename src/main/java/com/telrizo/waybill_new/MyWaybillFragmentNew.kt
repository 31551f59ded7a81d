/*
 * Shows a paged list of the user's waybills that can be filtered by search keyword, status,
 * unloading area, loading area and a dispatch time range. Tabs in topIndicator open one of three
 * dropdown pickers. Each choice writes a filter field and calls autoRefresh, whose onRefresh
 * handler resets mPage and passes every filter to viewModel.getMyWaybillList. Results come back
 * through myWaybillList and are appended by addData, which also moves mPage forward. Area data is
 * fetched only when a city tab is first opened; the baseCity observer stores it, adds "全国/全部" head
 * entries and then opens the picker for the tab in lastTag.
 */
package com.telrizo.waybill_new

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
import com.telrizo.common.utils.TimeUtil
import com.telrizo.waybill_new.databinding.FragmentMyWaybillNewBinding
import com.telrizo.waybill_new.vm.WaybillViewModelNew
import com.therouter.TheRouter

/**
 * 我的运单
 */
class MyWaybillFragmentNew : LazyFragment<FragmentMyWaybillNewBinding, WaybillViewModelNew>() {
    /**
     * Page to request next: set to 1 on refresh, and raised in the hasMore callback only while it
     * is below pageCount, so onLoadMore reuses it without changing it.
     */
    var mPage = 1
    private var status: String = ""//运单状态
    /**
     * -1 until the first tab is selected; the baseCity observer also reads it to decide which city
     * picker to fill once the area data arrives.
     */
    private var lastTag: Int = -1//前一个筛选项
    private var installProvince: String = ""//安装地省
    private var installCity: String? = ""//安装地市
    private var installArea: String? = ""//安装地区县

    private var uninstallProvince: String = "" //卸车地省市
    private var uninstallCity: String? = "" //卸车地市
    private var uninstallArea: String? = "" //卸车地区县

    /**
     * Null until baseCity delivers data; after initCity its first entry is the "全国" placeholder.
     */
    private var provinceList: MutableList<DistrictX>? = null //省市区数据
    private var mCommonBean: CommonCityBean? = null //省市区数据实体类

    /**
     * Joined "省-市-区" strings sent as filters: receiveAddressName comes from tab 1 (unloading area)
     * and deliveryAddressName from tab 2 (loading area); an empty string means no area filter.
     */
    private var receiveAddressName: String = ""
    private var deliveryAddressName: String = ""
    /**
     * Filled from the time picker and reset to "" by the delete icon; both are passed to every
     * list request exactly as they are.
     */
    var dispatchTimeEnd: String = ""
    var dispatchTimeStart: String = ""
    private var keyword: String = ""

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Saving the keyword and then refreshing makes the next request, page 1, use it; the
        // second callback does nothing.
        bind.searchView.setOnSearch({
            keyword = it
            bind.refreshLayout.autoRefresh()
        }, {})

        bind.cityPicker.associatedWithTopIndicator(bind.topIndicator)
        bind.waybillPicker.associatedWithTopIndicator(bind.topIndicator)
        bind.timeIntervalPicker.associatedWithTopIndicator(bind.topIndicator)
        // In every branch, expand == true hides that tab's picker; otherwise the other pickers are
        // closed and this tab's picker is filled and shown.
        bind.topIndicator.addOnSelectedListener { tag, expand ->
            if (lastTag != -1 && lastTag != tag) {
                //切换选项时收起仍在显示的城市选择器
                if (bind.cityPicker.isShowing()) {
                    bind.cityPicker.hide()
                }
            }
            // Updated before the branch runs, so that if getAreaList is triggered below, the later
            // baseCity callback knows which tab asked for it.
            lastTag = tag
            when (tag) {
                0 -> {
                    if (expand) {
                        bind.waybillPicker.hide()
                    } else {
                        if (bind.cityPicker.isShowing()) {
                            bind.cityPicker.hide()
                        }
                        if (bind.timeIntervalPicker.isShowing())
                            bind.timeIntervalPicker.hide()
                        waybillPickerSetData()
                    }
                }
                1 -> {
                    if (expand) {
                        bind.cityPicker.hide()
                    } else {
                        if (bind.waybillPicker.isShowing()) {
                            bind.waybillPicker.hide()
                        }
                        if (bind.timeIntervalPicker.isShowing())
                            bind.timeIntervalPicker.hide()
                        // On first open there is no area data yet, so nothing is shown here; the
                        // picker opens from the baseCity observer once the request returns. Tab 1
                        // uses cityPicker1SetData (unloading) and tab 2 uses cityPickerSetData
                        // (loading), and both share bind.cityPicker.
                        if (mCommonBean == null) {
                            viewModel.getAreaList()
                        } else {
                            cityPicker1SetData()
                        }

                    }
                }
                2 -> {
                    if (expand) {
                        bind.cityPicker.hide()
                    } else {
                        if (bind.waybillPicker.isShowing()) {
                            bind.waybillPicker.hide()
                        }
                        if (bind.timeIntervalPicker.isShowing())
                            bind.timeIntervalPicker.hide()
                        if (mCommonBean == null) {
                            viewModel.getAreaList()
                        } else {
                            cityPickerSetData()
                        }
                    }
                }
                3 -> {
                    if (expand) {
                        bind.timeIntervalPicker.hide()
                    } else {
                        if (bind.waybillPicker.isShowing()) bind.waybillPicker.hide()
                        if (bind.cityPicker.isShowing()) bind.cityPicker.hide()
                        bind.timeIntervalPicker.show()
                        // The listeners are registered again each time this tab opens. tabType 1
                        // writes the start time and any other value writes the end time; the
                        // chosen text is shown and its delete icon is made visible.
                        bind.timeIntervalPicker.setClick { tvTime, ivDelete, tabType ->
                            TimeUtil.initTimePicker(requireContext(), false) {
                                if (tabType == 1) {
                                    dispatchTimeStart = it
                                } else {
                                    dispatchTimeEnd = it
                                }
                                tvTime.text = it
                                ivDelete.visibility = View.VISIBLE
                            }
                        }
                        bind.timeIntervalPicker.setClean {
                            if (it == 1) {
                                dispatchTimeStart = ""
                            } else {
                                dispatchTimeEnd = ""
                            }
                        }
                        // Confirm is the only step here that reloads the list; picking or clearing
                        // a time only updates the fields.
                        bind.timeIntervalPicker.setConfirm {
                            bind.timeIntervalPicker.hide(bind.topIndicator)
                            bind.refreshLayout.autoRefresh()
                        }
                    }
                }
            }
        }

        // Vertical list with 12-unit spacing between items, also drawn after the last item, and
        // one item type bound from PlatformOrderNew.
        bind.rv.linear().divider {
            setDivider(12, true)
            endVisible = true
        }.setup {
            addType<PlatformOrderNew>(R.layout.item_my_waybill_new)
            onBind {
                val model = getModel<PlatformOrderNew>()
                // Rows are recycled, so each bind sets the visibility of every optional view in
                // both branches, and stale rows do not show old data.
                findView<LinearLayout>(R.id.ll_time).visibility = View.VISIBLE
                findView<TextView>(R.id.waybill_number).text = "运单编号: ${model.waybillNo}"

                //货车类型
                val carType = findView<TextView>(R.id.tv_car_type)
                // freightType 1 shows the red "整车" badge; any other value, including null, shows
                // the orange "零担" badge.
                when (model.freightType) {
                    1 -> {
                        carType.text = "整车"
                        carType.setBackgroundResource(com.telrizo.base.R.drawable.bg_fff1f1_r_12)
                        carType.setTextColor(Color.parseColor("#F75C3D"))
                    }
                    else -> {
                        carType.text = "零担"
                        carType.setBackgroundResource(com.telrizo.base.R.drawable.bg_fef0e0_r_12)
                        carType.setTextColor(Color.parseColor("#F8A23A"))
                    }
                }

                //运单状态
                val tvStatus = findView<TextView>(R.id.tv_status)
                // waybillStatus must be non-null and numeric, because !! and toInt throw
                // otherwise. The text colour is then chosen by comparing the returned label, not
                // the code.
                val statusText = getOrderStatusNew(model.waybillStatus!!.toInt())
                tvStatus.text = statusText
                tvStatus.setTextColor(
                    when (statusText) {
                        "已完成" -> {
                            Color.parseColor("#242424")
                        }
                        "司机退单", "供应商退单" -> {
                            Color.parseColor("#999999")
                        }
                        else -> {
                            Color.parseColor("#F75C3D")
                        }
                    }
                )
                //承运费相关
                findView<TextView>(R.id.tv_send_price).visibility = View.GONE

                //运单发布时间
                findView<TextView>(R.id.tv_publish_time).text = model.dispatchTime

                //隐藏指派信息
                findView<LinearLayout>(R.id.ll_appoint_driver).visibility = View.GONE

                //指定车辆
                val plate = model.plate
                val llAppointCar = findView<LinearLayout>(R.id.ll_appoint_car)
                // TextUtils.isEmpty is true for both null and "", and either hides the
                // assigned-vehicle row.
                if (!TextUtils.isEmpty(plate)) {
                    llAppointCar.visibility = View.VISIBLE
                    findView<TextView>(R.id.tv_appoint_car).text = "指派车辆: $plate"
                } else {
                    llAppointCar.visibility = View.GONE
                }

                val orderNum = model.orderNum
                // orderNum is compared as a string. Only "1" shows the single shipment's
                // addresses, times and goods; any other value shows a count, e.g. "3" →
                // "该订单有3条货物明细,点击详情进行查看".
                if (orderNum == "1") {
                    findView<ConstraintLayout>(R.id.cl_detail).visibility = View.VISIBLE
                    findView<RelativeLayout>(R.id.rl_detail_num).visibility = View.GONE
                    findView<TextView>(R.id.tv_install_place).text =
                        model.deliveryAddress
                    findView<TextView>(R.id.tv_uninstall_place).text =
                        model.receiveAddress

                    findView<LinearLayout>(R.id.ll_load_time).visibility = View.VISIBLE
                    findView<LinearLayout>(R.id.ll_unload_time).visibility = View.VISIBLE
                    findView<TextView>(R.id.tv_load_time).text = "装车时间: ${model.askLoadTime}"
                    findView<TextView>(R.id.tv_arrive_time).text = "到达时间: ${model.askUnloadTime}"

                    val weightText = findView<TextView>(R.id.tv_weight)
                    weightText.visibility = View.VISIBLE
                    // Cleared first so a recycled row shows nothing when the product name is
                    // empty.
                    weightText.text = ""
                    if (!TextUtils.isEmpty(model.freightProductName)) {
                        var string = ""
                        // Names longer than 4 characters are cut, e.g. "ABCDEFG" → "ABCD...".
                        // freightProductNum and valuation are then appended with no separator
                        // between them, e.g. "ABCD...  |  10" plus valuation.
                        if (model.freightProductName!!.length > 4) {
                            string = "${model.freightProductName!!.substring(0, 4)}..."
                        } else {
                            string = model.freightProductName!!
                        }
                        val text =
                            string + "  |  " + model.freightProductNum + model.valuation
                        weightText.text = text
                    }

                } else {
                    //隐藏装卸车信息
                    findView<TextView>(R.id.tv_weight).visibility = View.GONE
                    findView<LinearLayout>(R.id.ll_load_time).visibility = View.GONE //装车时间
                    findView<LinearLayout>(R.id.ll_unload_time).visibility = View.GONE //卸车时间
                    findView<ConstraintLayout>(R.id.cl_detail).visibility = View.GONE
                    findView<RelativeLayout>(R.id.rl_detail_num).visibility = View.VISIBLE
                    findView<TextView>(R.id.tv_detail_num).text = "该订单有${orderNum}条货物明细,点击详情进行查看"
                }
            }

            onClick(R.id.cl_root) {
                // Opens the detail page, passing the id of the tapped row's model.
                TheRouter.build("http://waybill/waybill_detail_page_new")
                    .withString("id", getModel<PlatformOrderNew>().id)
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
        //请求出错时显示错误页
        viewModel.e.observe(this) {
            bind.refreshLayout.showError()
        }

        //基础数据
        viewModel.baseCity.observe(this) {
            mCommonBean = it
            // it!! and index 0 require a non-empty top-level list; its child districts are treated
            // as the province list and copied into a new mutable list before initCity changes it.
            val data = it!!.districts[0]
            provinceList = data.districts.toMutableList()
            initCity()
            // lastTag 1 fills the unloading picker; any other value, including tab 2, fills the
            // loading picker.
            if (lastTag == 1) {
                cityPicker1SetData()
            } else {
                cityPickerSetData()
            }
        }

        // Each refresh starts again from page 1 with the current filters; the trailing autoRefresh
        // loads the first page as soon as lazyInit runs.
        bind.refreshLayout.onRefresh {
            mPage = 1
            viewModel.getMyWaybillList(
                mPage,
                status,
                receiveAddressName,
                deliveryAddressName,
                dispatchTimeStart,
                dispatchTimeEnd,
                keyword,
            )
        }.autoRefresh()
        // Requests mPage, which the previous addData already advanced, e.g. after page 1 of 3 it
        // asks for page 2.
        bind.refreshLayout.onLoadMore {
            viewModel.getMyWaybillList(
                mPage,
                status,
                receiveAddressName,
                deliveryAddressName,
                dispatchTimeStart,
                dispatchTimeEnd,
                keyword,
            )
        }

        // isEmpty depends on totalCount == 0. hasMore both answers and advances the page: with
        // mPage 1 and pageCount 3 it sets mPage to 2 and returns true; with mPage 3 it returns
        // false and load-more stops.
        viewModel.myWaybillList.observe(this) {
            bind.refreshLayout.addData(
                it.dataList,
                isEmpty = { it.totalCount == 0 },
                hasMore = {
                    if (mPage < it.pageCount) {
                        mPage++
                        true
                    } else {
                        false
                    }
                }
            )
        }
    }

    private fun waybillPickerSetData() {
        //我的运单状态
        val waybillData = viewModel.getMyWaybillStatus()
        // A choice stores its dictValue as the status filter, closes the picker, reloads, and
        // shows dictLabel on tab 0.
        bind.waybillPicker.setData(waybillData.toMutableList()) {
            status = it.dictValue
            bind.waybillPicker.hide(bind.topIndicator)
            bind.refreshLayout.autoRefresh()
            bind.topIndicator.setSelectText(0, it.dictLabel)
        }
        bind.waybillPicker.show()
    }

    private fun cityPickerSetData() {
        //装车城市选择
        if (provinceList != null) {
            // Shown only once provinceList exists; index 0 selects the loading-area mode of the
            // shared picker.
            bind.cityPicker.setData(0, provinceList!!) { province, city, area ->
                installProvince = ""
                installCity = ""
                installArea = ""
                // The "全国" entry becomes an empty province, which means no province filter. The
                // city is appended only when present, and the area only when the city is present,
                // e.g. 广东/深圳/南山 → "广东-深圳-南山", and 全国 with no city → "".
                installProvince = if (province!!.name != "全国") province.name else ""
                installCity = city?.name
                installArea = area?.name
                val sb = StringBuilder()
                sb.append(installProvince)
                if (!TextUtils.isEmpty(installCity)) {
                    sb.append("-").append(installCity)
                    if (!TextUtils.isEmpty(installArea)) {
                        sb.append("-").append(installArea)
                    }
                }
                deliveryAddressName = sb.toString()
                bind.cityPicker.hide(bind.topIndicator)
                bind.refreshLayout.autoRefresh()
            }
            bind.cityPicker.show()
        }
    }

    private fun cityPicker1SetData() {
        // Uses provinceList!!, so it must run only after baseCity has filled it; the tab handler
        // and the observer both check for this first. Index 1 selects the unloading-area mode.
        bind.cityPicker.setData(1, provinceList!!) { province, city, area ->
            uninstallProvince = ""
            uninstallCity = ""
            uninstallArea = ""
            // Builds receiveAddressName with the same rules as the loading picker: "全国" maps to
            // "", and an area is appended only after a non-empty city.
            uninstallProvince = if (province!!.name != "全国") province.name else ""
            uninstallCity = city?.name
            uninstallArea = area?.name
            val sb = StringBuilder()
            sb.append(uninstallProvince)
            if (!TextUtils.isEmpty(uninstallCity)) {
                sb.append("-").append(uninstallCity)
                if (!TextUtils.isEmpty(uninstallArea)) {
                    sb.append("-").append(uninstallArea)
                }
            }
            receiveAddressName = sb.toString()
            bind.cityPicker.hide(bind.topIndicator)
            bind.refreshLayout.autoRefresh()
        }
        bind.cityPicker.show()
    }

    private fun MutableList<DistrictX>.addFirstTab(level: String, name: String): MutableList<DistrictX> {
        // Inserts a placeholder entry at index 0 and returns the same list, so calls can be
        // chained and assigned.
        add(0, DistrictX("", "", "", null, level, name, false))
        return this
    }

    /**
     * Must run once on each freshly built provinceList, because each call prepends another head
     * entry at every level.
     */
    private fun initCity() {
        //为省、市、区县各级列表添加“全国/全部”首项
        provinceList?.let { province ->
            province.forEach { p ->
                val district = p.districts!!
                if (district.isNotEmpty()) {
                    district.forEach { c ->
                        c.districts = c.districts?.toMutableList()?.addFirstTab("", "全部")
                    }
                }
                // The province's city list is replaced by a copy that starts with a "全部" entry of
                // level "city".
                p.districts = district.toMutableList().addFirstTab("city", "全部")
            }
            // Changes provinceList itself in place, so the picker's first choice is "全国".
            province.addFirstTab("province", "全国")
        }
    }
}
