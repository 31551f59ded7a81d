/*
 * Lets the user search either vehicles or drivers for a waybill, depending on currentPage, pick
 * from a paged list, and move the dispatch forward. Typing only updates keyword. The search button
 * or a pull calls the view model's list method, and the carList or driverList observer feeds each
 * page back into the refresh layout. In vehicle mode, clicks keep a part type 1 plus part type 2
 * pair, or a single type 0 vehicle, and the next button routes that choice onward. In driver mode
 * it fills one RequestSendCar and submits it. The observers in subscribeUi then post EventBus
 * messages and close the screen.
 */
package com.telrizo.waybill

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.telrizo.base.R as BaseR
import com.telrizo.base.activity.BaseVMActivity
import com.telrizo.common.R as CommonR
import com.telrizo.common.bean.CarBean
import com.telrizo.common.bean.DataList
import com.telrizo.common.bean.DriverBean
import com.telrizo.common.eventbus.MessageEvent
import com.telrizo.util.loadRoundImage
import com.telrizo.util.shortToast
import com.telrizo.waybill.databinding.ActivitySearchBinding
import com.telrizo.waybill.vm.WaybillViewModel
import com.therouter.TheRouter
import org.greenrobot.eventbus.EventBus

class WaybillSearchActivity : BaseVMActivity<ActivitySearchBinding, WaybillViewModel>() {


    /**
     * Trimmed search text, kept in step with the input by the watcher. While it is empty, the
     * search button refuses to start a request.
     */
    private var keyword = ""
    /**
     * Page number of the last list request. It is reset to 1 on refresh and raised on load more.
     * The error observer steps it back after a failed load more, so the next load more asks for
     * the same page again.
     */
    var mPage = 1

    /**
     * Main vehicle selection: a part type 0 or 1 vehicle in car mode. In driver mode nothing here
     * changes it, so whatever it holds when the next button is tapped becomes carId.
     */
    @JvmField
    var carBean: CarBean? = null
    /**
     * Part type 2 vehicle. Only car-mode clicks set it, and its id travels as guaCarId.
     */
    private var trailerCarBean: CarBean? = null
    /**
     * The single driver currently picked. While it is null, the next button is disabled after any
     * driver click.
     */
    private var mCurrentDriverBean: DriverBean? = null

    /**
     * One request object reused for every submit. Its four fields are overwritten just before each
     * view model call.
     */
    private val requestSendCar = RequestSendCar()
    /**
     * Copy of currentPage taken once in initView. Every later branch reads this copy, so
     * currentPage must be set before initView runs.
     */
    private var mCurrentPage = ""

    /**
     * In car mode this is only forwarded to the next page. In driver mode the value "changeCar"
     * routes the submit to changeCar instead of sendCar.
     */
    @JvmField
    var flag: String = ""

    // 用于区分页面，是查询车辆信息还是司机信息
    @JvmField
    var currentPage: String = ""

    @JvmField
    var waybillId: String = ""

