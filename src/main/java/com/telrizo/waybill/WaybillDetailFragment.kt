/*
 * Shows one waybill's details to its driver and drives that waybill's load, depart, unload,
 * receipt and cancel actions. Each time the fragment resumes it reloads the detail, and the
 * waybillDetail observer redraws the screen and starts paging the progress nodes from page 1. The
 * action button's current text decides what a click does; some clicks go through the view model
 * and come back through observers (upload image, then submit receipt; ask agreement status, then
 * open the load screen). A scroll listener and a tab listener keep the tab bar and the scroll
 * position in step, using a shared flag so neither starts the other.
 */
package com.telrizo.waybill

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.google.android.material.tabs.TabLayout
import com.telrizo.base.LazyFragment
import com.telrizo.common.OnMultiClickListener
import com.telrizo.common.SelectPhotoContract
import com.telrizo.common.UserInfoManager
import com.telrizo.common.WaybillManager
import com.telrizo.common.bean.ChildWaybill
import com.telrizo.common.bean.PlatformOrderDetail
import com.telrizo.common.bean.UploadReceiptBean
import com.telrizo.common.bean.WaybillNode
import com.telrizo.common.bean.getStatus
import com.telrizo.common.dialog.BackWaybillDialog
import com.telrizo.common.dialog.PicSelectDialog
import com.telrizo.common.dialog.TipDialog
import com.telrizo.common.eventbus.MessageEvent
import com.telrizo.common.location.Utils
import com.telrizo.common.utils.FileUtil
import com.telrizo.common.utils.ShareUtil
import com.telrizo.util.dp2px
import com.telrizo.util.loadRoundImage
import com.telrizo.util.compressWithFileSize
import com.telrizo.util.shortToast
import com.telrizo.util.toChinese
import com.telrizo.waybill.databinding.FragmentWaybillDetailBinding
import com.telrizo.waybill.vm.WaybillViewModel
import com.therouter.TheRouter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.io.File

/**
 * The no-argument constructor lets the system recreate the fragment; the waybill id then comes
 * back from the saved arguments bundle.
 */
