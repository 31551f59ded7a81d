/*
 * Shows a safety notice in a WebView and keeps the agree button locked until a five-second
 * countdown ends, restarting the countdown after every page load. Tapping agree sends an agree
 * request for the waybill. When the view model posts the response, the fragment closes itself and
 * asks the host activity to open the upload-car page with the same arguments. The host must be a
 * WaybillDetailActivity, since the code casts to it directly. The running timer is held in a field
 * and cancelled when the view is destroyed.
 */
package com.telrizo.waybill

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf

import com.telrizo.base.LazyFragment
import com.telrizo.common.bean.ChildWaybill
import com.telrizo.common.bean.PlatformOrderDetail
import com.telrizo.common.bean.UploadAgreeBean
import com.telrizo.waybill.databinding.FragmentSafeNotifacationBinding
import com.telrizo.waybill.vm.WaybillViewModel

/**
 * 安全告知页：阅读倒计时结束后可同意，同意后打开上传车辆页面
 */
class SafeNotificationFragment() : LazyFragment<FragmentSafeNotifacationBinding, WaybillViewModel>() {
    /**
     * Stores every value in the arguments bundle, so an instance rebuilt through the no-argument
     * constructor still finds them.
     */
    constructor(
        waybillId: String,
        unit: String?,
        num: String?,
        type: String,
        index: Int,
        mPlatformOrder: PlatformOrderDetail?,
        childOrder: ChildWaybill?,
        goodsDanger: Int?
    ) : this() {
        arguments = bundleOf(
            "waybillId" to waybillId, "unit" to unit, "num" to num, "type" to type, "index" to index,
            "mPlatformOrder" to mPlatformOrder, "childOrder" to childOrder, "goodsDanger" to goodsDanger
        )
    }
    /**
     * These getters read the bundle on each access; waybillId and type use !!, so a missing key
     * throws.
     */
    private val waybillId get() = requireArguments().getString("waybillId")!!
    private val unit: String? get() = requireArguments().getString("unit")
    private val num: String? get() = requireArguments().getString("num")
    private val type get() = requireArguments().getString("type")!!
    private val index get() = requireArguments().getInt("index")
    private val mPlatformOrder get() = requireArguments().getSerializable("mPlatformOrder") as PlatformOrderDetail?
    private val childOrder get() = requireArguments().getSerializable("childOrder") as ChildWaybill?
    private val goodsDanger get() = requireArguments().get("goodsDanger") as Int?

    override fun lazyInit() {
        // For each response this hides the loading dialog, pops this page first, and only then
        // opens the upload-car page.
        viewModel.uploadAgreeResponse.observe(this) {
            dismissLoadingDialog()
            (activity as WaybillDetailActivity).onBackPressed()
            (activity as WaybillDetailActivity).openUploadCarFragment(
                unit,
                num,
                type,
                index,
                mPlatformOrder,
                childOrder,
                goodsDanger
            )
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        bind.titleBar.leftImage.setOnClickListener {
            (activity as WaybillDetailActivity).onBackPressed()
        }
        // Starts disabled with plain text; only onFinish enables it.
        bind.btnAgree.isEnabled = false
        bind.btnAgree.text = "我已阅读"
        with(bind.webView) {
            settings.javaScriptEnabled = true//支持js
            settings.javaScriptCanOpenWindowsAutomatically = true//允许js弹出窗口
            settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK//优先使用缓存
            settings.loadsImagesAutomatically = true//支持自动加载图片
            settings.defaultTextEncodingName = "utf-8"//设置编码格式
            settings.useWideViewPort = true//自适应屏幕
            settings.domStorageEnabled = true//开启DOM缓存
            settings.loadWithOverviewMode = true
            settings.setSupportZoom(true)  //支持缩放
            settings.builtInZoomControls = true  //显示缩放控件
            settings.displayZoomControls = false  //隐藏缩放控件

            // Any link navigation is sent back to SAFETY_URL, and returning true stops the
            // requested URL from loading, so the notice cannot be left.
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    view?.loadUrl(SAFETY_URL)
                    return true
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Runs after every finished load, including reloads caused by link clicks, so
                    // each one restarts the countdown.
                    startCountDown()
                }
            }
            loadUrl(SAFETY_URL)
        }
        // The loading dialog shown here is dismissed only by the response observer; 1 is the agree
        // flag sent with the waybill id.
        bind.btnAgree.setOnClickListener {
            showLoadingDialog()
            val bean = UploadAgreeBean(waybillId, 1)
            viewModel.uploadAgree(bean)
        }
    }

    companion object {
        /** The safety notice page; the setting telrizo.safetyUrl points it elsewhere. */
        private val SAFETY_URL: String = System.getProperty("telrizo.safetyUrl", "https://www.carrier.example/tms/generalSafety")
    }

    private var countDownTimer: CountDownTimer? = null

    /**
     * Cancelling first keeps two timers from updating the button at once; the countdown lasts 5000
     * ms with a tick every 1000 ms.
     */
    private fun startCountDown() {
        countDownTimer?.cancel()
        countDownTimer = MyCountDownTimer(5000, 1000).start()
    }

    /**
     * Cancelled before super so onTick and onFinish cannot touch bind after the view is gone.
     */
    override fun onDestroyView() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    inner class MyCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            bind.btnAgree.setBackgroundResource(com.telrizo.common.R.drawable.bg_91a9db_r_20)
            // Whole seconds come from integer division; for example, 4300 ms left shows 4s.
            bind.btnAgree.text = "我已阅读（${millisUntilFinished / 1000}s）"
            bind.btnAgree.isEnabled = false
        }

        /**
         * Re-enables the button and restores the main background and the plain text.
         */
        override fun onFinish() {
            bind.btnAgree.isEnabled = true
            bind.btnAgree.setBackgroundResource(com.telrizo.base.R.drawable.bg_main_r_20)
            bind.btnAgree.text = "我已阅读"
        }

    }
}