    override fun initView(savedInstanceState: Bundle?) {

        bind.ivBack.setOnClickListener { finish() }
        mCurrentPage = currentPage

        // Any value other than these two keeps the layout's default hint and button text, yet
        // every later else branch still treats it as driver mode.
        if (mCurrentPage == "search_car") {
            bind.etInput.hint = "请输入车牌号"
            bind.refreshLayout.setBackgroundColor(Color.parseColor("#f5f5f5"))
            bind.tvNext.text = "下一步"
        } else if (mCurrentPage == "search_driver") {
            bind.etInput.hint = "请输入司机姓名、手机号"
            bind.refreshLayout.setBackgroundColor(Color.parseColor("#f5f5f5"))
            bind.tvNext.text = "确认派车"
        }

        bind.ivClean.visibility = View.INVISIBLE

        bind.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            // Whitespace-only input counts as non-empty, so the clear icon shows. The trimmed
            // keyword is still empty, and the search button rejects it.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    keyword = ""
                    bind.ivClean.visibility = View.INVISIBLE
                } else {
                    keyword = s.toString().trim()
                    bind.ivClean.visibility = View.VISIBLE
                }
            }
        })

        bind.tvNext.setOnClickListener {
            //车辆下一步
            if (mCurrentPage == "search_car") {
                // Car mode does not submit anything. It hands the chosen main vehicle, the trailer
                // id, flag and waybill id to the driver page and closes this one.
                TheRouter.build("http://waybill/choose_driver_page")
                    .withSerializable("carBean", carBean)
                    .withString("guaCarId", trailerCarBean?.id)
                    .withString("flag", flag)
                    .withString("id", waybillId)
                    .navigation()
                finish()
            } else {
                // The loading dialog is dismissed only by the success observers or the error
                // observer below.
                showLoadingDialog()
                with(requestSendCar) {
                    carId = carBean?.id
                    driverId = mCurrentDriverBean?.id
                    this.id = waybillId
                    this.guaCarId = trailerCarBean?.id
                }
                if (flag == "changeCar")
                    viewModel.changeCar(requestSendCar)
                else viewModel.sendCar(requestSendCar)
            }
        }

        // Setting empty text fires afterTextChanged, which resets keyword and hides this icon.
        bind.ivClean.setOnClickListener { bind.etInput.setText("") }

        bind.tvSearch.setOnClickListener {
            if (keyword.isEmpty()) {
                "请输入搜索关键词".shortToast(this)
            } else {
                // autoRefresh runs the onRefresh handler below, which starts the request from page
                // 1.
                bind.refreshLayout.autoRefresh()
                hideSystemKeyBoard(it)
            }
        }

        bind.refreshLayout.onRefresh {
            // A new search always restarts from page 1, whatever page was loaded before.
            mPage = 1
            if (mCurrentPage == "search_car") {
                viewModel.getDepartCarList(mPage, keyword)
            } else {
                viewModel.getDispatchDriverList(mPage, keyword = keyword)
            }
        }

        bind.refreshLayout.onLoadMore {
            // The page is raised before the request. If that request fails, the error observer
            // lowers it again.
            mPage += 1
            if (mCurrentPage == "search_car") {
                viewModel.getDepartCarList(mPage, keyword)
            } else {
                viewModel.getDispatchDriverList(mPage, keyword = keyword)
            }
        }

        if (mCurrentPage == "search_car") {
            bind.rv.linear().divider {
                setDivider(12, true)
                startVisible = true
            }.setup {
                addType<CarBean>(R.layout.item_car_info)
                onBind {
                    //拼接获取车辆的图标的url
                    val carUrl = "https://tms-assets.example/android/" +
                            (if (!TextUtils.isEmpty(getModel<CarBean>().truckTypeLabel)) {
                                // A label containing that fixed substring collapses to just the
                                // substring, so every such variant shares one icon file.
                                if (getModel<CarBean>().truckTypeLabel!!.contains("罐车")) "罐车" else getModel<CarBean>().truckTypeLabel
                            } else {
                                getModel<CarBean>().truckTypeLabel
                            }) + ".png"
                    findView<ImageView>(R.id.iv_header)
                        .loadRoundImage(carUrl, CommonR.mipmap.icon_default_car, CommonR.mipmap.icon_default_car)
                    findView<TextView>(R.id.tv_car_number).text = getModel<CarBean>().plate
                    findView<TextView>(R.id.tv_car_type).text =
                        "车型: " + getModel<CarBean>().truckTypeLabel
                    // When carLengthLabel is null, the builder stays empty and the detail line
                    // shows nothing.
                    findView<TextView>(R.id.tv_car_detail).text = StringBuilder().apply {
                        if (getModel<CarBean>().carLengthLabel != null)
                            append("车长: " + getModel<CarBean>().carLengthLabel)
                    }.toString()
                    findView<ImageView>(R.id.iv_choose).setImageResource(
                        if (getModel<CarBean>().isSelect) CommonR.drawable.ic_choose
                        else {
                            CommonR.drawable.ic_unchoose
                        }
                    )
                    // 无法选择时显示原因，并降低透明度
                    val unSelectReasonView = findView<TextView>(R.id.tv_un_select_reason)
                    if (!getModel<CarBean>().canSelect && !getModel<CarBean>().unSelectReason.isNullOrEmpty()) {
                        unSelectReasonView.text = getModel<CarBean>().unSelectReason
                        unSelectReasonView.visibility = View.VISIBLE
                    } else {
                        unSelectReasonView.visibility = View.GONE
                    }

                    // 车头/车尾标签
                    val tvCarPartType = findView<TextView>(R.id.tv_car_part_type)
                    // Only types 1 and 2 get a coloured badge. Type 0 and any other value hide it.
                    when (getModel<CarBean>().carPartType) {
                        1 -> {
                            tvCarPartType.text = "车头"
                            tvCarPartType.background = GradientDrawable().apply {
                                // Converts 4 dp to pixels. For example, a density of 3 gives a 12
                                // px radius.
                                cornerRadius = tvCarPartType.resources.displayMetrics.density * 4
                                setColor(Color.parseColor("#4A90D9"))
                            }
                            tvCarPartType.visibility = View.VISIBLE
                        }
                        2 -> {
                            tvCarPartType.text = "车尾"
                            tvCarPartType.background = GradientDrawable().apply {
                                cornerRadius = tvCarPartType.resources.displayMetrics.density * 4
                                setColor(Color.parseColor("#F5A623"))
                            }
                            tvCarPartType.visibility = View.VISIBLE
                        }
                        else -> {
                            tvCarPartType.visibility = View.GONE
                        }
                    }

                    itemView.alpha = if (getModel<CarBean>().canSelect) 1f else 0.5f
                }
                onClick(R.id.cl_item) {
                    // 无法选择时不响应点击
                    if (!getModel<CarBean>().canSelect) return@onClick
                    // 车辆选择逻辑：车头+车尾可同时选择，独立车辆只能选一个
                    val model = getModel<CarBean>()
                    when (model.carPartType) {
                        1 -> { // 选择车头
                            // Picking a type 1 vehicle first drops any type 0 selection, which
                            // cannot be combined with parts. Tapping the same vehicle again
                            // deselects it; otherwise it replaces the previous one.
                            carBean?.let { if (it.carPartType == 0) { it.isSelect = false; carBean = null } }
                            if (model === carBean) { carBean!!.isSelect = false; carBean = null }
                            else { carBean?.isSelect = false; model.isSelect = true; carBean = model }
                        }
                        2 -> { // 选择车尾
                            carBean?.let { if (it.carPartType == 0) { it.isSelect = false; carBean = null } }
                            // The trailer slot works on its own: a type 0 main vehicle is cleared,
                            // and the type 1 main selection is kept.
                            if (model === trailerCarBean) { trailerCarBean!!.isSelect = false; trailerCarBean = null }
                            else { trailerCarBean?.isSelect = false; model.isSelect = true; trailerCarBean = model }
                        }
                        0 -> { // 选择独立车辆（互斥）
                            // A type 0 vehicle excludes everything else, so both the main and
                            // trailer selections are cleared before it is taken.
                            if (model === carBean) { carBean!!.isSelect = false; carBean = null }
                            else {
                                carBean?.isSelect = false
                                trailerCarBean?.isSelect = false; trailerCarBean = null
                                model.isSelect = true; carBean = model
                            }
                        }
                    }
                    // Rebinds every row, so both the row just deselected and the row just selected
                    // redraw their check icons.
                    notifyDataSetChanged()
                    // 按钮状态：有独立车辆或（车头+车尾都选了）才可点击
                    val canNext = carBean?.carPartType == 0 || (carBean != null && trailerCarBean != null)
                    bind.tvNext.setBackgroundResource(
                        if (canNext) BaseR.drawable.bg_main_r_20 else BaseR.drawable.bg_8f_main_r_20
                    )
                    bind.tvNext.isEnabled = canNext
                }
            }
        } else {
            bind.rv.linear().divider {
                setDivider(12, true)
                startVisible = true
            }.setup {
                addType<DriverBean>(R.layout.item_driver_info)
                onBind {
                    // 获取对应的头像
                    val id1 = getModel<DriverBean>().id!!.substring(getModel<DriverBean>().id!!.length - 2).toInt() % 23 + 1
                    val tx = "https://tms-assets.example/tx/$id1.png"
                    findView<ImageView>(R.id.iv_driver_header).loadRoundImage(tx)
                    findView<TextView>(R.id.tv_driver_name).text = getModel<DriverBean>().driverName
                    findView<TextView>(R.id.tv_phone_number).text = getModel<DriverBean>().driverPhone
                    findView<TextView>(R.id.tv_can_driver_car_type).text = "准驾车型: " + getModel<DriverBean>().drivingLicenseCarType
                    findView<ImageView>(R.id.iv_choose_flag).setImageResource(
                        if (getModel<DriverBean>().isSelect) CommonR.drawable.ic_choose
                        else {
                            CommonR.drawable.ic_unchoose
                        }
                    )
                    // 无法选择时显示原因，并降低透明度
                    val unSelectReasonView = findView<TextView>(R.id.tv_un_select_reason)
                    if (!getModel<DriverBean>().canSelect && !getModel<DriverBean>().unSelectReason.isNullOrEmpty()) {
                        unSelectReasonView.text = getModel<DriverBean>().unSelectReason
                        unSelectReasonView.visibility = View.VISIBLE
                    } else {
                        unSelectReasonView.visibility = View.GONE
                    }

                    itemView.alpha = if (getModel<DriverBean>().canSelect) 1f else 0.5f
                }
                onClick(R.id.cl_item) {
                    // 无法选择时不响应点击
                    if (!getModel<DriverBean>().canSelect) return@onClick

                    // Tapping the selected driver again unselects it and clears the choice.
                    // Tapping another driver moves the single selection to that one.
                    if (getModel<DriverBean>() === mCurrentDriverBean) {
                        mCurrentDriverBean!!.isSelect = !mCurrentDriverBean!!.isSelect
                        mCurrentDriverBean = null
                    } else {
                        getModel<DriverBean>().isSelect = true
                        mCurrentDriverBean?.isSelect = false
                        mCurrentDriverBean = getModel<DriverBean>()
                    }

                    notifyDataSetChanged()
                    // The button's look and enabled state follow mCurrentDriverBean, so the button
                    // stays off while no driver is chosen.
                    bind.tvNext.setBackgroundResource(
                        if (mCurrentDriverBean == null) BaseR.drawable.bg_8f_main_r_20 else BaseR.drawable.bg_main_r_20
                    )
                    bind.tvNext.isEnabled = mCurrentDriverBean != null
                }
            }
        }

    }

    /**
     * Nothing loads on open. The list stays empty until the first search or pull.
     */
    override fun initData() {

    }

    override fun subscribeUi() {

        viewModel.e.observe(this) {
            // Only a failed load more steps the page back. A failed refresh leaves mPage at 1.
            if (bind.refreshLayout.isLoading) mPage -= 1
            bind.refreshLayout.showError()
            dismissLoadingDialog()
        }

        // The change-car path posts "change_driver_success" instead of the waybill-detail update
        // that sendCar posts. Both paths also post "close_page".
        viewModel.responseChangeCar.observe(this) {
            dismissLoadingDialog()
            "更换运力成功".shortToast(this)
            EventBus.getDefault().post(MessageEvent("change_driver_success"))
            EventBus.getDefault().post(MessageEvent("close_page"))
            onBackPressed()
        }

        viewModel.responseSendCar.observe(this) {
            dismissLoadingDialog()
            "派车成功".shortToast(this)
            EventBus.getDefault().post(MessageEvent("update_waybill_detail"))
            // 关闭选择页面
            EventBus.getDefault().post(MessageEvent("close_page"))
            onBackPressed()
        }

        // More pages are offered while mPage is below pageCount. With pageCount 3, loading page 3
        // gives 3 < 3, which is false, so load more stops.
        viewModel.driverList.observe(this) { pagedList: DataList<DriverBean> ->
            bind.refreshLayout.addData(pagedList.dataList, isEmpty = { pagedList.totalCount == 0 }) {
                mPage < pagedList.pageCount
            }
        }

        viewModel.carList.observe(this) { pagedList: DataList<CarBean> ->
            bind.refreshLayout.addData(pagedList.dataList, isEmpty = { pagedList.totalCount == 0 }) {
                mPage < pagedList.pageCount
            }
        }
    }


}