class WaybillDetailFragment() :
    LazyFragment<FragmentWaybillDetailBinding, WaybillViewModel>() {
    /**
     * Puts the id into arguments rather than a field, so it is still there after the fragment is
     * recreated.
     */
    constructor(mId: String) : this() {
        arguments = bundleOf("mId" to mId)
    }
    /**
     * Read on each access; requireArguments and the non-null assertion throw if the fragment was
     * built without an id.
     */
    val mId get() = requireArguments().getString("mId")!!
    /**
     * The tab position read at the start of each scroll callback, so a tab is only reselected when
     * the section under the scroll position has changed.
     */
    private var tabIndex = 0
    /**
     * True only while the scroll listener is selecting a tab, so onTabSelected knows not to scroll
     * the view in return.
     */
    private var scrollviewFlag = false
    /**
     * Latest detail from the server, replaced by every waybillDetail emission; the click handlers
     * read it.
     */
    var mPlatformOrder: PlatformOrderDetail? = null
    /**
     * The detail saved when loading starts and later passed to the load or agreement screen by the
     * checkAgreement observer.
     */
    var orderDetail: PlatformOrderDetail? = null
    private var backWaybillDialog: BackWaybillDialog? = null
    /**
     * Child waybill passed on with a load request; the main button's load path sets it to null.
     */
    var childrenOrder: ChildWaybill? = null
    /**
     * Position value passed with a load request; the main button's load path sets it to 1.
     */
    var goodsPosition: Int = 0
    /**
     * Photo-picker launcher; registered in initView, so it must not be used before then.
     */
    lateinit var picLauncher: ActivityResultLauncher<Unit>
    /**
     * Camera launcher; also registered in initView.
     */
    lateinit var cameraLauncher: ActivityResultLauncher<Intent>
    /**
     * One bean reused for every receipt upload; each new image URL overwrites its receiptPic
     * before it is submitted.
     */
    private val uploadReceiptBean = UploadReceiptBean()
    /**
     * Reused for each depart request, refilled with the current location and waybill id before
     * every call.
     */
    private val departBean = DepartBean()
    /**
     * Page of progress nodes to fetch next: reset to 1 when the detail loads and raised by one on
     * each load-more.
     */
    var mWaybillNodePage = 1
    /**
     * Kept so onDestroy can unregister the same receiver instance that initView registered.
     */
    private var wxRefreshReceiver: WxRefreshReceiver? = null

    /**
     * Registers every observer once; the handlers below turn view-model results into UI updates
     * and follow-up requests.
     */
    override fun lazyInit() {

        // Any error closes the loading dialog so the screen does not stay blocked.
        viewModel.e.observe(this) {
            dismissLoadingDialog()
        }
        // A non-null agreement result goes straight to the load screen, and a null one opens the
        // agreement first; both read the fields filled by the load branch of the action button, so
        // those fields must be set before getAgreeStatus is called.
        viewModel.checkAgreement.observe(this) {
            if (it != null) {
                (activity as WaybillDetailActivity).openUploadCarFragment(
                    valuation,
                    freightProductNum,
                    "装",
                    goodsPosition,
                    orderDetail,
                    childrenOrder,
                    goodsDanger
                )
            } else {
                (activity as WaybillDetailActivity).openAgreement(
                    mId,
                    valuation,
                    freightProductNum,
                    "装",
                    goodsPosition,
                    orderDetail,
                    childrenOrder,
                    goodsDanger
                )
            }
        }
        // After a cancel succeeds: close the dialog if it is still open, tell the list screen to
        // refresh, send the close broadcast and leave this screen.
        viewModel.driverWaybillBackResponse.observe(this){

            backWaybillDialog?.let {
                if (it.isShowing) it.dismiss()
            }
            EventBus.getDefault().post(MessageEvent("update_waybill_list"))
            "退单成功".shortToast(requireContext())
            requireContext().sendBroadcast(Utils.getCloseBroadcastIntent())
           (activity as WaybillDetailActivity).onBackPressed()
        }
        // A submitted receipt scrolls back to the top and reloads the detail so the new status and
        // button appear.
        viewModel.responseUpload.observe(this) {
            bind.scrollview.scrollTo(0, 0 )
            dismissLoadingDialog()
            initData()
            "上传成功".shortToast(requireContext())

        }
        // Second step of the receipt upload: the image is uploaded first, and its returned URL is
        // then sent with the receipt bean.
        viewModel.imageUrl.observe(this) {
            uploadReceiptBean.receiptPic = it.url
            viewModel.uploadReceipt(uploadReceiptBean)
        }
        viewModel.responseUnload.observe(this) {

        }
        // A successful departure reloads the detail, which moves the waybill to its next status.
        viewModel.responseDepartCar.observe(this) {
            dismissLoadingDialog()
            initData()
            "发车成功".shortToast(requireContext())
        }
        viewModel.responseLoadCar.observe(this) {

        }

        // Confirming the order opens the car-choice page and passes the danger flag as a string.
        viewModel.confirmResponse.observe(this) {

            TheRouter.build("http://waybill/choose_car_page")
                .withString("goodsDanger",mPlatformOrder?.goodsDanger.toString())
                .navigation()
        }
        // Main render path: every detail load resets the node paging, fills every section and
        // chooses which action button to show.
        viewModel.waybillDetail.observe(this) {
            dismissLoadingDialog()
            // Clears the progress list and fetches page 1 again, so a reload never appends nodes
            // to those from an earlier load.
            mWaybillNodePage = 1
            bind.rvProcess.setModels(null)
            viewModel.getMyWaybillNode(mId, mWaybillNodePage)
            mPlatformOrder = it

            //下拉刷新
            if (bind.swipeRefreshLayout.isRefreshing) {
                bind.swipeRefreshLayout.isRefreshing = false
            }
            // Also stored in the shared WaybillManager so other screens can read the current
            // order.
            WaybillManager.platformOrder = it
            bind.waybillNumber.text = "运单编号: ${it.waybillNo}"
            val status = getStatus(it.waybillStatus)
            // Sets visibility from the status code range 1..4; the status-text check further down
            // sets it again and so decides the final state.
            bind.titleBar.setRightTextVisible(it.waybillStatus in 1..4)

            // The five in-progress sub-statuses all show one label; any other status shows its own
            // text.
            when (status) {
                "待传电子回单", "待卸货", "待发车", "待装车", "待确认纸质回单" -> {
                    bind.carStatus.text = "进行中"
                }
                else -> {
                    bind.carStatus.text = status
                }
            }

            // Grey for cancelled, dark for completed, and the accent color for every other status.
            val color = when {
                status == "已完成" -> {
                    Color.parseColor("#242424")
                }
                status == "已退单" -> {
                    Color.parseColor("#999999")
                }
                else -> {
                    Color.parseColor("#F75C3D")
                }
            }
            bind.carStatus.setTextColor(color)
            // Marks the waybill when its driver is the logged-in user.
            if (it.driverId == UserInfoManager.userInfo?.id) {
                bind.tvSelf.visibility = View.VISIBLE
            } else {
                bind.tvSelf.visibility = View.GONE
            }
            bind.tvPublishTime.text = it.dispatchTime
            bind.rvGoods.setModels(it.childWaybills)
            bind.tvSendPrice.visibility = View.GONE


            bind.tvSendPriceNumber.visibility = View.GONE
            bind.carType.apply {
                val bean = it
                // Freight type 1 shows the capacity section; any other type hides it and removes
                // the third tab.
                if (bean.freightType == 1) {
                    setBackgroundResource(com.telrizo.base.R.drawable.bg_fff1f1_r_12)
                    setTextColor(Color.parseColor("#F75C3D"))
                    bind.llCapacityInformation.visibility = View.VISIBLE
                    text = "整车"
                } else {
                    setBackgroundResource(com.telrizo.base.R.drawable.bg_fef0e0_r_12)
                    setTextColor(Color.parseColor("#F8A23A"))
                    bind.llCapacityInformation.visibility = View.GONE
                    // Checking for four tabs means the tab is removed only once, even though this
                    // observer runs on every reload.
                    if (bind.tabLayout.tabCount == 4) {
                        bind.tabLayout.removeTabAt(2)
                    }
                    text = "零担"
                }
            }

            // Top margin is set in code as 16 dp turned into pixels.
            val params = bind.carType.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = 16.dp2px(
                requireContext()
            ).toInt()
            bind.carType.layoutParams = params

            bind.tvConnectDriver.visibility = View.GONE

            bind.llAgreement.visibility = View.GONE
            bind.tvSignTime.visibility = View.GONE

            // Sets the cancel link from the status text; this overrides the code-range check made
            // above.
            if (status == "待发车" || status == "待装车" || status == "待卸货") {
                bind.titleBar.setRightTextVisible(true)
            } else {
                bind.titleBar.setRightTextVisible(false)
            }
            // The button text set here is what the click handler later dispatches on; any status
            // not listed hides the whole button bar.
            when (status) {
                "待确认纸质回单" -> {
                    bind.tvSendCar.text = "查看电子回单"
                    bind.tvSendCar.setBackgroundResource(com.telrizo.base.R.drawable.bg_orange_r_20)
                }
                "已完成" -> {
                    bind.tvSendCar.text = "查看电子回单"
                    bind.tvSendCar.setBackgroundResource(com.telrizo.base.R.drawable.bg_orange_r_20)
                }
                "待卸货" -> {
                    bind.tvSendCar.text = "点击卸货"
                }
                "待发车" -> {
                    bind.tvSendCar.text = "点击发车"

                }
                "待装车" -> {
                    bind.tvSendCar.text = "点击装车"

                }
                "待传电子回单" -> {
                    bind.tvSendCar.text = "上传电子回单"

                }
                else -> {
                    bind.rlSendCar.visibility = View.GONE
                }
            }
            // With one child waybill the bar is shown for the four action labels; with several,
            // only the depart step keeps it, because the other steps are done per child item.
            if (it.childWaybills.size == 1) {
                if (bind.tvSendCar.text == "点击装车" || bind.tvSendCar.text == "点击发车" || bind.tvSendCar.text == "点击卸货" || bind.tvSendCar.text == "上传电子回单") {
                    bind.rlSendCar.visibility = View.VISIBLE
                }
            } else if(it.childWaybills.size > 1){
                when (status) {
                    "待传电子回单" -> {
                        bind.rlSendCar.visibility = View.GONE
                    }
                    "待卸货" -> {
                        bind.rlSendCar.visibility = View.GONE
                    }
                    "待发车" -> {
                        bind.rlSendCar.visibility = View.VISIBLE
                    }
                    "待装车" -> {
                        bind.rlSendCar.visibility = View.GONE
                    }
                }
            }
            bind.tvDispatcher.text = "派单人: ${it.dispatcherName}"
            bind.tvDispatchTime.text = "派单时间: ${it.dispatchTime}"
            // With no driver assigned, an empty-driver placeholder replaces the car and driver
            // block.
            if (TextUtils.isEmpty(it.driverId)) {
                bind.rlEmptyDriver.visibility = View.VISIBLE
                bind.llCarInfo.visibility = View.INVISIBLE
            } else {
                bind.rlEmptyDriver.visibility = View.GONE
                bind.llCarInfo.visibility = View.VISIBLE
                // Any truck type that contains the tank-truck word is shortened to that word, so
                // all such types share one image name; an empty type is used as it is.
                val truckType = if (!TextUtils.isEmpty(it.truckType)) {
                    if (!it.truckType.contains("罐车")) {
                        it.truckType
                    } else {
                        "罐车"
                    }
                } else {
                    it.truckType
                }
                bind.ivCarHeader.loadRoundImage(
                    "https://cdn.example/android/${truckType}.png",
                    com.telrizo.common.R.mipmap.icon_default_car,
                    com.telrizo.common.R.mipmap.icon_default_car
                )

                // The avatar comes from the last two digits of the driver id: an id ending in 57
                // gives 57 % 23 + 1 = 12, so picture 12 of 23.
                val driverId = it.driverId.substring(it.driverId.length - 2)
                val number = driverId.toInt()
                bind.ivDriverHeader.loadRoundImage(
                    "https://cdn.example/tx/${number % 23 + 1}.png"
                )
                bind.tvCarNumber.text = it.plate
                bind.tvCarType.text = "车型：${it.truckType}"
                bind.tvCarLength.text = "车长：${it.carLength}"
                bind.tvDriverName.text = it.driverName
                bind.tvDriverNumber.text = it.driverPhone

                bind.tvCanDriverCarType.text = "准驾车型：${it.drivingLicenseCarType}"
                // The tip row appears only when the driver is also the supplier and the waybill is
                // still loading, departing or unloading.
                if (it.driverId == it.supplierId && (status == "待装车" || status == "待发车" || status == "待卸货")) {
                    bind.llTips.visibility = View.VISIBLE
                } else {
                    bind.llTips.visibility = View.GONE
                }
            }

        }
        // Appends each page of nodes; the list counts as empty when the server total is 0, and
        // HasMorePagesCheck decides whether load-more stays on.
        viewModel.myWaybillNode.observe(this) { nodes ->
            bind.refreshLayout.addData(nodes.dataList, isEmpty = {
                nodes.totalCount == 0
            }, hasMore = HasMorePagesCheck(this, nodes)
            )
        }
    }

    /**
     * Shows the loading dialog and asks for the detail; the waybillDetail or error observer closes
     * the dialog.
     */
    private fun initData() {
        showLoadingDialog()
        viewModel.getMyWaybillDetail(mId)
    }

    /**
     * Reloads on every resume, so changes made on screens opened from here appear when the user
     * comes back.
     */
    override fun onResume() {
        super.onResume()
        initData()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Registers with the share SDK and listens for its refresh broadcast; onDestroy
        // unregisters the receiver.
        ShareUtil.regToWx(requireContext())
        val filter =
            IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")
        wxRefreshReceiver = WxRefreshReceiver()
        requireContext().registerReceiver(wxRefreshReceiver, filter)
       bind.titleBar .setTitle("司机运单详情")
        // On a successful camera result the photo is read from a fixed file path, not from the
        // returned intent.
        cameraLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (result.data != null) {
                    showLoadingDialog()
                    val filePath = FileUtil.getFilePath("electronic_return_order")
                    viewModel.uploadImage(File(filePath))
                }

            }
        }

        // A picked image is decoded and compressed first; if compression returns null, the
        // original file is uploaded.
        picLauncher = registerForActivityResult(SelectPhotoContract()) { uri ->

            uri?.let {
                val path = FileUtil.getRealPathFromURI(requireContext(), uri)
                if (path != null) {
                    showLoadingDialog()
                    val file = File(path)
                    val bitmap = BitmapFactory.decodeFile(path)
                    val file1 = bitmap.compressWithFileSize()
                    if (file1 != null) {
                        viewModel.uploadImage(
                            FileUtil.saveBitmapFile(
                                file1,
                                FileUtil.getFilePath(System.currentTimeMillis().toString())
                            )
                        )
                    } else {
                        viewModel.uploadImage(file)
                    }
                }

            }
        }

        // Registered here and unregistered in onDestroy, so update() can receive detail-refresh
        // and driver-change events.
        EventBus.getDefault().register(this)

        (activity as WaybillDetailActivity).setStatusBarColor(Color.parseColor("#f5f5f5"))
        (activity as WaybillDetailActivity).changeToLightStatusBar()
        // Tab order must match the index-to-section mapping in the scroll and tab listeners; the
        // detail observer may later remove the third tab.
        with(bind.tabLayout) {
            addTab(newTab().setText("货物"))
            addTab(newTab().setText("来源"))
            addTab(newTab().setText("运力"))
            addTab(newTab().setText("进度"))
            addOnTabSelectedListener(listener)
        }
        bind.swipeRefreshLayout.setColorSchemeColors(
            Color.BLACK, Color.GREEN, Color.RED, Color.YELLOW, Color.BLUE
        )

        bind.tvCall.setOnClickListener {
            mPlatformOrder?.dispatcherPhone?.let {
                (activity as WaybillDetailActivity).call(it)
            }
        }
        bind.tvChangeDriver.setOnClickListener {
            TheRouter.build("http://waybill/choose_car_page")
                .withString("flag","changeCar")
                .navigation()
        }
        // Pull-to-refresh skips the loading dialog because the refresh spinner already shows
        // progress.
        bind.swipeRefreshLayout.setOnRefreshListener {
            viewModel.getMyWaybillDetail(mId)
        }

        // Uses the multi-click listener base, so repeated taps are handled by
        // OnMultiClickListener.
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
                mPlatformOrder?.driverPhone?.let {
                    (activity as WaybillDetailActivity).call(it)
                }
            }
        })
        // Starts on the first tab, matching the scroll position of 0.
        bind.tabLayout.selectTab(bind.tabLayout.getTabAt(0))
        bind.titleBar.leftImage.setOnClickListener {
            (activity as WaybillDetailActivity).onBackPressed()
        }
        // The dialog is kept in a field so the cancel-success observer can close it.
        bind.titleBar.rightText.setOnClickListener {
            backWaybillDialog =
                BackWaybillDialog(requireActivity(), BackWaybillDismiss(), BackWaybillConfirm(this))
            backWaybillDialog?.show()
        }
        bind.tvAgreement.setOnClickListener {
            viewModel.getAgreementUrl(mPlatformOrder?.id)
        }
        // What a click does depends only on the text the detail observer gave the button.
        bind.tvSendCar.setOnClickListener {
            val text = bind.tvSendCar.text.toString()
            when (text) {
                "去派车" -> {
                    // Status codes 0 to 2 first ask the user to confirm taking the order, code 3
                    // opens car choice directly, and any other code does nothing.
                    val integer = mPlatformOrder?.waybillStatus
                    if (integer?.equals(0) == true || integer?.equals(1) == true || integer?.equals(
                            2
                        ) == true
                    ) {
                        TipDialog(
                            requireContext(),
                            "点击下方按钮确认承接本次订单，请仔细查看本订单相关信息，按照规定时间完成本次运输！",
                            onCancel = TipDialogDismiss(),
                            onConfirm = TipDialogConfirm(this)
                        ).show()
                    } else if (integer?.equals(3) == true) {
                        TheRouter.build("http://waybill/choose_car_page")
                            .withString("goodsDanger",mPlatformOrder?.goodsDanger.toString())
                            .navigation()
                    } else {
                        return@setOnClickListener
                    }
                }
                "上传电子回单"->{
                    (activity as WaybillDetailActivity).openUploadElectronicReply(mPlatformOrder?.childWaybills?.get(0)?.id ,1.toChinese(),null)
                }
                "查看电子回单"->{
                    // Viewing passes the first child's stored receipt picture so the receipt
                    // screen can show it.
                    val receiptUrl = mPlatformOrder!!.childWaybills[0].receiptPic
                    (activity as WaybillDetailActivity).openUploadElectronicReply(mPlatformOrder!!.childWaybills[0].id ,1.toChinese(),receiptUrl)
                }
                "点击卸货"->{
                    // Unloading sends the first child's valuation and quantity with the unload
                    // mode flag and position 1.
                    val valuation = mPlatformOrder?.childWaybills?.get(0)?.valuation
                    val freightProductNum = mPlatformOrder?.childWaybills?.get(0)?.freightProductNum
                    (activity as WaybillDetailActivity).openUploadCarFragment(valuation,freightProductNum,"卸",1,mPlatformOrder,null, mPlatformOrder?.goodsDanger)
                }
                "点击发车" -> {
                    // Departure sends the location the activity currently holds together with the
                    // waybill id.
                    departBean.longitude = (activity as WaybillDetailActivity).mLongitude
                    departBean.latitude = (activity as WaybillDetailActivity).mLatitude
                    departBean.id = mPlatformOrder?.id
                    showLoadingDialog()
                    viewModel.depart(departBean)
                }
                "点击装车" -> {
                    // Loading does not open a screen here: it saves these values and asks for the
                    // agreement status, and the checkAgreement observer opens the next screen.
                    valuation = mPlatformOrder?.childWaybills?.get(0)?.valuation
                    freightProductNum = mPlatformOrder?.childWaybills?.get(0)?.freightProductNum
                    goodsPosition = 1
                    goodsDanger = mPlatformOrder?.goodsDanger
                    childrenOrder = null
                    orderDetail = mPlatformOrder
                    viewModel.getAgreeStatus(mId)
                }
            }
        }
        // The listener object must be built before it is attached to the scroll view on the next
        // line.
        initScrollListener()
        bind.scrollview.setOnScrollChangeListener(scrollListener)
        // Goods list of child waybills; WaybillChildBinder gets this fragment so item actions can
        // use its state.
        bind.rvGoods.linear().setup {
            addType<ChildWaybill>(WaybillDetailAddType1(R.layout.item_waybil_detail))
            onBind(WaybillChildBinder(this, this@WaybillDetailFragment))
        }
        // Progress list of nodes with picture and video buttons; the nodes arrive page by page
        // through the myWaybillNode observer.
        bind.rvProcess.linear().setup {
            addType<WaybillNode>(WaybillDetailAddType2(com.telrizo.common.R.layout.item_process))
            onBind(WaybillNodeBindAction(this@WaybillDetailFragment, this))
            onClick(com.telrizo.common.R.id.tv_check_pic, PicListOpenFirst)
            onClick(com.telrizo.common.R.id.tv_check_video, PicListOpenSecond)
        }
        // Pull-to-refresh on this layout is off because the outer swipe layout handles it; this
        // layout only loads more pages.
        bind.refreshLayout.setEnableRefresh(false)
        bind.refreshLayout.onLoadMore {
            mWaybillNodePage += 1
            viewModel.getMyWaybillNode(mId, mWaybillNodePage)
        }
    }

    /**
     * Danger flag saved for a load request; the checkAgreement observer reads it.
     */
    var goodsDanger: Int? = 0

    /**
     * Valuation saved for a load request together with freightProductNum.
     */
    var valuation: String? = ""

    /**
     * Quantity saved for a load request.
     */
    var freightProductNum: String? = ""
    private var scrollListener: NestedScrollView.OnScrollChangeListener? = null
    /**
     * Maps the scroll position to the tab of the section at the top: each section starts at its
     * header's top minus the tab-bar height, so the header is not hidden under the bar.
     */
    private fun initScrollListener() {
        scrollListener =
            NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                scrollviewFlag = true
                tabIndex = bind.tabLayout.selectedTabPosition
                // The floating tab bar appears only after scrolling more than 200 px.
                if (scrollY > 200) {
                    bind.tabLayout.visibility = View.VISIBLE
                } else {
                    bind.tabLayout.visibility = View.GONE
                }
                if (bind.tabLayout.tabCount == 4) {
                    // Example: with the source title top at 800 and a tab-bar height of 100 the
                    // limit is 700, so scrollY 650 selects tab 0 and scrollY 700 selects tab 1.
                    if (scrollY < (bind.tvSourceTitle.top - bind.tabLayout.height)) {
                        if (tabIndex != 0) {

                            bind.tabLayout.selectTab(bind.tabLayout.getTabAt(0))
                        }
                    } else if (scrollY >= (bind.tvSourceTitle.top - bind.tabLayout.height) && (scrollY < (bind.llCapacityInformation.top - bind.tabLayout.height))) {
                        if (tabIndex != 1) {

                            bind.tabLayout.selectTab(bind.tabLayout.getTabAt(1))
                        }
                    } else if (scrollY >= (bind.llCapacityInformation.top - bind.tabLayout.height) && (scrollY < (bind.tvTransportProgress.top - bind.tabLayout.height))) {
                        if (tabIndex != 2) {

                            bind.tabLayout.selectTab(bind.tabLayout.getTabAt(2))
                        }
                    } else if (scrollY >= (bind.tvTransportProgress.top - bind.tabLayout.height)) {
                        if (tabIndex != 3) {
                            bind.tabLayout.selectTab(bind.tabLayout.getTabAt(3))
                        }
                    }
                } else {
                    // With three tabs the capacity tab is gone, so index 2 means progress and no
                    // branch selects the capacity section.
                    if (scrollY < (bind.tvSourceTitle.top - bind.tabLayout.height)) {
                        if (tabIndex != 0) {
                            bind.tabLayout.selectTab(bind.tabLayout.getTabAt(0))
                        }
                    } else if (scrollY >= (bind.tvSourceTitle.top - bind.tabLayout.height) && (scrollY < (bind.llCapacityInformation.top - bind.tabLayout.height))) {
                        if (tabIndex != 1) {

                            bind.tabLayout.selectTab(bind.tabLayout.getTabAt(1))
                        }
                    } else if (scrollY >= (bind.tvTransportProgress.top - bind.tabLayout.height)) {
                        if (tabIndex != 2) {
                            bind.tabLayout.selectTab(bind.tabLayout.getTabAt(2))
                        }
                    }
                }
                // Cleared after the tab updates so later user taps on a tab scroll the view again.
                scrollviewFlag = false
            }
    }


    /**
     * Scrolls to a section when the user picks a tab, using the same header-minus-bar-height
     * offsets as the scroll listener.
     */
    private val listener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // Skipped while the scroll listener is the one changing the tab, which would otherwise
            // make the view jump.
            if (!scrollviewFlag) {
                when (tab!!.position) {
                    0 -> {
                        bind.scrollview.scrollTo(0, 0)
                    }
                    1 -> {
                        bind.scrollview.scrollTo(0, (bind.tvSourceTitle.top - bind.tabLayout.height))
                    }
                    2 -> {//运力信息


                        // Index 2 means capacity when there are four tabs and progress when there
                        // are three.
                        if (bind.tabLayout.tabCount == 4) {

                            bind.scrollview.scrollTo(0, (bind.llCapacityInformation.top - bind.tabLayout.height))

                        } else {
                            bind.scrollview.scrollTo(0, (bind.tvTransportProgress.top - bind.tabLayout.height))
                        }
                    }
                    3 -> {
                        bind.scrollview.scrollTo(0, (bind.tvTransportProgress.top - bind.tabLayout.height))
                    }
                }
            }
            // Always cleared, even on the skipped path, so the next selection is treated as a user
            // tap.
            scrollviewFlag = false
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {

        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

    }

    /**
     * Event-bus entry point: one message reloads the detail, and a driver-change success closes
     * this screen.
     */
    @Subscribe
    fun update(msg: MessageEvent) {
        if (msg.message == "update_waybill_detail") {
            initData()
        }
        if (msg.message == "change_driver_success"){
           (activity as WaybillDetailActivity).onBackPressed()
        }
    }

    /**
     * Offers camera or gallery; each choice first asks for its permissions, then runs the matching
     * launch action, or a cancel action if permission is refused.
     */
    private fun showSelectDialog() {
        PicSelectDialog(
            requireContext(),
            {
                it.dismiss()

                requestPermission(listOf<String>(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE), CameraLaunchAction(this), CameraCancelAction)
            }, {
                it.dismiss()
                requestPermission(listOf<String>(Manifest.permission.READ_EXTERNAL_STORAGE), PicPickAction(this), PicCancelAction)
            }, null
        ).show()
    }

    /**
     * Undoes the registrations from initView; the receiver field is cleared so it cannot be
     * unregistered twice.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        wxRefreshReceiver?.let { context?.unregisterReceiver(it) }
        wxRefreshReceiver = null
    }
}
