package com.telrizo.waybill

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.telrizo.base.LazyFragment
import com.telrizo.common.bean.ChildWaybill
import com.telrizo.common.bean.PlatformOrderDetail
import com.telrizo.common.bean.UploadAgreeBean
import com.telrizo.waybill.databinding.FragmentSafeNotifacationBinding
import com.telrizo.waybill.vm.WaybillViewModel

/**
 * 安全告知页：阅读倒计时结束后可同意，同意后打开上传车辆页面
 */
class SafeNotificationFragment(
    private val waybillId: String,
    private val unit: String?,
    private val num: String?,
    private val type: String,
    private val index: Int,
    private val mPlatformOrder: PlatformOrderDetail?,
    private val childOrder: ChildWaybill?,
    private val goodsDanger: Int?
) : LazyFragment<FragmentSafeNotifacationBinding, WaybillViewModel>() {

    /**
     * Each successful agree response hides the loading dialog, leaves this page, then opens the
     * upload-car page with this fragment's arguments. The host must be WaybillDetailActivity or
     * the casts throw.
     */
    override fun lazyInit() {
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
        // Agreeing stays impossible until the page has loaded and the countdown has finished.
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

            // Any link followed inside the page reloads the same safety page instead. Returning
            // true keeps the WebView from loading the requested address.
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    view?.loadUrl(SAFETY_URL)
                    return true
                }

                // The countdown starts only after a page load completes, so reading time counts
                // from when the text is shown.
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    startCountDown()
                }
            }
            loadUrl(SAFETY_URL)
        }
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

    private fun startCountDown() {
        // Five seconds, ticking each second. The label shows whole seconds left by integer
        // division, e.g. 3990 ms shows 3s.
        countDownTimer?.cancel()
        countDownTimer = MyCountDownTimer(5000, 1000).start()
    }

    override fun onDestroyView() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    inner class MyCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            bind.btnAgree.setBackgroundResource(com.telrizo.common.R.drawable.bg_91a9db_r_20)
            bind.btnAgree.text = "我已阅读（${millisUntilFinished / 1000}s）"
            bind.btnAgree.isEnabled = false
        }

        override fun onFinish() {
            bind.btnAgree.isEnabled = true
            bind.btnAgree.setBackgroundResource(com.telrizo.base.R.drawable.bg_main_r_20)
            bind.btnAgree.text = "我已阅读"
        }

    }
}
