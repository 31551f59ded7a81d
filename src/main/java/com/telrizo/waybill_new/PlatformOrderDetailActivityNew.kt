package com.telrizo.waybill_new

import android.Manifest
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.widget.NestedScrollView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.google.android.material.tabs.TabLayout
import com.telrizo.base.activity.BaseVMActivity
import com.telrizo.common.OnMultiClickListener
import com.telrizo.common.dialog.BackWaybillDialog
import com.telrizo.common.dialog.ShareQrDialog
import com.telrizo.common.dialog.TipDialog
import com.telrizo.common.eventbus.MessageEvent
import com.telrizo.common.location.Utils
import com.telrizo.common.utils.ShareUtil
import com.telrizo.common.zxing.ZXingUtils
import com.telrizo.util.loadRoundImage
import com.telrizo.util.shortToast
import com.telrizo.waybill_new.databinding.FragmentWaybillDetailNewBinding
import com.telrizo.waybill_new.vm.WaybillViewModelNew
import com.therouter.TheRouter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Supplier-side platform order detail (route http://waybill/platform_order_detail_page_new).
 * Status codes are those of OrderState: 1 待接单, 2 待派车, 7 待确认纸质回单, 8 已完成.
 */
class PlatformOrderDetailActivityNew : BaseVMActivity<FragmentWaybillDetailNewBinding, WaybillViewModelNew>() {

    @JvmField
    var id: String = ""
    var mLongitude = ""
    var mLatitude = ""

    private var backWaybillDialog: BackWaybillDialog? = null
    private var mLocationClient: AMapLocationClient? = null
    private var mPlatformOrder: PlatformOrderDetailNew? = null

    private val listener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            // Only a tab the user taps scrolls the page; the scroll listener sets the flag.
            if (!scrollviewFlag) {
                when (tab!!.position) {
                    0 -> bind.scrollview.scrollTo(0, 0)
                    1 -> bind.scrollview.scrollTo(0, bind.tvSourceTitle.top - bind.tabLayout.height)
                    // With 4 tabs position 2 is 运力; for 零担 it is removed and 2 means 进度.
                    2 -> if (bind.tabLayout.tabCount == 4) {
                        bind.scrollview.scrollTo(0, bind.llCapacityInformation.top - bind.tabLayout.height)
                    } else {
                        bind.scrollview.scrollTo(0, bind.tvTransportProgress.top - bind.tabLayout.height)
                    }
                    3 -> bind.scrollview.scrollTo(0, bind.tvTransportProgress.top - bind.tabLayout.height)
                }
            }
            scrollviewFlag = false
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ShareUtil.regToWx(this)
        registerReceiver(WxRegisterReceiver(), IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
        bind.titleBar.setTitle("平台订单详情")
        // Location permission is required; if it is refused the screen closes.
        requestPermission(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), {
            mLocationClient = AMapLocationClient(this)
            mLocationClient?.setLocationListener(mLocationListener)
            setLocationOption()
            mLocationClient?.startLocation()
        }, {
            "需要打开定位才可以查看详情".shortToast(this)
            finish()
        })

        EventBus.getDefault().register(this)
        bind.llAgreement.visibility = View.GONE
        bind.tvSignTime.visibility = View.GONE
        setStatusBarColor(Color.parseColor("#f5f5f5"))
        changeToLightStatusBar()
        bind.tabLayout.apply {
            addTab(newTab().setText("货物"))
            addTab(newTab().setText("来源"))
            addTab(newTab().setText("运力"))
            addTab(newTab().setText("进度"))
            addOnTabSelectedListener(listener)
        }
        bind.swipeRefreshLayout.setColorSchemeColors(Color.BLACK, Color.GREEN, Color.RED, Color.YELLOW, Color.BLUE)
        bind.tvCall.setOnClickListener {
            mPlatformOrder?.dispatcherPhone?.let { phone -> call(phone) }
        }
        bind.swipeRefreshLayout.setOnRefreshListener {
            bind.rvProcess.setModels(null)
            viewModel.getWaybillDetail(id)
        }
        bind.clCarInfo.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                TheRouter.build("http://transport/add_new_car_page")
                    .withString("flag", "checkCar")
                    .withString("plate", mPlatformOrder?.plate)
                    .navigation()
            }
        })
        bind.clDriverInfo.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                TheRouter.build("http://transport/add_document_page")
                    .withString("flag", "waybill_detail")
                    .withString("id", mPlatformOrder?.driverId)
                    .navigation()
            }
        })
        bind.tvConnectDriver.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                mPlatformOrder?.driverPhone?.let { phone -> call(phone) }
            }
        })
        bind.tabLayout.selectTab(bind.tabLayout.getTabAt(0))
        bind.titleBar.leftImage.setOnClickListener {
            finish()
        }
        bind.tvChangeDriver.setOnClickListener {
            TheRouter.build("http://waybill/choose_car_page_new")
                .withString("flag", "changeCar")
                .withString("id", id)
                .withString("baseWaybillId", mPlatformOrder?.baseWaybillId)
                .navigation()
        }
        bind.titleBar.rightText.setOnClickListener {
            backWaybillDialog = BackWaybillDialog(this, DismissBackWaybillDialog, SubmitBackWaybill(this))
            backWaybillDialog?.show()
        }
        bind.tvSendCar.setOnClickListener {
            val platformOrderDetail = mPlatformOrder ?: return@setOnClickListener
            val bizStatus = platformOrderDetail.waybillStatus
            // 1 是 整车
            if (platformOrderDetail.freightType == 1) {
                if (bizStatus == OrderState.WAIT_CONFIRM.code) {
                    TipDialog(this, "确认承接本次订单?\n请仔细查看本订单相关信息，按照规定时间完成本次运输!",
                        onCancel = DismissTipDialog, onConfirm = ConfirmWaybillTip(this)).show()
                } else if (bizStatus == OrderState.WAIT_DISPATCH.code) {
                    TheRouter.build("http://waybill/choose_car_page_new")
                        .withString("id", id)
                        .withString("baseWaybillId", platformOrderDetail.baseWaybillId)
                        .navigation()
                } else if (bizStatus == OrderState.WAIT_CONFIRM_PAPER_RECEIPT.code || bizStatus == OrderState.COMPLETE.code) {
                    TheRouter.build("http:/picture_watcher").withString(
                        "imgUrl", viewModel.myWaybillAttaches.value?.joinToString(",") { it.attachUrl }
                    ).navigation()
                }
            } else if (bizStatus == OrderState.WAIT_CONFIRM.code) {
                TipDialog(this, "确认承接本次订单?\n请仔细查看本订单相关信息，按照规定时间完成本次运输!",
                    onCancel = DismissTipDialogAlt, onConfirm = ConfirmWaybillTipAlt(this)).show()
            } else {
                // The QR code encodes the H5 detail page for this order, drawn at 600 x 600 px.
                val url = "https://waybill.example/tms/mobileWaybillDetail?id=${platformOrderDetail.id}"
                val qrBitmap = ZXingUtils.createQrBitmap(url, 600, 600)
                val first = platformOrderDetail.roadSubOrderVos[0]
                // A single order takes product and addresses from the top-level fields, otherwise
                // from the first sub-order.
                if (platformOrderDetail.orderNum == 1) {
                    ShareQrDialog(this, qrBitmap,
                        "运单编号： \n" + platformOrderDetail.waybillNo,
                        "产品名：" + platformOrderDetail.freightProductName,
                        "出发：" + platformOrderDetail.deliveryAddress + "\n" + "到达：" + platformOrderDetail.receiveAddress,
                        "备注：" + first.remark,
                        ShareToWxSession
                    ).show()
                } else {
                    ShareQrDialog(this, qrBitmap,
                        "运单编号： \n" + platformOrderDetail.waybillNo,
                        "产品名：" + first.goodsName,
                        "出发：" + first.deliveryAddress + "\n" + "到达：" + first.receiveAddress,
                        "备注：" + first.remark,
                        ShareToWxSessionAlt
                    ).show()
                }
            }
        }
        initScrollListener()
        bind.scrollview.setOnScrollChangeListener(scrollListener)
        bind.refreshLayout.setEnableRefresh(false)
        bind.refreshLayout.setEnableLoadMore(false)
        bind.rvGoods.linear().setup {
            addType<ChildWaybillNew>(R.layout.item_waybil_detail_new)
            onBind(ChildOrderBinder(this, this@PlatformOrderDetailActivityNew))
            onClick(R.id.btn_click_upload, PickWaybillPictures(this@PlatformOrderDetailActivityNew))
        }
        bind.rvProcess.linear().setup {
            addType<WaybillNodeNew>(com.telrizo.common.R.layout.item_process)
            onBind(PlatformOrderDetailNodeBinder(this@PlatformOrderDetailActivityNew, this))
            onClick(com.telrizo.common.R.id.tv_check_pic, NodeAttachClickOne(this@PlatformOrderDetailActivityNew))
            onClick(com.telrizo.common.R.id.tv_check_video, NodeAttachClickTwo(this@PlatformOrderDetailActivityNew))
        }
    }

    override fun subscribeUi() {
        viewModel.e.observe(this) {
            dismissLoadingDialog()
        }
        viewModel.confirmResponse.observe(this) {
            "确认成功".shortToast(this)
            // The detail is reloaded so the button and status follow the new state.
            showLoadingDialog()
            viewModel.getWaybillDetail(id)
        }
        viewModel.backWaybillResponse.observe(this) {
            if (backWaybillDialog?.isShowing == true) {
                backWaybillDialog?.dismiss()
            }
            EventBus.getDefault().post(MessageEvent("update_waybill_list"))
            "退单成功".shortToast(this)
            sendBroadcast(Utils.getCloseBroadcastIntent())
            finish()
        }
        viewModel.waybillNode.observe(this) {
            dismissLoadingDialog()
            bind.refreshLayout.addData(it)
        }
        viewModel.nodeAttaches.observe(this) {
            dismissLoadingDialog()
            viewModel.toAttachPage(it)
        }
        viewModel.waybillDetail.observe(this) {
            dismissLoadingDialog()
            if (bind.swipeRefreshLayout.isRefreshing) bind.swipeRefreshLayout.isRefreshing = false
            // Each detail load reloads the progress list and the receipt attachments.
            bind.rvProcess.setModels(null)
            viewModel.getWaybillNode(it.baseWaybillId)
            viewModel.getWaybillAttach(it.baseWaybillId)
            mPlatformOrder = it
            val status = it.waybillStatus
            // 1..5 may be returned; for 整车 this is narrowed to 1..3 below.
            bind.titleBar.setRightTextVisible(status in OrderState.WAIT_CONFIRM.code..OrderState.WAIT_UNLOAD.code)
            bind.carStatus.text = getOrderStatusNew(status)
            bind.waybillNumber.text = it.waybillNo
            bind.tvSendPriceNumber.text = "￥ ${it.dispatchFee}"
            bind.carType.apply {
                text = if (it.freightType == 1) {
                    setBackgroundResource(com.telrizo.base.R.drawable.bg_fff1f1_r_12)
                    setTextColor(Color.parseColor("#F75C3D"))
                    bind.llCapacityInformation.visibility = View.VISIBLE
                    // The 7/8 click opens the receipts; with several sub-orders each row has its
                    // own button instead.
                    if (status == OrderState.WAIT_CONFIRM.code || status == OrderState.WAIT_DISPATCH.code || ((status == OrderState.WAIT_CONFIRM_PAPER_RECEIPT.code || status == OrderState.COMPLETE.code) && it.orderNum == 1)) {
                        bind.tvSendCar.visibility = View.VISIBLE
                        bind.tvSendCar.text = if (status == OrderState.WAIT_CONFIRM_PAPER_RECEIPT.code || status == OrderState.COMPLETE.code) "查看电子回单" else getNextStatusWithCurrentNew(status)
                    } else {
                        bind.tvSendCar.visibility = View.GONE
                    }
                    bind.titleBar.setRightTextVisible(status in OrderState.WAIT_CONFIRM.code..OrderState.WAIT_LOAD.code)
                    "整车"
                } else {
                    setBackgroundResource(com.telrizo.base.R.drawable.bg_fef0e0_r_12)
                    // For 零担 every status but 待接单 turns the button into QR generation.
                    if (status == OrderState.WAIT_CONFIRM.code) {
                        bind.tvSendCar.text = getNextStatusWithCurrentNew(status)
                    } else {
                        bind.tvSendCar.text = "生成二维码"
                        bind.tvSendCar.setTextColor(Color.parseColor("#F75C3D"))
                        bind.tvSendCar.setBackgroundResource(com.telrizo.base.R.drawable.frame_orange_r_20)
                        setTextColor(Color.parseColor("#F8A23A"))
                    }
                    bind.tvSendCar.visibility = View.VISIBLE
                    bind.rlSendCar.visibility = View.VISIBLE
                    bind.llCapacityInformation.visibility = View.GONE
                    // The count check removes the 运力 tab only once across refreshes.
                    if (bind.tabLayout.tabCount == 4) {
                        bind.tabLayout.removeTabAt(2)
                    }
                    "零担"
                }
            }
            // tvSelf shows when the supplier is its own driver; tvConnectDriver otherwise.
            bind.tvSelf.visibility = if (it.supplierId == it.driverId) View.VISIBLE else View.GONE
            bind.tvConnectDriver.visibility = if (it.supplierId != it.driverId) View.VISIBLE else View.GONE

            bind.tvPublishTime.text = it.dispatchTime
            bind.rvGoods.setModels(it.roadSubOrderVos)
            bind.tvDispatcher.text = "派单人: ${it.dispatcherName}"
            bind.tvDispatchTime.text = "派单时间: ${it.dispatchTime}"
            // With no driver, the car block is INVISIBLE rather than GONE, so it keeps its space.
            if (TextUtils.isEmpty(it.driverId)) {
                bind.rlEmptyDriver.visibility = View.VISIBLE
                bind.llCarInfo.visibility = View.INVISIBLE
            } else {
                bind.rlEmptyDriver.visibility = View.GONE
                bind.llCarInfo.visibility = View.VISIBLE
                // Every truck type containing 罐车 shares one image.
                val keyTruckType = if (it.truckType.contains("罐车")) "罐车" else it.truckType
                bind.ivCarHeader.loadRoundImage(
                    "https://tms-1314645962.cos.ap-shanghai.myqcloud.com/android/$keyTruckType.png",
                    com.telrizo.common.R.mipmap.icon_default_car,
                    com.telrizo.common.R.mipmap.icon_default_car
                )
                // The avatar is picked from the last two digits of driverId: 1..23.
                val index = it.driverId.substring(it.driverId.length - 2).toInt() % 23 + 1
                bind.ivDriverHeader.loadRoundImage("https://tms-1314645962.cos.ap-shanghai.myqcloud.com/tx/$index.png")
                bind.tvCarNumber.text = it.plate
                bind.tvCarType.text = "车型：${it.truckType}"
                bind.tvCarLength.text = "车长：${it.truckLength}"
                bind.tvDriverName.text = it.driverName
                bind.tvDriverNumber.text = it.driverPhone
                // The tip shows when the supplier drives its own truck, from 待派车 to 待发车.
                bind.llTips.visibility = if (it.driverId == it.supplierId && status in OrderState.WAIT_DISPATCH.code..OrderState.WAIT_DEPART.code) View.VISIBLE else View.GONE
            }
        }
    }

    override fun initData() {
        showLoadingDialog()
        viewModel.getWaybillDetail(id)
    }

    private var scrollListener: NestedScrollView.OnScrollChangeListener? = null
    private var tabIndex = 0
    private var scrollviewFlag = false
    private fun initScrollListener() {
        scrollListener = NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            scrollviewFlag = true
            tabIndex = bind.tabLayout.selectedTabPosition
            // The tab bar shows once the page has scrolled more than 200 px.
            bind.tabLayout.visibility = if (scrollY > 200) View.VISIBLE else View.GONE
            // Each section starts at its title's top minus the tab bar height.
            val source = bind.tvSourceTitle.top - bind.tabLayout.height
            val capacity = bind.llCapacityInformation.top - bind.tabLayout.height
            val progress = bind.tvTransportProgress.top - bind.tabLayout.height
            val target = if (bind.tabLayout.tabCount == 4) {
                when {
                    scrollY < source -> 0
                    scrollY < capacity -> 1
                    scrollY < progress -> 2
                    else -> 3
                }
            } else {
                when {
                    scrollY < source -> 0
                    scrollY < capacity -> 1
                    scrollY >= progress -> 2
                    else -> tabIndex
                }
            }
            if (tabIndex != target) {
                bind.tabLayout.selectTab(bind.tabLayout.getTabAt(target))
            }
            scrollviewFlag = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        mLocationClient?.unRegisterLocationListener(mLocationListener)
        mLocationClient?.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun update(msg: MessageEvent) {
        if (msg.message == "update_waybill_detail") {
            initData()
        }
        if (msg.message == "change_driver_success") {
            // After a driver change the screen closes instead of reloading.
            onBackPressed()
        }
    }

    private val mLocationListener = AMapLocationListener { amapLocation ->
        // A latitude of exactly 0.0 counts as no fix, and the last coordinates are kept.
        if (amapLocation != null && amapLocation.errorCode == AMapLocation.LOCATION_SUCCESS && amapLocation.latitude != 0.0) {
            mLongitude = amapLocation.longitude.toString()
            mLatitude = amapLocation.latitude.toString()
        }
    }

    private fun setLocationOption() {
        val mLocationOption = AMapLocationClientOption()
        mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        // Location updates are requested every 2000 ms.
        mLocationOption.interval = 2000
        mLocationClient?.setLocationOption(mLocationOption)
    }
}
