/*
 * Shows a paged list of drivers from WaybillViewModel, filtered by a typed keyword and a
 * driving-license type picked in a dialog, and lets the user pick at most one driver before
 * dispatching or changing the vehicle. The picked driver is kept in mCurrentDriverBean and copied
 * into the shared requestSendCar by updateSelectedDriver. That method also enables the Next
 * button. Next sends either changeCar or sendCar. The LiveData observers registered in lazyInit
 * then dismiss the loading dialog, post an update event and go back. The fragment is registered
 * with EventBus in initView and unregistered in onDestroy, and it finishes the host on a
 * "close_page" event.
 */
package com.telrizo.waybill

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView

import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.telrizo.base.LazyFragment
import com.telrizo.base.R as BaseR
import com.telrizo.common.R as CommonR
import com.telrizo.common.bean.CommonDictBean
import com.telrizo.common.bean.DriverBean
import com.telrizo.common.dialog.CommonRadioDialog
import com.telrizo.common.eventbus.MessageEvent
import com.telrizo.util.loadRoundImage
import com.telrizo.util.shortToast
import com.telrizo.waybill.databinding.FragmentChooseDriverBinding
import com.telrizo.waybill.vm.WaybillViewModel
import com.therouter.TheRouter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Every access to the activity casts it to ChooseDriverActivity, so hosting this fragment in any
 * other activity throws ClassCastException.
 */
class ChooseDriverFragment : LazyFragment<FragmentChooseDriverBinding, WaybillViewModel>() {

    /**
     * Driver whose isSelect flag is set, or null when none is. The click handler compares it by
     * reference (===), so each first-page load replaces it with the currentDriver returned by
     * DriverSelectionSync.
     */
    private var mCurrentDriverBean: DriverBean? = null

    /**
     * Page to request. Refresh resets it to 1 and load-more increments it; the driverList observer
     * reads it to choose the first-page path and to compute hasMore.
     */
    private var mPage = 1

    /**
     * A single request object reused for the whole screen. The click handler fills carId, id and
     * guaCarId; updateSelectedDriver fills driverId.
     */
    private val requestSendCar = RequestSendCar()

