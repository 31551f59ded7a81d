/*
 * Runs a search-and-pick screen in one of two modes, chosen by currentPage: cars for "search_car"
 * and drivers for any other value. Typing keeps a trimmed keyword, the search button starts a
 * refresh that asks the view model for page 1, and load-more asks for the next page. Observers add
 * each page to the list or show an error. Tapping a row selects a single item and enables the next
 * button. In car mode that button opens the driver-choice page with the chosen car; otherwise it
 * sends a send-car or change-car request, whose success posts EventBus events and closes the
 * screen.
 */
package com.telrizo.waybill_new

import android.graphics.Color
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
import com.telrizo.base.activity.BaseVMActivity
import com.telrizo.common.bean.CarBean
import com.telrizo.common.bean.DriverBean
import com.telrizo.common.eventbus.MessageEvent
import com.telrizo.util.loadRoundImage
import com.telrizo.util.shortToast
import com.telrizo.waybill_new.databinding.ActivitySearchNewBinding
import com.telrizo.waybill_new.vm.WaybillViewModelNew
import com.therouter.TheRouter
import org.greenrobot.eventbus.EventBus

class WaybillSearchActivityNew : BaseVMActivity<ActivitySearchNewBinding, WaybillViewModelNew>() {

    @JvmField
    var carBean: CarBean? = null
    /**
     * The driver picked in driver mode, or null while none is selected.
     */
    private var mCurrentDriverBean: DriverBean? = null
    private var keyword: String = ""
    /**
     * Page number starting at 1. Refresh resets it, load-more raises it before the request, and a
     * failed load-more lowers it again.
     */
    private var mPage = 1
    /**
     * One request object reused on every confirm; each tap overwrites its three fields.
     */
    private val requestSendCar = RequestSendCar()
    /**
     * Copy of currentPage made once in initView, so currentPage must already be set when initView
     * runs; every later mode check reads this copy.
     */
    private var mCurrentPage = ""

    /**
     * "changeCar" routes the confirm to changeCar instead of sendCar; in car mode it is also
     * passed on to the driver-choice page.
     */
    @JvmField
    var flag = ""

    @JvmField
    var currentPage = ""

    @JvmField
    var id = ""

    @JvmField
    var baseWaybillId = ""

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        bind.ivBack.setOnClickListener { finish() }
        mCurrentPage = currentPage

