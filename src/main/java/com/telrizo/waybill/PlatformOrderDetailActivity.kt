/*
 * Shows one platform order, loaded by the routed id, and lets the viewer accept it, assign or
 * change a vehicle, return it, view a receipt or share a QR code. initData requests the detail,
 * and the waybillDetail observer stores it in mPlatformOrder, fills the views, picks the action
 * button and tabs, and restarts the paged progress-node list. Acceptance goes through either a
 * plain confirm dialog or a contract preview; the preview reports back through EventBus messages,
 * which update accepts only while waitingForSignature or waitingForSeal is set. A received
 * signature URL is parked in pendingSignatureUrl and submitted on the next onResume. The tab bar
 * and a scroll listener keep the selected tab and the scroll position in step, and scrollviewFlag
 * stops each from re-triggering the other.
 */
package com.telrizo.waybill

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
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
import com.telrizo.common.bean.ChildWaybill
import com.telrizo.common.bean.PlatformOrderDetail
import com.telrizo.common.bean.WaybillNode
import com.telrizo.common.bean.getNextStatusWithCurrent
import com.telrizo.common.bean.getStatus
import com.telrizo.common.dialog.BackWaybillDialog
import com.telrizo.common.dialog.ShareQrDialog
import com.telrizo.common.dialog.TipDialog
import com.telrizo.common.eventbus.MessageEvent
import com.telrizo.common.location.Utils
import com.telrizo.common.utils.ShareUtil
import com.telrizo.common.zxing.ZXingUtils
import com.telrizo.util.loadRoundImage
import com.telrizo.util.shortToast
import com.telrizo.waybill.databinding.FragmentWaybillDetailBinding
import com.telrizo.waybill.vm.WaybillViewModel
import com.therouter.TheRouter
import com.therouter.router.Autowired
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PlatformOrderDetailActivity : BaseVMActivity<FragmentWaybillDetailBinding, WaybillViewModel>() {

    @Autowired(name = "id")
    @JvmField
    var id: String = ""
    /**
     * 1-based page of progress nodes; reset to 1 on every refresh and detail load, and incremented
     * before each load-more request.
     */
    private var mWaybillNodePage = 1
    /**
     * Last successful fix as strings, written only by mLocationListener; empty until the first fix
     * with a nonzero latitude.
     */
    var mLongitude = ""
    var mLatitude = ""

    /**
     * Kept in a field so the backWaybillResponse observer can dismiss the dialog that was opened.
     */
    private var backWaybillDialog: BackWaybillDialog? = null
    private var mLocationClient: AMapLocationClient? = null
    /**
     * Latest detail from the waybillDetail observer; null until the first load, so the call and
     * send-car handlers do nothing before then.
     */
    private var mPlatformOrder: PlatformOrderDetail? = null
    /**
     * Set when the signature contract preview opens; it gates the "signature_url" and
     * "go_signature" events so that only a flow started here reacts, and it is cleared once
     * signature_url arrives.
     */
    private var waitingForSignature = false
    /**
     * Signature URL received while another page was in front; onResume submits it once and then
     * clears it.
     */
    private var pendingSignatureUrl: String? = null
    /**
     * Same gate for the seal flow; the "confirm_seal" event clears it before confirming.
     */
    private var waitingForSeal = false

    override fun onResume() {
        super.onResume()
        // Copies the URL into a local and clears the field before the request, so a second
        // onResume does not confirm the same URL again.
        val pending = pendingSignatureUrl
        if (pending != null) {
            pendingSignatureUrl = null
            showLoadingDialog()
            viewModel.confirmWaybill(id, pending)
        }
    }

    /**
     * Without an e-contract, a confirm dialog calls confirmWaybill(id) with no signature. With
     * one, the contract preview opens and acceptance finishes later through update. With an
     * e-contract and a supplierType other than 1 or 2, nothing opens.
     */
    private fun handleConfirmOrder() {
        if (mPlatformOrder?.econtract.isNullOrEmpty()) {
            TipDialog(this, "确认承接本次订单?\n请仔细查看本订单相关信息，按照规定时间完成本次运输!",
                onCancel = HandleConfirmOrderDismissTip
            ) {
                it.dismiss()
                viewModel.confirmWaybill(id)
            }.show()
        } else {
            if (mPlatformOrder?.supplierType == 1) {
                // Set before navigating, so events posted from the preview are not ignored.
                waitingForSignature = true
                TheRouter
                    .build("http://waybill/contract_preview_page")
                    .withString("url", mPlatformOrder?.econtract)
                    .withInt("supplierType", 1)
                    .navigation()
            } else if (mPlatformOrder?.supplierType == 2) {
                waitingForSeal = true
                TheRouter
                    .build("http://waybill/contract_preview_page")
                    .withString("url", mPlatformOrder?.econtract)
                    .withInt("supplierType", 2)
                    .withString("sealUrl", mPlatformOrder?.sealUrl)
                    .navigation()
            }
        }
    }

    /**
     * Scrolls to the section of the chosen tab, offset by the tab bar's height so the section
     * title sits just below the bar.
     */
    private val listener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            // scrollviewFlag is true when the scroll listener selected this tab itself; scrolling
            // again here would move the page against the user's own scroll, so that case is
            // skipped.
            if (!scrollviewFlag) {
                when (tab!!.position) {
                    0 -> {
                        bind.scrollview.scrollTo(0, 0)
                    }
                    1 -> {
                        bind.scrollview.scrollTo(0, bind.tvSourceTitle.top - bind.tabLayout.height)
                    }
                    2 -> {
                        // With four tabs, index 2 is the capacity section; once the freightType !=
                        // 1 branch of the detail observer removes that tab, index 2 is progress.
                        if (bind.tabLayout.tabCount == 4) {
                            bind.scrollview.scrollTo(
                                0,
                                bind.llCapacityInformation.top - bind.tabLayout.height
                            )
                        } else {
                            bind.scrollview.scrollTo(
                                0,
                                bind.tvTransportProgress.top - bind.tabLayout.height
                            )
                        }
                    }
                    3 -> bind.scrollview.scrollTo(
                        0,
                        bind.tvTransportProgress.top - bind.tabLayout.height
                    )
                }
            }
            // Reset after every selection, so only a selection made inside the scroll listener
            // counts as programmatic.
            scrollviewFlag = false
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Registers with ShareUtil now, and again each time a broadcast with the filtered action
        // arrives.
        ShareUtil.regToWx(this)
        registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (context != null) {
                    ShareUtil.regToWx(context)
                }
            }
        }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
        bind.titleBar.setTitle("平台订单详情")
        // Location permission gates the page: granting creates the AMap client, attaches
        // mLocationListener and applies setLocationOption before startLocation, so the first fixes
        // already use those options; refusing shows a toast and finishes.
        requestPermission(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            accept = {
                mLocationClient = AMapLocationClient(this)
                //设置定位回调监听
                mLocationClient?.setLocationListener(mLocationListener)
                setLocationOption()
                mLocationClient?.startLocation()
            }, refuse = {
                "需要打开定位才可以查看详情".shortToast(this)
                finish()
            })

        // Paired with unregister in onDestroy; update receives events only between the two calls.
        EventBus.getDefault().register(this@PlatformOrderDetailActivity)
        // Hidden until the detail observer decides whether an e-contract link applies.
        bind.llAgreement.visibility = View.GONE
        bind.tvSignTime.visibility = View.GONE
        setStatusBarColor(Color.parseColor("#f5f5f5"))
        changeToLightStatusBar()
        // Tab order must match the sections the scroll listener measures: goods, source, capacity,
        // progress. Index 2 may be removed later.
        bind.tabLayout.apply {
            addTab(newTab().setText("货物"))
            addTab(newTab().setText("来源"))
            addTab(newTab().setText("运力"))
            addTab(newTab().setText("进度"))
            addOnTabSelectedListener(listener)
        }

        bind.swipeRefreshLayout.setColorSchemeColors(
            Color.BLACK,
            Color.GREEN,
            Color.RED,
            Color.YELLOW,
            Color.BLUE
        )
        bind.tvCall.setOnClickListener {
            mPlatformOrder?.dispatcherPhone?.let { phone -> call(phone) }
        }
        bind.swipeRefreshLayout.setOnRefreshListener {
            // Pull-to-refresh restarts the node list at page 1 and clears the shown nodes; the
            // detail observer then requests page 1 itself.
            mWaybillNodePage = 1
            bind.rvProcess.setModels(null)
            viewModel.getWaybillDetail(id)
        }
        bind.clCarInfo.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                // Opens the vehicle page in checkCar mode for the current plate, which is null
                // before the first detail arrives.
                TheRouter.build("http://transport/add_new_car_page")
                    .withString("flag", "checkCar")
                    .withString("plate", mPlatformOrder?.plate)
                    .navigation()
            }
        })
        bind.clDriverInfo.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                // Opens the driver document page for driverId, which is null before any detail
                // loads.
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
            // Opens the car chooser in changeCar mode; a "change_driver_success" event then closes
            // this page through update.
            TheRouter.build("http://waybill/choose_car_page")
                .withString("flag", "changeCar")
                .withString("id", id)
                .navigation()
        }
        bind.titleBar.rightText.setOnClickListener {
            // Return dialog; the detail observer sets whether this right text is visible from
            // waybillStatus.
            backWaybillDialog = BackWaybillDialog(this, InitViewDismissBackWaybill, BackWaybillSubmit(this))
            backWaybillDialog?.show()

        }
        bind.tvSendCar.setOnClickListener {
            // The action depends on freightType and waybillStatus and matches the label set in the
            // detail observer. For freightType 1, status 0 accepts, 1 opens the car chooser, 6 or
            // 7 shows the receipt, and other statuses do nothing. For other types, status 0
            // accepts and any other status builds a QR share; for example, freightType 2 with
            // status 3 opens the QR dialog.
            val platformOrderDetail = mPlatformOrder
            // 1 是 整车
            if (platformOrderDetail != null && platformOrderDetail.freightType == 1) {
                val bizStatus = platformOrderDetail.waybillStatus
                if (bizStatus == 0) {
                    //派车操作
                    handleConfirmOrder()
                } else if (bizStatus == 1) {
                    TheRouter.build("http://waybill/choose_car_page")
                        .withString("id", id)
                        .navigation()
                } else if (bizStatus == 6 || bizStatus == 7) {
                    // Reads the first child waybill's receiptPic, so childWaybills must not be
                    // empty here.
                    val receiptUrls = platformOrderDetail.childWaybills[0].receiptPic
                    TheRouter.build("http:/picture_watcher")
                        .withString("imgUrl", receiptUrls).navigation()
                }
            } else {
                if (platformOrderDetail != null && platformOrderDetail.waybillStatus == 0) {
                    //派车操作
                    handleConfirmOrder()
                } else {
                    val waybillDetailH5Url = "https://waybill.example/tms/mobileWaybillDetail"
                    if (platformOrderDetail != null) {
                        // Example: detail id 42 appends ?id=42 to the H5 address, and that text is
                        // encoded into a 600 by 600 bitmap.
                        val url = "$waybillDetailH5Url?id=${platformOrderDetail.id}"
                        val qrBitmap = ZXingUtils.createQrBitmap(url, 600, 600)
                        // A waybill with orderNum 1 shows the order's own product and addresses,
                        // while any other count shows the first child's. Both dialogs take the
                        // remark from the first child.
                        if (platformOrderDetail.orderNum == 1) {
                            ShareQrDialog(this, qrBitmap,
                                "运单编号： \n" + platformOrderDetail.waybillNo,
                                "产品名：" + platformOrderDetail.freightProductName,
                                "出发：" + platformOrderDetail.deliveryAddressName + "\n" + "到达：" + platformOrderDetail.receiveAddressName,
                                "备注：" + platformOrderDetail.childWaybills[0].remark,
                                ShareQrToWxSessionFirst
                            ).show()
                        } else {
                            ShareQrDialog(this, qrBitmap,
                                "运单编号： \n" + platformOrderDetail.waybillNo,
                                "产品名：" + platformOrderDetail.childWaybills[0].freightProductName,
                                "出发：" + platformOrderDetail.childWaybills[0].deliveryAddressName + "\n" + "到达：" + platformOrderDetail.childWaybills[0].receiveAddressName,
                                "备注：" + platformOrderDetail.childWaybills[0].remark,
                                ShareQrToWxSessionSecond
                            ).show()
                        }
                    }
                }
            }
        }
        // Must run first, because it creates the listener passed on the next line; the field is
        // null before that.
        initScrollListener()
        bind.scrollview.setOnScrollChangeListener(scrollListener)
        // Swipe refresh belongs to swipeRefreshLayout; this layout only pages progress nodes.
        bind.refreshLayout.setEnableRefresh(false)
        bind.refreshLayout.onLoadMore {
            // The page is incremented before the request, so the waybillNode observer's hasMore
            // check compares the page just loaded.
            mWaybillNodePage++
            viewModel.getWaybillNode(this@PlatformOrderDetailActivity.id, mWaybillNodePage)
        }
        // Goods list: one row per child waybill, each with an upload button.
        bind.rvGoods.linear().setup {
            addType<ChildWaybill>(PlatformOrderDetailAddTypeLayout1(R.layout.item_waybil_detail))
            onBind(ChildWaybillBinder(this, this@PlatformOrderDetailActivity))
            onClick(R.id.btn_click_upload, ChildWaybillPictureClick)
        }
        // Progress list: WaybillNode rows with picture and video buttons, filled page by page
        // through refreshLayout.addData.
        bind.rvProcess.linear().setup {
            addType<WaybillNode>(PlatformOrderDetailAddTypeLayout2(com.telrizo.common.R.layout.item_driver_process))
            onBind(WaybillNodeBinder(this@PlatformOrderDetailActivity, this))
            onClick(com.telrizo.common.R.id.tv_check_pic, PicListClickAction)
            onClick(com.telrizo.common.R.id.tv_check_video, VideoListClickAction)
        }
    }


    override fun subscribeUi() {
        // An error from the view model only closes the loading dialog; the content already shown
        // stays.
        viewModel.e.observe(this) {
            dismissLoadingDialog()
        }
        // After acceptance the detail is reloaded, which updates the status, button label and
        // tabs.
        viewModel.confirmResponse.observe(this) {
            "确认成功".shortToast(this)
            showLoadingDialog()
            viewModel.getWaybillDetail(id)
        }
        // After a return, the list is told to refresh through EventBus, the close broadcast is
        // sent, and this page finishes.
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
            // Empty when totalCount is 0, and more pages remain while the current page is below
            // pageCount. Example: with pageCount 3, pages 1 and 2 allow more loading and page 3
            // stops it.
            bind.refreshLayout.addData(
                it.dataList,
                isEmpty = { it.totalCount == 0 },
                hasMore = { mWaybillNodePage < it.pageCount }
            )
        }

        viewModel.waybillDetail.observe(this) {
            if (bind.swipeRefreshLayout.isRefreshing) bind.swipeRefreshLayout.isRefreshing = false
            // Paging restarts and page 1 is requested before the null check, so the progress list
            // reloads even when the detail is null.
            mWaybillNodePage = 1
            bind.rvProcess.setModels(null)
            viewModel.getWaybillNode(id, mWaybillNodePage)
            if (it == null) return@observe
            mPlatformOrder = it
            // The contract link shows only when status is above 0 and an econtract exists; its
            // click reads the URL from this detail.
            if (it.waybillStatus > 0) {
                if (!it.econtract.isNullOrEmpty()) {
                    bind.llAgreement.visibility = View.VISIBLE
                    bind.tvAgreement.setOnClickListener { _ ->
                        TheRouter.build("manager/file_preview")
                            .withString("url", it.econtract).navigation()
                    }
                } else {
                    bind.llAgreement.visibility = View.GONE
                }
            } else {
                bind.llAgreement.visibility = View.GONE
            }
            val status = getStatus(it.waybillStatus)
            // The return action shows for status 0 to 4; the freightType 1 branch below narrows
            // that to 0 to 2.
            bind.titleBar.setRightTextVisible(it.waybillStatus in 0..4)
            bind.carStatus.text = status
            bind.waybillNumber.text = it.waybillNo
            bind.tvSendPriceNumber.text = "￥ ${it.dispatchFee}"
            bind.carType.apply {
                // The value of the if is the type label; each branch styles the views first and
                // ends with its label.
                text = if (it.freightType == 1) {
                    setBackgroundResource(com.telrizo.base.R.drawable.bg_fff1f1_r_12)
                    setTextColor(Color.parseColor("#F75C3D"))
                    bind.llCapacityInformation.visibility = View.VISIBLE
                    val bizStatus = it.waybillStatus
                    // Example: status 6 with orderNum 1 shows the button, while status 6 with
                    // orderNum 2 hides it, so the click handler's receipt path is reachable only
                    // for single-order waybills.
                    if (bizStatus == 0 || bizStatus == 1
                        || ((bizStatus == 6 || bizStatus == 7) && it.orderNum == 1)
                    ) {
                        bind.tvSendCar.visibility = View.VISIBLE
                        bind.tvSendCar.text = getNextStatusWithCurrent(it.waybillStatus)
                    } else {
                        bind.tvSendCar.visibility = View.GONE
                    }
                    bind.titleBar.setRightTextVisible(
                        bizStatus == 0 || bizStatus == 1 || bizStatus == 2
                    )
                    "整车"
                } else {
                    setBackgroundResource(com.telrizo.base.R.drawable.bg_fef0e0_r_12)
                    // Status 0 keeps the accept label; any other status turns the button into the
                    // QR action in the click listener.
                    if (it.waybillStatus == 0) {
                        bind.tvSendCar.text = getNextStatusWithCurrent(it.waybillStatus)
                    } else {
                        bind.tvSendCar.text = "生成二维码"
                        bind.tvSendCar.setTextColor(Color.parseColor("#F75C3D"))
                        bind.tvSendCar.setBackgroundResource(com.telrizo.base.R.drawable.frame_orange_r_20)
                        setTextColor(Color.parseColor("#F8A23A"))
                    }
                    bind.tvSendCar.visibility = View.VISIBLE
                    bind.rlSendCar.visibility = View.VISIBLE
                    bind.llCapacityInformation.visibility = View.GONE
                    // Removes the capacity tab only once; after that, tabCount 3 sends the tab and
                    // scroll logic into their three-tab branches.
                    if (bind.tabLayout.tabCount == 4) {
                        bind.tabLayout.removeTabAt(2)
                    }
                    "零担"
                }
            }
            // Exactly one of these two views shows: the self tag when the supplier is the driver,
            // otherwise the contact-driver button.
            bind.tvSelf.isVisible = it.supplierId == it.driverId
            bind.tvConnectDriver.isVisible = it.supplierId != it.driverId

            bind.tvPublishTime.text = it.dispatchTime
            bind.rvGoods.setModels(it.childWaybills)
            bind.tvDispatcher.text = "派单人: ${it.dispatcherName}"
            bind.tvDispatchTime.text = "派单时间: ${it.dispatchTime}"
            // TextUtils.isEmpty treats null and empty alike; INVISIBLE keeps the car block's
            // layout space.
            if (TextUtils.isEmpty(it.driverId)) {
                bind.rlEmptyDriver.visibility = View.VISIBLE
                bind.llCarInfo.visibility = View.INVISIBLE
            } else {
                bind.rlEmptyDriver.visibility = View.GONE
                bind.llCarInfo.visibility = View.VISIBLE
                // Any truck type containing 罐车 maps to that single image name; every other type is
                // used as it stands.
                val keyTruckType = if (!it.truckType.isNullOrEmpty()) {
                    if (it.truckType!!.contains("罐车")) {
                        "罐车"
                    } else {
                        it.truckType
                    }
                } else {
                    it.truckType
                }
                bind.ivCarHeader.loadRoundImage(
                    "https://assets.example/android/" + keyTruckType + ".png",
                    com.telrizo.common.R.mipmap.icon_default_car,
                    com.telrizo.common.R.mipmap.icon_default_car
                )

                val docId = it.driverId!!
                // driverId is non-empty here; its last two characters must be digits, or parseInt
                // throws, and an id of one character makes substring fail.
                val docId2 = Integer.parseInt(docId.substring(docId.length - 2))
                // Gives a value from 1 to 23. Example: an id ending in 57 gives 57 % 23 = 11, plus
                // 1 = 12, so 12.png.
                val index = (docId2 % 23) + 1
                bind.ivDriverHeader.loadRoundImage("https://assets.example/tx/" + "$index.png")
                bind.tvCarNumber.text = it.plate
                bind.tvCarType.text = "车型：${it.truckType}"
                bind.tvCarLength.text = "车长：${it.carLength}"
                bind.tvDriverName.text = it.driverName
                bind.tvDriverNumber.text = it.driverPhone
                bind.tvCanDriverCarType.text = "准驾车型：${it.drivingLicenseCarType}"
                // The tip shows only when the supplier drives the order itself and status is 2, 3
                // or 4.
                if (it.driverId == it.supplierId && it.waybillStatus in 2..4) {
                    bind.llTips.visibility = View.VISIBLE
                } else {
                    bind.llTips.visibility = View.GONE
                }
            }

        }
    }

    /**
     * Also called from update on "update_waybill_detail", so other pages can trigger a reload.
     */
    override fun initData() {
        showLoadingDialog()
        viewModel.getWaybillDetail(id)
    }

    /**
     * Created in initScrollListener and null until initView calls it.
     */
    private var scrollListener: NestedScrollView.OnScrollChangeListener? = null
    private var tabIndex = 0//0  1 2 3
    /**
     * True only while the scroll listener runs, so tabs it selects do not scroll the page back in
     * onTabSelected.
     */
    private var scrollviewFlag = false
    private fun initScrollListener() {
        // Maps scroll position to a tab. Each section starts at its view's top minus the tab bar
        // height, the same offsets onTabSelected scrolls to.
        scrollListener = NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            scrollviewFlag = true
            tabIndex = bind.tabLayout.selectedTabPosition
            // The sticky tab bar appears only after more than 200 pixels of scroll.
            if (scrollY > 200) {
                bind.tabLayout.visibility = View.VISIBLE
            } else {
                bind.tabLayout.visibility = View.GONE
            }
            if (bind.tabLayout.tabCount == 4) {
                // Example with four tabs: with a source title top of 800 and a bar height of 100,
                // scrollY 650 selects goods and 700 selects source.
                when {
                    scrollY < bind.tvSourceTitle.top - bind.tabLayout.height -> {
                        //货物
                        if (tabIndex != 0) {
                            bind.tabLayout.selectTab(bind.tabLayout.getTabAt(0))
                        }
                    }
                    scrollY >= bind.tvSourceTitle.top - bind.tabLayout.height && scrollY < bind.llCapacityInformation.top - bind.tabLayout.height -> {
                        //来源
                        if (tabIndex != 1) {
                            bind.tabLayout.selectTab(bind.tabLayout.getTabAt(1))
                        }
                    }
                    scrollY >= bind.llCapacityInformation.top - bind.tabLayout.height && scrollY < bind.tvTransportProgress.top - bind.tabLayout.height -> {
                        //运力
                        if (tabIndex != 2) {
                            bind.tabLayout.selectTab(bind.tabLayout.getTabAt(2))
                        }
                    }
                    scrollY >= bind.tvTransportProgress.top - bind.tabLayout.height -> {
                        //进度
                        if (tabIndex != 3) {
                            bind.tabLayout.selectTab(bind.tabLayout.getTabAt(3))
                        }
                    }
                }
            } else {
                // Three-tab layout: progress sits at index 2 here, matching onTabSelected.
                when {
                    scrollY < bind.tvSourceTitle.top - bind.tabLayout.height -> {
                        //货物
                        if (tabIndex != 0) {
                            bind.tabLayout.selectTab(bind.tabLayout.getTabAt(0))
                        }
                    }
                    scrollY >= bind.tvSourceTitle.top - bind.tabLayout.height && scrollY < bind.llCapacityInformation.top - bind.tabLayout.height -> {
                        //来源
                        if (tabIndex != 1) {
                            bind.tabLayout.selectTab(bind.tabLayout.getTabAt(1))
                        }
                    }
                    scrollY >= bind.tvTransportProgress.top - bind.tabLayout.height -> {
                        //进度
                        if (tabIndex != 2) {
                            bind.tabLayout.selectTab(bind.tabLayout.getTabAt(2))
                        }
                    }
                }
            }
            scrollviewFlag = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in initView.
        EventBus.getDefault().unregister(this)
        // The location listener is detached and the client destroyed, which stops its fixes.
        mLocationClient?.unRegisterLocationListener(mLocationListener)
        mLocationClient?.onDestroy()

    }

    /**
     * Runs on the main thread. The checks are independent, and each message name matches at most
     * one of them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun update(msg: MessageEvent) {
        if (msg.message == "update_waybill_detail") {
            initData()
        }
        if (msg.message == "change_driver_success") {
            // Sent after a car change succeeds, and closes this page.
            onBackPressed()
        }
        // Only a flow started in handleConfirmOrder takes the URL. An empty or non-string payload
        // ends the wait without confirming.
        if (msg.message == "signature_url" && waitingForSignature) {
            waitingForSignature = false
            val url = msg.any as? String
            if (!url.isNullOrEmpty()) {
                pendingSignatureUrl = url
            }
        }
        if (msg.message == "go_signature" && waitingForSignature) {
            // Opens the signature pad while the wait is still on; only signature_url ends it.
            TheRouter.build("manager/signature_pad_page").navigation()
        }
        if (msg.message == "confirm_seal" && waitingForSeal) {
            waitingForSeal = false
            showLoadingDialog()
            // Confirms with the order's own sealUrl rather than a value from the event.
            viewModel.confirmWaybill(id, sealUrl = mPlatformOrder?.sealUrl)
        }
    }

    /**
     * Stores a fix only when it succeeds with a nonzero latitude, so a zeroed fix never overwrites
     * the last good one.
     */
    private val mLocationListener =
        AMapLocationListener { amapLocation ->
            if (amapLocation != null && amapLocation.errorCode == AMapLocation.LOCATION_SUCCESS) {
                if (amapLocation.latitude != 0.0) {
                    mLongitude = amapLocation.longitude.toString()
                    mLatitude = amapLocation.latitude.toString()
                }
            }
        }


    private fun setLocationOption() {
        //初始化定位参数
        val mLocationOption = AMapLocationClientOption()
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        // Interval between fixes, in milliseconds.
        mLocationOption.interval = (2000)

        // 设置定位参数
        mLocationClient?.setLocationOption(mLocationOption)
    }


}
