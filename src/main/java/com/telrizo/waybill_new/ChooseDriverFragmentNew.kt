/*
 * Shows a paged list of drivers that can be filtered by licence car type, lets the user pick
 * exactly one, and submits it with the activity's car and waybill ids as either a car change or a
 * dispatch. Pull-to-refresh and load-more both go through getDriverList using the shared page
 * counter and licence filter, and the view model's driverList LiveData feeds the rows back into
 * the refresh layout. A row click updates the single current driver, the Next button state and the
 * requestSendCar body together. A successful submit posts an "update_waybill_detail" event and
 * navigates back.
 */
package com.telrizo.waybill_new

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.telrizo.base.LazyFragment
import com.telrizo.common.bean.CommonDictBean
import com.telrizo.common.bean.DriverBean
import com.telrizo.common.dialog.CommonRadioDialog
import com.telrizo.common.eventbus.MessageEvent
import com.telrizo.util.loadRoundImage
import com.telrizo.util.shortToast
import com.telrizo.waybill_new.databinding.FragmentChooseDriverNewBinding
import com.telrizo.waybill_new.vm.WaybillViewModelNew
import com.therouter.TheRouter
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChooseDriverFragmentNew :
    LazyFragment<FragmentChooseDriverNewBinding, WaybillViewModelNew>() {
    // 页数
    private var mPage: Int = 1

    //司机
    private var mCurrentDriverBean: DriverBean? = null

    /**
     * Request body built up by row clicks and sent by the Next button; it lives as long as the
     * fragment.
     */
    private val requestSendCar: RequestSendCar = RequestSendCar()

    // 检索参
    private var mDriverLicense: String = ""

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Registered here and unregistered in onDestroy so that closePage receives events.
        EventBus.getDefault().register(this)
        bind.rlSearch.setOnClickListener {
            TheRouter.build("http://waybill/search_page_new")
                .withString("currentPage", "search_driver")
                .withString("flag", (activity as ChooseDriverActivityNew).flag)
                .withSerializable(
                    "carBean",
                    (activity as ChooseDriverActivityNew).carBean as Serializable?
                )
                .withString("id", (activity as ChooseDriverActivityNew).id)
                .withString("baseWaybillId", (activity as ChooseDriverActivityNew).baseWaybillId).navigation()
        }

        // 准驾车型
        bind.llDrivingLicense.setOnClickListener {
            val licenseList = viewModel.getLocalDictList().toMutableList()
            // Puts an extra first option in a copy of the dictionary list; its blank dictValue is
            // passed to the query like any other choice.
            licenseList.add(0, CommonDictBean("全部", "", false))
            CommonRadioDialog(requireContext(), "准驾车型", licenseList, 1, { _, bean ->
                mDriverLicense = bean.dictValue
                bind.refreshLayout.autoRefresh()
            }) { _, _ -> }.show()
        }
        //添加新司机
        bind.titleBar.rightText.setOnClickListener {
            TheRouter.build("http://transport/add_new_driver_page").navigation()
        }

        bind.titleBar.leftImage.setOnClickListener {
            (activity as ChooseDriverActivityNew).onBackPressed()
        }

        // 下拉刷新
        bind.refreshLayout.onRefresh {
            // A refresh restarts at page 1 and drops the selection, so the request and the Next
            // button are reset as well, because the old selected object will no longer be in the
            // list.
            mPage = 1
            mCurrentDriverBean = null
            requestSendCar.driverId = null
            bind.tvNext.isEnabled = false
            bind.tvNext.setBackgroundResource(com.telrizo.base.R.drawable.bg_8f_main_r_20)
            getDriverList()
        }.autoRefresh()
        bind.refreshLayout.onLoadMore {
            // The page is incremented before the request, so hasMore below compares against the
            // page just requested.
            mPage++
            getDriverList()
        }

        bind.rv.linear().divider {
            setDivider(12, true)
            endVisible = true
        }.setup {
            addType<DriverBean>(R.layout.item_driver_info_new)
            onBind {
                findView<ImageView>(R.id.iv_driver_header).loadRoundImage(
                    "https://storage.example/tx/1.png"
                )
                findView<TextView>(R.id.tv_driver_name).text = getModel<DriverBean>().driverName
                findView<TextView>(R.id.tv_phone_number).text = getModel<DriverBean>().driverPhone
                findView<ImageView>(R.id.iv_choose_flag).setImageResource(
                    if (getModel<DriverBean>().isSelect)
                        com.telrizo.common.R.drawable.ic_orange_choose else
                        com.telrizo.common.R.drawable.ic_unchoose
                )
            }

            onClick(R.id.cl_item) {
                getModel<DriverBean>().apply {
                    // 再次点击已选司机时取消选择
                    if (getModel<DriverBean>() === mCurrentDriverBean) {
                        // The current driver always has isSelect true here, so this unselects it
                        // and leaves nothing chosen.
                        mCurrentDriverBean!!.isSelect = !mCurrentDriverBean!!.isSelect
                        mCurrentDriverBean = null
                    } else {
                        isSelect = true
                        // Clears the previously selected driver, so at most one row shows the
                        // chosen icon.
                        mCurrentDriverBean?.isSelect = false
                        mCurrentDriverBean = getModel<DriverBean>()
                    }
                    // Redraws all rows so that both the old and the new selection icons update.
                    notifyDataSetChanged()

                    bind.tvNext.setBackgroundResource(
                        if (mCurrentDriverBean == null) com.telrizo.base.R.drawable.bg_8f_main_r_20
                        else com.telrizo.base.R.drawable.bg_orange_r_20
                    )
                    // Next is enabled only while a driver is chosen; a second click on the same
                    // row disables it again.
                    bind.tvNext.isEnabled = (mCurrentDriverBean != null)
                    // The car id comes from the activity's carBean and is null when that bean is
                    // null.
                    requestSendCar.carId =
                        (activity as ChooseDriverActivityNew).carBean?.id
                    requestSendCar.driverId = mCurrentDriverBean?.id
                    requestSendCar.baseWaybillId =
                        (activity as ChooseDriverActivityNew).baseWaybillId
                }
            }
        }

        bind.tvNext.setOnClickListener {
            (activity as ChooseDriverActivityNew).showLoadingDialog()
            // The activity's flag picks the endpoint: "changeCar" calls changeCar, and any other
            // value dispatches with sendCar.
            if ((activity as ChooseDriverActivityNew).flag == "changeCar") {
                requestSendCar.baseWaybillId =
                    (activity as ChooseDriverActivityNew).baseWaybillId
                viewModel.changeCar(requestSendCar)
            } else {
                viewModel.sendCar(requestSendCar)
            }
        }

    }

    private fun getDriverList() {
        viewModel.getDispatchDriverList(
            mPage,
            drivingLicenseCarType = mDriverLicense
        )
    }

    override fun lazyInit() {

        // On any error the loading dialog is only dismissed; the selection and the request stay as
        // they were so the user can retry.
        viewModel.e.observe(this) {
            (activity as ChooseDriverActivityNew).dismissLoadingDialog()
        }
        viewModel.responseChangeCar.observe(this) {
            (activity as ChooseDriverActivityNew).dismissLoadingDialog()
            "更换运力成功".shortToast(requireContext())
            // Tells other subscribers that the waybill detail should reload before this page
            // closes.
            EventBus.getDefault().post(MessageEvent("update_waybill_detail"))
            (activity as ChooseDriverActivityNew).onBackPressed()
        }
        viewModel.responseSendCar.observe(this) {
            (activity as ChooseDriverActivityNew).dismissLoadingDialog()
            "派车成功".shortToast(requireContext())
            EventBus.getDefault().post(MessageEvent("update_waybill_detail"))
            (activity as ChooseDriverActivityNew).onBackPressed()
        }
        viewModel.driverList.observe(this) {
            // The rows are appended by page, for example after requesting page 2 with pageCount 3,
            // hasMore is true and load-more remains available, and a totalCount of 0 shows the
            // empty state.
            bind.refreshLayout.addData(it.dataList,
                hasMore = { mPage < it.pageCount },
                isEmpty = { it.totalCount == 0 })
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closePage(msg: MessageEvent) {
        // Only the "close_page" message finishes the host activity; other messages are ignored.
        if (msg.message == "close_page") {
            (activity as ChooseDriverActivityNew).finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