        // Values other than these two keep the layout's default hint and button text, but the rest
        // of the screen treats them as driver mode.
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
            // Typing only stores the keyword and toggles the clear icon; it never starts a search.
            // For example, "  AB12 " is stored as "AB12".
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    keyword = ""
                    bind.ivClean.visibility = View.INVISIBLE
                } else {
                    // The keyword is trimmed.
                    keyword = s.toString().trim()
                    bind.ivClean.visibility = View.VISIBLE
                }
            }
        })

        bind.tvNext.setOnClickListener {
            if (mCurrentPage == "search_car") {
                // Car mode passes the chosen car and ids to the driver-choice page and finishes,
                // so going back from that page skips this screen.
                TheRouter.build("http://waybill/choose_driver_page_new")
                    .withSerializable("carBean", carBean)
                    .withString("flag", flag)
                    .withString("id", id)
                    .withString("baseWaybillId", baseWaybillId)
                    .navigation()
                finish()
            } else {
                // The loading dialog is closed by the error observer or by one of the two success
                // observers.
                showLoadingDialog()
                requestSendCar.carId = carBean?.id
                requestSendCar.driverId = mCurrentDriverBean?.id
                requestSendCar.baseWaybillId = baseWaybillId
                if (flag == "changeCar") {
                    viewModel.changeCar(requestSendCar)
                } else {
                    viewModel.sendCar(requestSendCar)
                }
            }
        }
        bind.ivClean.setOnClickListener {
            // Clearing the text runs afterTextChanged, which empties keyword and hides the clear
            // icon again.
            bind.etInput.setText("")
        }

        bind.tvSearch.setOnClickListener {
            // A blank keyword is rejected, so this button never loads the list without a keyword.
            if (keyword.isEmpty()) {
                "请输入搜索关键词".shortToast(this)
            } else {
                bind.refreshLayout.autoRefresh()
                hideSystemKeyBoard(it)
            }
        }

        bind.refreshLayout.onRefresh {
            mPage = 1
            if (mCurrentPage == "search_car") {
                viewModel.getDepartCarList(mPage, keyword)
            } else {
                viewModel.getDispatchDriverList(mPage, keyword = keyword)
            }
        }
        // The page is raised before the request; the error observer lowers it again so a retry
        // asks for the same page.
        bind.refreshLayout.onLoadMore {
            mPage++
            if (mCurrentPage == "search_car") {
                viewModel.getDepartCarList(mPage, keyword)
            } else {
                    viewModel.getDispatchDriverList(mPage, keyword = keyword)
                }
            }

        if (mCurrentPage == "search_car") {
            bind.rv.linear().divider {
                setDivider(
                    12,
                    true
                )
                setStartVisible(true)
            }.setup {
                addType<CarBean>(R.layout.item_car_info_new)
                onBind {
                    val model = getModel<CarBean>()
                    // Any label containing "罐车" becomes just "罐车", so one icon serves every such
                    // variant; a null or empty label stays as it is.
                    val temp = model.truckTypeLabel
                    val truckTypeLabel =
                        if (TextUtils.isEmpty(temp)) temp
                        else if (temp!!.contains("罐车")) "罐车"
                        else temp
                    // The icon URL is built from the adjusted label, and the default car mipmap is
                    // used both as placeholder and as fallback.
                    findView<ImageView>(R.id.iv_header).loadRoundImage(
                        "https://images.example/android/${truckTypeLabel}.png",
                        com.telrizo.common.R.mipmap.icon_default_car,
                        com.telrizo.common.R.mipmap.icon_default_car
                    )
                    findView<TextView>(R.id.tv_car_number).text = model.plate
                    findView<TextView>(R.id.tv_car_type).text =
                        "车型: ${model.truckTypeLabel}"
                    findView<TextView>(R.id.tv_car_detail).text =
                        StringBuilder().apply {
                            // When the length label is null the detail text stays empty.
                            if (model.carLengthLabel != null) {
                                append("车长: ${model.carLengthLabel}")
                            }
                        }.toString()
                    findView<ImageView>(R.id.iv_choose).setImageResource(if (model.isSelect) com.telrizo.common.R.drawable.ic_choose else com.telrizo.common.R.drawable.ic_unchoose)
                }
                // Single-select toggle: tapping the selected car again clears it, and tapping
                // another car unflags the old one. Then all rows are rebound and the button's look
                // and enabled state follow whether a car is selected.
                onClick(R.id.cl_item) {
                    val model = getModel<CarBean>()
                    if (carBean === model) {
                        carBean!!.isSelect = !carBean!!.isSelect
                        carBean = null
                    } else {
                        carBean?.isSelect = false
                        model.isSelect = true
                        carBean = model
                    }
                    notifyDataSetChanged()
                    bind.tvNext.setBackgroundResource(
                        if (carBean == null) com.telrizo.base.R.drawable.bg_8f_main_r_20
                        else com.telrizo.base.R.drawable.bg_main_r_20
                    )
                    bind.tvNext.isEnabled =
                        !(carBean == null)
                }
            }
        } else {
            bind.rv.linear().divider {
                setDivider(
                    12,
                    true
                )
                setStartVisible(true)
            }.setup {
                addType<DriverBean>(R.layout.item_driver_info_new)
                onBind {
                    // For an id ending in "57", 57 % 23 + 1 picks image 12; results always fall
                    // between 1 and 23.
                    val model = getModel<DriverBean>()
                    // Pick one of 23 avatar images from the last two digits of the driver id
                    val headerUrl = "https://images.example/tx/${Integer.parseInt(model.id!!.substring(model.id!!.length - 2)) % 23 + 1}.png"
                    findView<ImageView>(R.id.iv_driver_header).loadRoundImage(
                        headerUrl
                    )
                    findView<TextView>(R.id.tv_driver_name).text = model.driverName
                    findView<TextView>(R.id.tv_phone_number).text = model.driverPhone
                    findView<ImageView>(R.id.iv_choose_flag).setImageResource(if (model.isSelect) com.telrizo.common.R.drawable.ic_choose else com.telrizo.common.R.drawable.ic_unchoose)
                }
                // Same single-select toggle as car mode, kept in mCurrentDriverBean, which the
                // confirm reads for driverId.
                onClick(R.id.cl_item) {
                    val model = getModel<DriverBean>()
                    if (mCurrentDriverBean === model) {
                        mCurrentDriverBean!!.isSelect = !mCurrentDriverBean!!.isSelect
                        mCurrentDriverBean = null
                    } else {
                        mCurrentDriverBean?.isSelect = false
                        model.isSelect = true
                        mCurrentDriverBean = model
                    }
                    notifyDataSetChanged()
                    bind.tvNext.setBackgroundResource(
                        if (mCurrentDriverBean == null) com.telrizo.base.R.drawable.bg_8f_main_r_20
                        else com.telrizo.base.R.drawable.bg_main_r_20
                    )
                    bind.tvNext.isEnabled =
                        !(mCurrentDriverBean == null)
                }
            }
        }
    }

    override fun subscribeUi() {
        // On failure during load-more the page goes back one step; in every case the list shows
        // its error state and the dialog closes.
        viewModel.e.observe(this, {
            if (bind.refreshLayout.isLoading) mPage--
            bind.refreshLayout.showError()
            dismissLoadingDialog()
        })

        // A successful change posts "change_driver_success" and then "close_page" before leaving
        // the screen.
        viewModel.responseChangeCar.observe(this, {
            dismissLoadingDialog()
            "更换运力成功".shortToast(this)
            EventBus.getDefault().post(MessageEvent("change_driver_success"))
            EventBus.getDefault().post(MessageEvent("close_page"))
            onBackPressed()
        })

        // A successful send posts "update_waybill_detail" and then "close_page" before leaving.
        viewModel.responseSendCar.observe(this, {
            dismissLoadingDialog()
            "派车成功".shortToast(this)
            EventBus.getDefault().post(MessageEvent("update_waybill_detail"))
            EventBus.getDefault().post(MessageEvent("close_page"))
            onBackPressed()
        })

        // An empty state shows when totalCount is 0, and more pages remain while mPage <
        // pageCount: page 2 of 3 allows another load-more, page 3 of 3 does not.
        viewModel.driverList.observe(this, { it ->
            bind.refreshLayout.addData(it.dataList, null, { it.totalCount == 0 }) { mPage < it.pageCount }
        })

        // Car results use the same paging rule as the driver list.
        viewModel.carList.observe(this, { it ->
            bind.refreshLayout.addData(it.dataList, null, { it.totalCount == 0 }) { mPage < it.pageCount }
        })
    }
}
