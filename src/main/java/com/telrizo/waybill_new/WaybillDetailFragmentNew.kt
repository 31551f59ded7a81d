/*
 * Shows one waybill, looked up by the id in the fragment arguments, and lets the driver take its
 * next step. Every load calls getMyWaybillDetail: on resume, on pull-to-refresh, after an upload
 * or departure, and on an EventBus message. The waybillDetail observer then redraws the header,
 * status badge, action button, driver card and tabs, and requests progress nodes and attachments.
 * A tap on the action button is chosen by its label, so the labels the observer writes and the
 * strings the click handler matches must stay in step. A shared flag stops scroll-to-tab syncing
 * and tab-to-scroll syncing from setting each other off.
 */
package com.telrizo.waybill_new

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
import com.telrizo.common.bean.UploadReceiptBean
import com.telrizo.common.dialog.BackWaybillDialog
import com.telrizo.common.dialog.PicSelectDialog
import com.telrizo.common.dialog.TipDialog
import com.telrizo.common.eventbus.MessageEvent
import com.telrizo.common.location.Utils
import com.telrizo.common.utils.FileUtil
import com.telrizo.common.utils.ShareUtil
import com.telrizo.util.compressWithFileSize
import com.telrizo.util.dp2px
import com.telrizo.util.loadRoundImage
import com.telrizo.util.shortToast
import com.telrizo.util.toChinese
import com.telrizo.waybill_new.databinding.FragmentWaybillDetailNewBinding
import com.telrizo.waybill_new.vm.WaybillViewModelNew
import com.therouter.TheRouter
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class WaybillDetailFragmentNew():
    LazyFragment<FragmentWaybillDetailNewBinding, WaybillViewModelNew>() {
    /**
     * Keeps the id in the arguments bundle, not in a field. Android recreates fragments through
     * the no-argument constructor and keeps only their arguments, so a field would be lost. mId
     * reads the id back and throws if it is absent.
     */
    constructor(mId:String) : this() {
        arguments = bundleOf("mId" to mId)
    }
    val mId get() = requireArguments().getString("mId")!!

    /**
     * True while the scroll listener is selecting a tab. onTabSelected then knows the change came
     * from scrolling and does not scroll the view again.
     */
    private var scrollviewFlag = false
    /**
     * The selected tab position, read at the start of each scroll event so the tab already shown
     * is not selected again.
     */
    private var tabIndex = 0
    private var scrollListener: NestedScrollView.OnScrollChangeListener? = null
    private var wxReceiver: WxRegisterReceiver? = null
    private var backWaybillDialog: BackWaybillDialog? = null
    /**
     * One bean is reused for every receipt upload; the imageUrl observer sets receiptPic on it
     * just before submitting.
     */
    private val uploadReceiptBean = UploadReceiptBean()
    /**
     * One bean is reused for every departure; each tap on the depart button refills it with the
     * activity's coordinates and the waybill id.
     */
    private val departBean = DepartBean()
    lateinit var cameraLauncher: ActivityResultLauncher<Intent>
    lateinit var picLauncher: ActivityResultLauncher<Unit?>
    /**
     * The latest waybill from the detail observer. It stays null until the first load returns,
     * which is why the click handlers read it through safe calls.
     */
    var mPlatformOrder: PlatformOrderDetailNew? = null
    /**
     * These fields (valuation through goodsDanger) are set by the load button just before
     * getAgreeStatus and read back by the checkAgreement observer, so they must be written before
     * that request is made.
     */
    var valuation: String? = ""
    var freightProductNum: String? = ""
    var goodsPosition = 0
    var orderDetail:PlatformOrderDetailNew ?= null
    var childrenOrder: ChildWaybillNew ?= null
    var goodsDanger: Int ?= 0


    override fun lazyInit() {
        // Any view-model error only closes the loading dialog; no message is shown here.
        viewModel.e.observe(this) {
            dismissLoadingDialog()
        }

        // Handles the answer to getAgreeStatus. A non-null value opens the load upload screen
        // directly, while null opens the agreement first. Both paths pass on the fields the load
        // button stored.
        viewModel.checkAgreement.observe(this){
            if(it != null){
                (activity as WaybillDetailActivityNew).openUploadCarFragment(valuation,freightProductNum,"装",goodsPosition,mPlatformOrder?.baseWaybillId,orderDetail,childrenOrder,goodsDanger)
            }else{
                (activity as WaybillDetailActivityNew).openAgreement(mId,valuation,freightProductNum,"装",goodsPosition,orderDetail,childrenOrder,goodsDanger)
            }
        }

        // Runs after the cancel request succeeds. It closes the dialog opened from the title bar,
        // tells list screens to refresh, sends the close broadcast and leaves this screen.
        viewModel.driverWaybillBackResponse.observe(this) {
            if (backWaybillDialog != null) {
                if ((backWaybillDialog as BackWaybillDialog).isShowing()) {
                    (backWaybillDialog as BackWaybillDialog).dismiss()
                }
            }
            EventBus.getDefault().post(MessageEvent("update_waybill_list"))
            "退单成功".shortToast(requireContext())
            requireContext().sendBroadcast(Utils.getCloseBroadcastIntent())
            (activity as WaybillDetailActivityNew).onBackPressed()
        }

        // Runs once the receipt is saved. The view jumps back to the top and reloads, so the new
        // status and button label appear.
        viewModel.responseUpload.observe(this) {
            bind.scrollview.scrollTo(0,0)
            dismissLoadingDialog()
            initData()
            "上传成功".shortToast(requireContext())
        }
        // This is the second step of a receipt upload: the URL of the uploaded image goes into the
        // shared bean, and then the receipt itself is submitted.
        viewModel.imageUrl.observe(this) {
            uploadReceiptBean.receiptPic = it.url
            viewModel.uploadReceipt(uploadReceiptBean)
        }
        viewModel.responseUnload.observe(this) {

        }
        // Runs once the departure is accepted; the reload moves the button on to the next step.
        viewModel.responseDepartCar.observe(this) {
            dismissLoadingDialog()
            initData()
            "发车成功".shortToast(requireContext())
        }
        viewModel.responseLoadCar.observe(this) {

        }

        // Opens car selection with the hazmat flag passed as a string; a missing waybill turns it
        // into the text "null".
        viewModel.confirmResponse.observe(this) {
            TheRouter.build("http://waybill/choose_car_page").withString("goodsDanger", mPlatformOrder?.hazmatFlag.toString()).navigation()
        }

        // Redraws the whole detail. rvProcess is emptied before the nodes and attachments of this
        // waybill are requested again, so a reload does not keep stale progress rows.
        viewModel.waybillDetail.observe(this) {
            dismissLoadingDialog()
            bind.rvProcess.setModels(null)
            viewModel.getMyWaybillNode(it.baseWaybillId)
            viewModel.getWaybillAttach(it.baseWaybillId)
            mPlatformOrder = it
            // Stops the pull-to-refresh spinner when this load came from a swipe.
            if (bind.swipeRefreshLayout.isRefreshing) {
                bind.swipeRefreshLayout.isRefreshing = false
            }
            bind.waybillNumber.text = "运单编号: ${it.waybillNo}"
            val orderStatusNew = getOrderStatusNew(it.waybillStatus)
            if (it.waybillStatus in 1..4) {
                bind.titleBar.setRightTextVisible(true)
            } else {
                bind.titleBar.setRightTextVisible(false)
            }
            // The five in-progress statuses share one badge text; any other status is shown as
            // getOrderStatusNew returned it.
            when (orderStatusNew) {
                "待装车", "待发车", "待卸货", "待确认纸质回单", "待上传电子回单" -> {
                    bind.carStatus.text = "进行中"
                }
                else -> {
                    bind.carStatus.text = orderStatusNew
                }
            }

            // "已完成" and "已退单" get their own colours; every other status, the in-progress ones
            // included, uses the accent colour.
            val statusColor = when (orderStatusNew) {
                "已完成" -> {
                    Color.parseColor("#242424")
                }
                "已退单" -> {
                    Color.parseColor("#999999")
                }
                else -> {
                    Color.parseColor("#F75C3D")
                }
            }
            bind.carStatus.setTextColor(statusColor)
            if (it.driverId == UserInfoManager.userInfo?.id) {
                bind.tvSelf.visibility = View.VISIBLE
            } else {
                bind.tvSelf.visibility = View.GONE
            }
            bind.tvPublishTime.text = it.dispatchTime
            bind.rvGoods.setModels(it.roadSubOrderVos)
            // The send-price views, the contact-driver button, the agreement row and the sign time
            // are hidden on every load. The car-type chip gets a top margin of 16 dp, converted to
            // pixels.
            bind.tvSendPrice.visibility = View.GONE
            bind.tvSendPriceNumber.visibility = View.GONE
            val params = bind.carType.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = 16.dp2px(requireContext()).toInt()
            bind.carType.layoutParams = params
            bind.tvConnectDriver.visibility = View.GONE
            bind.llAgreement.visibility = View.GONE
            bind.tvSignTime.visibility = View.GONE
            // This call runs after the earlier waybillStatus range check, so it alone decides
            // whether the title bar's cancel action shows: only for "待发车", "待装车" and "待卸货".
            bind.titleBar.setRightTextVisible(orderStatusNew == "待发车" || orderStatusNew == "待装车" || orderStatusNew == "待卸货")
            // The label set here is the string the click handler matches on. Any status not listed
            // hides the button bar, and the two receipt-viewing statuses also get an orange
            // background.
            when (orderStatusNew) {
                "待上传电子回单" -> {
                    bind.tvSendCar.text = "上传电子回单"
                }
                "待卸货" -> {
                    bind.tvSendCar.text = "点击卸货"
                }
                "待接单" -> {
                    bind.tvSendCar.text = "点击接单"
                }
                "待装车" -> {
                    bind.tvSendCar.text = "点击装车"
                }
                "待发车" -> {
                    bind.tvSendCar.text = "点击发车"
                }
                "已完成" -> {
                    bind.tvSendCar.text = "查看电子回单"
                    bind.tvSendCar.setBackgroundResource(com.telrizo.base.R.drawable.bg_orange_r_20)
                }
                "待确认纸质回单" -> {
                    bind.tvSendCar.text = "查看电子回单"
                    bind.tvSendCar.setBackgroundResource(com.telrizo.base.R.drawable.bg_orange_r_20)
                }
                else -> {
                    bind.rlSendCar.visibility = View.GONE
                }
            }
            // Sets the bar's visibility from the number of sub-orders. With one sub-order, any
            // action label shows the bar, while a view-receipt label leaves the visibility as it
            // was. With several sub-orders, only "待发车" shows it: for example, "待卸货" with three
            // sub-orders hides it. With zero sub-orders, nothing here changes it.
            if (it.roadSubOrderVos.size == 1) {
                val text = bind.tvSendCar.text
                if (text == "点击接单" || text == "点击装车" || text == "点击发车" || text == "点击卸货" || text == "上传电子回单") {
                    bind.rlSendCar.visibility = View.VISIBLE
                }
            } else if (it.roadSubOrderVos.size > 1) {
                when (orderStatusNew) {
                    "待卸货" -> {
                        bind.rlSendCar.visibility = View.GONE
                    }
                    "待上传电子回单" -> {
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
            // An empty driver id shows the no-driver placeholder; INVISIBLE keeps the space of the
            // car card in the layout.
            if (TextUtils.isEmpty(it.driverId)) {
                bind.rlEmptyDriver.visibility = View.VISIBLE
                bind.llCarInfo.visibility = View.INVISIBLE
            } else {
                bind.rlEmptyDriver.visibility = View.GONE
                bind.llCarInfo.visibility = View.VISIBLE
                var truckType = ""
                // To pick the car picture, any truck type containing "罐车" is shortened to that
                // word; an empty or null type is passed through unchanged.
                if (!TextUtils.isEmpty(it.truckType)) {
                    truckType = if (it.truckType.contains("罐车")) {
                        "罐车"
                    } else {
                        it.truckType
                    }
                } else {
                    truckType = it.truckType
                }
                bind.ivCarHeader.loadRoundImage("https://tms-1314645962.cos.ap-shanghai.myqcloud.com/android/$truckType.png", com.telrizo.common.R.mipmap.icon_default_car, com.telrizo.common.R.mipmap.icon_default_car)
                // The avatar number comes from the last two characters of the driver id, which
                // must be digits. For example, an id ending in "47" gives 47 % 23 + 1 = 2, and the
                // results always fall between 1 and 23.
                val ids = it.driverId.substring(it.driverId.length - 2)
                bind.ivDriverHeader.loadRoundImage("https://tms-1314645962.cos.ap-shanghai.myqcloud.com/tx/${ids.toInt() % 23 + 1}.png")
                bind.tvCarNumber.text = it.plate
                bind.tvCarType.text = "车型：${it.truckType}"
                bind.tvCarLength.text = "车长：${it.truckLength}"
                bind.tvDriverName.text = it.driverName
                bind.tvDriverNumber.text = it.driverPhone
                // The tip strip shows only when the driver is also the supplier and the waybill is
                // waiting to load, depart or unload.
                if (it.driverId == it.supplierId && (orderStatusNew == "待装车" || orderStatusNew == "待发车" || orderStatusNew == "待卸货")) {
                    bind.llTips.visibility = View.VISIBLE
                } else {
                    bind.llTips.visibility = View.GONE
                }
            }

            // 0 零担  1 整车
            if (it.freightType == 1) {
                bind.carType.setBackgroundResource(com.telrizo.base.R.drawable.bg_fff1f1_r_12)
                bind.carType.setTextColor(Color.parseColor("#F75C3D"))
                bind.llCapacityInformation.visibility = View.VISIBLE
                bind.carType.text = "整车"
            } else {
                bind.carType.setBackgroundResource(com.telrizo.base.R.drawable.bg_fef0e0_r_12)
                bind.carType.setTextColor(Color.parseColor("#F8A23A"))
                bind.llCapacityInformation.visibility = View.GONE
                // Non-full-truck waybills drop the third tab. The count check makes sure later
                // reloads do not remove another tab. From then on, both tab listeners use their
                // three-tab mapping.
                if ((bind.tabLayout.tabCount )== 4) {
                    bind.tabLayout.removeTabAt(2)
                }
                bind.carType.text = "零担"
            }
        }

        // Progress nodes are appended to refreshLayout as they arrive.
        viewModel.myWaybillNode.observe(this) {
            bind.refreshLayout.addData(it)
        }
        // Handles the attachment list for a node: the loading dialog closes and the view model
        // opens the attachment page.
        viewModel.nodeAttaches.observe(this) {
            dismissLoadingDialog()
            viewModel.toAttachPage(it)
        }
    }

    /**
     * The loading dialog shown here is closed by the detail observer or the error observer.
     */
    private fun initData() {
        showLoadingDialog()
        viewModel.getMyWaybillDetail(mId)
    }

    /**
     * The detail reloads on every resume, so returning from the upload, agreement or car screens
     * shows the current status.
     */
    override fun onResume() {
        super.onResume()
        initData()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The receiver registered here is unregistered in onDestroyView; the two calls must stay
        // paired.
        ShareUtil.regToWx(requireContext())
        wxReceiver = WxRegisterReceiver()
        requireContext().registerReceiver(
            wxReceiver, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")
        )
        bind.titleBar.setTitle("司机运单详情")
        // Handles the camera result. Only RESULT_OK with non-null data starts an upload, and the
        // image is read from FileUtil's path for "electronic_return_order", not from the returned
        // intent.
        cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.let { value ->
                    showLoadingDialog()
                    val imagePath = FileUtil.getFilePath("electronic_return_order")
                    val imageFile = File(imagePath)
                    viewModel.uploadImage(imageFile)
                }
            }
        }

        // Handles the gallery result. The chosen URI becomes a file path. If compression yields a
        // bitmap, it is saved under a timestamp name and uploaded; otherwise the original file is
        // uploaded. A null URI or path does nothing.
        picLauncher = registerForActivityResult(SelectPhotoContract()) {
            it?.let {
                val realPathFromURI = FileUtil.getRealPathFromURI(requireContext(), it)
                realPathFromURI?.let { path ->
                    showLoadingDialog()
                    val imageFile = File(path)
                    val decodeFile = BitmapFactory.decodeFile(path)
                    val bitmap = decodeFile.compressWithFileSize()
                    if (bitmap != null) {
                        val filePath = FileUtil.getFilePath(System.currentTimeMillis().toString())
                        val file = FileUtil.saveBitmapFile(bitmap, filePath)
                        viewModel.uploadImage(file)
                    } else {
                        viewModel.uploadImage(imageFile)
                    }
                }
            }
        }

        // Paired with the unregister in onDestroy; posted messages arrive in update.
        EventBus.getDefault().register(this)

        (activity as WaybillDetailActivityNew).setStatusBarColor(Color.parseColor("#f5f5f5"))
        (activity as WaybillDetailActivityNew).changeToLightStatusBar()
        // The four tabs are added in page order; the detail observer may later remove the third.
        bind.tabLayout.run {
            addTab(newTab().setText("货物"))
            addTab(newTab().setText("来源"))
            addTab(newTab().setText("运力"))
            addTab(newTab().setText("进度"))
        }
        bind.tabLayout.addOnTabSelectedListener(listener)
        bind.swipeRefreshLayout.setColorSchemeColors(
            Color.BLACK,
            Color.GREEN,
            Color.RED,
            Color.YELLOW,
            Color.BLUE
        )
        // Calls the dispatcher, but does nothing until a waybill with a dispatcher phone has
        // loaded.
        bind.tvCall.setOnClickListener {
            mPlatformOrder?.dispatcherPhone?.let { phone ->
                (activity as WaybillDetailActivityNew).call(phone)
            }
        }

        // This handler takes the waybill id from the view model's current value rather than from
        // mPlatformOrder.
        bind.tvChangeDriver.setOnClickListener {
            TheRouter.build("http://waybill/choose_car_page_new")
                .withString("flag", "changeCar")
                .withString("baseWaybillId",viewModel.waybillDetail.value?.baseWaybillId)
                .navigation()
        }

        // Unlike initData, this shows no loading dialog: the spinner is the indicator, and the
        // detail observer stops it.
        bind.swipeRefreshLayout.setOnRefreshListener {
            viewModel.getMyWaybillDetail(mId)
        }

        bind.clCarInfo.setOnClickListener(object :OnMultiClickListener(){
            override fun onMultiClick(v: View?) {
                TheRouter.build("http://transport/add_new_car_page").withString("flag","checkCar").withString("plate",mPlatformOrder?.plate).navigation()
            }
        })

        bind.clDriverInfo.setOnClickListener(object : OnMultiClickListener(){
            override fun onMultiClick(v: View?) {
                TheRouter.build("http://transport/add_document_page").withString("flag","waybill_detail").withString("id",mPlatformOrder?.driverId).navigation()
            }
        })

        bind.tvConnectDriver.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                mPlatformOrder?.driverPhone?.let { phone ->
                    (activity as WaybillDetailActivityNew).call(phone)
                }
            }
        })

        bind.tabLayout.selectTab(bind.tabLayout.getTabAt(0))
        bind.titleBar.leftImage.setOnClickListener {
            (activity as WaybillDetailActivityNew).onBackPressed()
        }
        // The dialog reference is kept so the driverWaybillBackResponse observer can dismiss it.
        bind.titleBar.rightText
            .setOnClickListener {
                backWaybillDialog = BackWaybillDialog(requireActivity(), BackWaybillDismiss, BackWaybillSubmit(this@WaybillDetailFragmentNew))
                backWaybillDialog?.show()
            }
        bind.tvAgreement.setOnClickListener {
            viewModel.getAgreementUrl(mPlatformOrder?.id)
        }
        // The branch is chosen by the label the detail observer set. Every branch reads only the
        // first sub-order.
        bind.tvSendCar.setOnClickListener {
            when (bind.tvSendCar.text.toString()) {
                "点击装车" -> {
                    // Loading needs an agreement check first. The values for the next screen are
                    // therefore stored in fields that the checkAgreement observer picks up.
                    valuation = mPlatformOrder?.roadSubOrderVos?.get(0)?.valuationName
                    freightProductNum = mPlatformOrder?.roadSubOrderVos?.get(0)?.goodsNum
                    goodsPosition = 1
                    goodsDanger = mPlatformOrder?.hazmatFlag
                    childrenOrder = null
                    orderDetail = mPlatformOrder
                    viewModel.getAgreeStatus(mId)
                }

                "点击卸货" -> {
                    // Unloading skips the agreement check and opens the upload screen directly,
                    // with position 1 and no child order.
                    val valuationName = mPlatformOrder?.roadSubOrderVos?.get(0)?.valuationName
                    val goodsNum = mPlatformOrder?.roadSubOrderVos?.get(0)?.goodsNum
                    (activity as WaybillDetailActivityNew).openUploadCarFragment(valuationName, goodsNum, "卸", 1, mPlatformOrder?.baseWaybillId, mPlatformOrder, null,mPlatformOrder?.hazmatFlag)
                }

                "点击发车" -> {
                    // Sends the activity's current coordinates with the waybill id; the
                    // responseDepartCar observer reloads afterwards.
                    departBean.longitude = (activity as WaybillDetailActivityNew).mLongitude
                    departBean.latitude = (activity as WaybillDetailActivityNew).mLatitude
                    departBean.baseWaybillId = mPlatformOrder?.baseWaybillId
                    showLoadingDialog()
                    viewModel.depart(departBean)
                }
                "去派车" -> {
                    // Statuses 0 to 2 first ask the driver to confirm in a TipDialog. Status 3
                    // opens car selection directly, and any other status does nothing.
                    val status = mPlatformOrder?.waybillStatus
                    if (status == 0
                        || status == 1
                        || status == 2
                    ) {
                        val context = requireContext()
                        val tipDialog = TipDialog(
                            context,
                            "点击下方按钮确认承接本次订单，请仔细查看本订单相关信息，按照规定时间完成本次运输！",
                            onCancel = TipDismiss,
                            onConfirm = TipConfirm(this@WaybillDetailFragmentNew)
                        )
                        tipDialog.show()
                    } else if (status == 3) {
                        TheRouter.build("http://waybill/choose_car_page").withString("goodsDanger", mPlatformOrder?.hazmatFlag.toString()).navigation()
                    }

                }
                "查看电子回单" -> {
                    // Joins the URLs of the existing attachments with commas, so URLs a and b
                    // become "a,b". The result is null if the attachments have not loaded.
                    val attachesBeans = viewModel.myWaybillAttaches.value
                    val attachStr = attachesBeans?.map { it.attachUrl }?.toList()?.joinToString(",")
                    (activity as WaybillDetailActivityNew).openUploadElectronicReply(mPlatformOrder!!.baseWaybillId!!, mPlatformOrder!!.roadSubOrderVos[0].id, 1.toChinese(), attachStr)
                }
                "上传电子回单" -> {
                    (activity as WaybillDetailActivityNew).openUploadElectronicReply(mPlatformOrder?.baseWaybillId!!, mPlatformOrder!!.roadSubOrderVos[0].id, 1.toChinese(), null)
                }
            }
        }
        // The listener must be built here, before the next line attaches it.
        initScrollListener()
        bind.scrollview.setOnScrollChangeListener(scrollListener)
        // In the goods list, each sub-order is bound by ChildWaybillOnBind, which is given this
        // fragment.
        bind.rvGoods.linear().setup {
            addType<ChildWaybillNew>(R.layout.item_waybil_detail_new)
            onBind(ChildWaybillOnBind(this@setup,this@WaybillDetailFragmentNew))
        }

        // Each progress node has two click targets, one for pictures and one for videos.
        bind.rvProcess.linear().setup {
            addType<WaybillNodeNew>(com.telrizo.common.R.layout.item_process)
            onBind(WaybillNodeBinder(this@WaybillDetailFragmentNew,this@setup))
            onClick(com.telrizo.common.R.id.tv_check_pic, WaybillAttachClick(this@WaybillDetailFragmentNew))
            onClick(com.telrizo.common.R.id.tv_check_video, WaybillAttachClickAlt(this@WaybillDetailFragmentNew))
        }

        // refreshLayout only holds the node list. Its own pull and load-more are off, so
        // swipeRefreshLayout alone handles refreshing.
        bind.refreshLayout.setEnableRefresh(false)
        bind.refreshLayout.setEnableLoadMore(false)
    }

    private fun initScrollListener() {
        // Maps the scroll position to a tab. Each section bound is the section's top minus the tab
        // bar height, so a section counts as reached once it sits under the bar. For example, with
        // tvSourceTitle.top 600 and a bar height of 100, the bound is 500: a scrollY of 250
        // selects tab 0 and shows the bar, since 250 is past 200.
        scrollListener = NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            scrollviewFlag = true
            tabIndex = bind.tabLayout.selectedTabPosition
            if (scrollY > 200) {
                bind.tabLayout.visibility = View.VISIBLE
            } else {
                bind.tabLayout.visibility = View.GONE
            }

            // With four tabs, the source, capacity and progress ranges map to tabs 1, 2 and 3.
            if (bind.tabLayout.tabCount == 4) {
                if (scrollY < bind.tvSourceTitle.top - bind.tabLayout.height) {
                    if (tabIndex != 0) {
                        bind.tabLayout.selectTab(bind.tabLayout.getTabAt(0))
                    }
                } else if (scrollY >= bind.tvSourceTitle.top - bind.tabLayout.height && scrollY < bind.llCapacityInformation.top - bind.tabLayout.height) {
                    if (tabIndex != 1) {
                        bind.tabLayout.selectTab(bind.tabLayout.getTabAt(1))
                    }
                } else if (scrollY >= bind.llCapacityInformation.top - bind.tabLayout.height && scrollY < bind.tvTransportProgress.top - bind.tabLayout.height) {
                    if (tabIndex != 2) {
                        bind.tabLayout.selectTab(bind.tabLayout.getTabAt(2))
                    }
                } else if (scrollY >= bind.tvTransportProgress.top - bind.tabLayout.height) {
                    if (tabIndex != 3) {
                        bind.tabLayout.selectTab(bind.tabLayout.getTabAt(3))
                    }
                }
            } else {
                // With three tabs, the capacity range is dropped and progress becomes tab 2. A
                // scrollY between the source range and the progress bound matches no branch and
                // keeps the current tab.
                if (scrollY < bind.tvSourceTitle.top - bind.tabLayout.height) {
                    if (tabIndex != 0) {
                        bind.tabLayout.selectTab(bind.tabLayout.getTabAt(0))
                    }
                } else if (scrollY >= bind.tvSourceTitle.top - bind.tabLayout.height && scrollY < bind.llCapacityInformation.top - bind.tabLayout.height) {
                    if (tabIndex != 1) {
                        bind.tabLayout.selectTab(bind.tabLayout.getTabAt(1))
                    }
                } else if (scrollY >= bind.tvTransportProgress.top - bind.tabLayout.height) {
                    if (tabIndex != 2) {
                        bind.tabLayout.selectTab(bind.tabLayout.getTabAt(2))
                    }
                }
            }

            // Cleared once the selection is done, so taps by the user scroll the view again.
            scrollviewFlag = false
        }
    }

    /**
     * Scrolls to the section of the selected tab, using the same bounds as the scroll listener. It
     * is skipped while scrollviewFlag is set, because that selection came from scrolling.
     */
    private val listener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (!scrollviewFlag) {
                when (tab!!.position) {
                    0 -> {
                        bind.scrollview.scrollTo(0, 0)
                    }
                    1 -> {
                        bind.scrollview.scrollTo(0, bind.tvSourceTitle.top - bind.tabLayout.height)
                    }
                    2 -> {
                        // Position 2 means the capacity section with four tabs and the progress
                        // section with three.
                        if (bind.tabLayout.tabCount == 4) {
                            bind.scrollview.scrollTo(0, bind.llCapacityInformation.top - bind.tabLayout.height)
                        } else {
                            bind.scrollview.scrollTo(0, bind.tvTransportProgress.top - bind.tabLayout.height)
                        }
                    }
                    3 -> {
                        bind.scrollview.scrollTo(0, bind.tvTransportProgress.top - bind.tabLayout.height)
                    }
                }
            }
            // Also reset here, so one programmatic selection suppresses only one scroll.
            scrollviewFlag = false
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

    /**
     * Handles messages from other screens: "update_waybill_detail" reloads the detail, and
     * "change_driver_success" leaves the screen.
     */
    @Subscribe
    fun update(msg: MessageEvent) {
        when (msg.message) {
            "update_waybill_detail" -> {
                initData()
            }
            "change_driver_success" -> {
                (activity as WaybillDetailActivityNew).onBackPressed()
            }
        }
    }

    /**
     * Unregisters the receiver that initView registered, and clears the reference so a second call
     * does nothing.
     */
    override fun onDestroyView() {
        wxReceiver?.let { requireContext().unregisterReceiver(it) }
        wxReceiver = null
        super.onDestroyView()
    }

    /**
     * Paired with the EventBus registration in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Offers camera or gallery for the receipt and passes each choice to requestPermission. Camera
     * asks for the camera and write-storage permissions and uses CameraLaunchAction; gallery asks
     * only for read storage and uses PicLaunchAction.
     */
    private fun showSelectDialog() {
        val picSelectDialog = PicSelectDialog(requireContext(), {
            picSelectDialog: PicSelectDialog ->
                picSelectDialog.dismiss()
                requestPermission(
                    listOf("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"),
                    CameraLaunchAction(this), CameraDialogCancel
                )
        }, { it: PicSelectDialog ->
            it.dismiss()
            requestPermission(
                listOf("android.permission.READ_EXTERNAL_STORAGE"),
                PicLaunchAction(this), PicDialogCancel
            )
        }, null)
        picSelectDialog
            .show()
    }
}