    /**
     * Filters sent with every page request; both start empty.
     */
    private var mDriverLicense = ""
    private var mSearchKeyword = ""
    override fun initView(view: View, savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        bind.etDriverKeyword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Clearing the box reloads only when a search keyword had been applied, so
                // deleting characters or repeating empty edits does not trigger extra reloads.
                if (s.toString().trim().isEmpty() && mSearchKeyword.isNotEmpty()) {
                    mSearchKeyword = ""
                    bind.refreshLayout.autoRefresh()
                }
            }

        })
        // A search runs only on the keyboard's search action, using the trimmed text.
        bind.etDriverKeyword.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mSearchKeyword = v.text.toString().trim()
                bind.refreshLayout.autoRefresh()
                hideSystemKeyBoard(v)
                true
            } else {
                false
            }
        }
        bind.llDrivingLicense.setOnClickListener {
            // toMutableList gives a new list, so prepending the extra entry leaves the view
            // model's list unchanged.
            val list = viewModel.getLocalDictList().toMutableList()
            // This entry's dictValue is empty, so choosing it puts mDriverLicense back to its
            // starting value.
            list.add(0, CommonDictBean("全部", "", false))
            CommonRadioDialog(
                requireContext(), "准驾车型",
                list,
                1,
                { dialog, bean ->
                    dialog.dismiss()
                    mDriverLicense = bean.dictValue
                    bind.refreshLayout.autoRefresh()
                }, { _, _ ->

                }
            ).show()
        }
        bind.titleBar.rightText.setOnClickListener {
            // 跳转到添加司机界面
            TheRouter.build("http://transport/add_new_driver_page").navigation()
        }
        bind.titleBar.leftImage.setOnClickListener {
            (activity as ChooseDriverActivity).onBackPressed()
        }

        // Refresh starts again from page 1, and autoRefresh triggers the first load at once.
        bind.refreshLayout.onRefresh {
            mPage = 1
            getDriverList()
        }.autoRefresh()
        bind.refreshLayout.onLoadMore {
            mPage++
            getDriverList()
        }
        bind.rv.linear().divider {
            setDivider(12, true)
            setEndVisible(true)
        }.setup {
            addType<DriverBean>(R.layout.item_driver_info)
            onBind {
                this.findView<ImageView>(R.id.iv_driver_header)
                    .loadRoundImage("https://cdn.example/tx/1.png")
                this.findView<TextView>(R.id.tv_driver_name).text = getModel<DriverBean>().driverName
                this.findView<TextView>(R.id.tv_phone_number).text =
                    getModel<DriverBean>().driverPhone
                this.findView<TextView>(R.id.tv_can_driver_car_type).setText(
                    "准驾车型: ${getModel<DriverBean>().drivingLicenseCarType}"
                )


                this.findView<ImageView>(R.id.iv_choose_flag)
                    .setImageResource(
                        if (getModel<DriverBean>().isSelect) {
                            CommonR.drawable.ic_orange_choose
                        } else {
                            CommonR.drawable.ic_unchoose
                        }
                    )

                //司机当前不能选择的原因
                val tvUnSelectReason = this.findView<TextView>(R.id.tv_un_select_reason)
                // The reason line appears only for a driver that cannot be selected and has a
                // non-empty reason.
                if (!getModel<DriverBean>().canSelect && !getModel<DriverBean>().unSelectReason.isNullOrEmpty()) {
                    tvUnSelectReason.text = getModel<DriverBean>().unSelectReason
                    tvUnSelectReason.visibility = View.VISIBLE
                } else {
                    tvUnSelectReason.visibility = View.GONE
                }

                // Drivers that cannot be selected are drawn at half opacity.
                this.itemView.alpha = if (getModel<DriverBean>().canSelect) 1f else 0.5f
            }

            onClick(R.id.cl_item) {
                val driverBean = getModel<DriverBean>()
                if (!driverBean.canSelect) {
                    return@onClick
                }
                // Tapping the selected driver again clears the selection. Tapping another driver
                // moves the selection. Example: with A selected, tapping B sets A false, B true
                // and current to B; tapping B again sets B false and current to null.
                if (driverBean === mCurrentDriverBean) {
                    mCurrentDriverBean!!.isSelect = !mCurrentDriverBean!!.isSelect
                    mCurrentDriverBean = null
                } else {
                    driverBean.isSelect = true
                    mCurrentDriverBean?.isSelect = false
                    mCurrentDriverBean = driverBean
                }
                // The whole list is redrawn because up to two rows change their flag.
                notifyDataSetChanged()

                requestSendCar.carId = (activity as ChooseDriverActivity).carBean?.id
                requestSendCar.id = (activity as ChooseDriverActivity).id
                requestSendCar.guaCarId = (activity as ChooseDriverActivity).guaCarId
                updateSelectedDriver()
            }
        }
        bind.tvNext.setOnClickListener {
            (activity as ChooseDriverActivity).showLoadingDialog()
            // A host flag of "changeCar" selects changeCar; any other value selects sendCar.
            if ((activity as ChooseDriverActivity).flag == "changeCar") {
                viewModel.changeCar(requestSendCar)
            } else {
                viewModel.sendCar(requestSendCar)
            }
        }
    }

    private fun getDriverList() {
        viewModel.getDispatchDriverList(mPage, keyword = mSearchKeyword, drivingLicenseCarType = mDriverLicense)
    }

    override fun lazyInit() {
        // Any error only dismisses the loading dialog, so the user stays on this screen.
        viewModel.e.observe(this) {
            (activity as ChooseDriverActivity).dismissLoadingDialog()
        }
        viewModel.responseChangeCar.observe(this) {
            (activity as ChooseDriverActivity).dismissLoadingDialog()
            "更换运力成功".shortToast(requireContext())
            // Notifies other EventBus subscribers that the waybill detail should reload.
            EventBus.getDefault().post(MessageEvent("update_waybill_detail"))
            (activity as ChooseDriverActivity).onBackPressed()
        }
        viewModel.responseSendCar.observe(this) {
            (activity as ChooseDriverActivity).dismissLoadingDialog()
            "派车成功".shortToast(requireContext())
            EventBus.getDefault().post(MessageEvent("update_waybill_detail"))
            (activity as ChooseDriverActivity).onBackPressed()
        }
        viewModel.driverList.observe(this) {
            // A null dataList is treated as an empty page.
            val driverRecordList = it.dataList ?: mutableListOf()
            // Only the first page is passed through DriverSelectionSync together with the current
            // selection, and the button state is refreshed from the result. Later pages are
            // appended unchanged.
            val itemList = if (mPage == 1) {
                val result = DriverSelectionSync.sync(driverRecordList, mCurrentDriverBean)
                mCurrentDriverBean = result.currentDriver
                updateSelectedDriver()
                result.drivers
            } else {
                driverRecordList
            }
            // Example for hasMore: on page 2 of 3 it is true, so load-more stays active; on page 3
            // of 3 it is false.
            bind.refreshLayout.addData(itemList, isEmpty = { itemList.isEmpty() }, hasMore = { mPage < it.pageCount })
        }
    }

    /**
     * Keeps requestSendCar.driverId, the Next button's background and its enabled state in step
     * with mCurrentDriverBean, so Next can be tapped only while a driver is selected.
     */
    private fun updateSelectedDriver() {
        requestSendCar.driverId = mCurrentDriverBean?.id
        bind.tvNext.setBackgroundResource(
            if (mCurrentDriverBean == null) {
                BaseR.drawable.bg_8f_main_r_20
            } else {
                BaseR.drawable.bg_orange_r_20
            }
        )
        bind.tvNext.isEnabled = mCurrentDriverBean != null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closePage(msg: MessageEvent) {
        // Only the "close_page" message is handled; any other message is ignored.
        if (msg.message == "close_page") {
            // 关闭
            (activity as ChooseDriverActivity).finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in initView; without it EventBus would keep a reference to the
        // destroyed fragment.
        EventBus.getDefault().unregister(this)
    }

}
