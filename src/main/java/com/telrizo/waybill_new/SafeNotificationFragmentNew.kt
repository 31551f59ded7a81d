/*
 * Shows a web safety notice, makes the user wait out a countdown before agreeing, then reports the
 * agreement and moves on to the upload screen. The constructor stores every input in the fragment
 * arguments, and the getters read them back on each access. initView loads SAFETY_URL; each
 * finished page load starts a five-second countdown that keeps the agree button disabled. Clicking
 * the button calls viewModel.uploadAgree, and the observer set in lazyInit pops this screen and
 * opens the upload fragment with the same inputs. Both steps cast the host to
 * WaybillDetailActivityNew, so any other host activity throws.
 */
package com.telrizo.waybill_new

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import com.telrizo.base.LazyFragment
import com.telrizo.common.bean.UploadAgreeBean
import com.telrizo.waybill_new.databinding.FragmentSafeNotifacationNewBinding
import com.telrizo.waybill_new.vm.WaybillViewModelNew

class SafeNotificationFragmentNew() :
    LazyFragment<FragmentSafeNotifacationNewBinding, WaybillViewModelNew>() {
    /**
     * Values go into arguments rather than fields so they survive the system recreating the
     * fragment through the no-argument constructor.
     */
    constructor(waybillId: String, unit: String?, num: String?,type:String,index:Int, mPlatformOrder: PlatformOrderDetailNew?,childOrder: ChildWaybillNew?,goodsDanger: Int?) : this() {
        arguments = bundleOf("waybillId" to waybillId, "unit" to unit, "num" to num, "type" to type, "index" to index, "mPlatformOrder" to mPlatformOrder, "childOrder" to childOrder, "goodsDanger" to goodsDanger)
    }
    /**
     * The !! throws if the fragment was built without the secondary constructor.
     */
    private val waybillId get() = requireArguments().getString("waybillId")!!
    private val unit: String? get() = requireArguments().getString("unit")
    private val num: String? get() = requireArguments().getString("num")
    private val type get() = requireArguments().getString("type")!!
    private val index get() = requireArguments().getInt("index")
    private val mPlatformOrder get() = requireArguments().getSerializable("mPlatformOrder") as PlatformOrderDetailNew?
    private val childOrder get() = requireArguments().getSerializable("childOrder") as ChildWaybillNew?
    private val goodsDanger get() = requireArguments().get("goodsDanger") as Int?
    override fun lazyInit() {
        // Runs for each emitted response and closes the loading dialog that the agree click
        // opened.
        viewModel.uploadAgreeResponse.observe(this) {
            dismissLoadingDialog()
            (activity as WaybillDetailActivityNew).onBackPressed()
            (activity as WaybillDetailActivityNew).openUploadCarFragment(
                unit,
                num,type,index,mPlatformOrder?.baseWaybillId,mPlatformOrder,childOrder,goodsDanger
            )
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        bind.titleBar.leftImage.setOnClickListener {
            (activity as WaybillDetailActivityNew).onBackPressed()
        }

        // The button stays disabled until the countdown's onFinish enables it.
        bind.btnAgree.isEnabled = false


        bind.btnAgree.text = "我已阅读"

        bind.webView.settings.javaScriptEnabled = true

        bind.webView.settings.setJavaScriptCanOpenWindowsAutomatically(true)

        bind.webView.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK

        bind.webView.settings.apply {
            loadsImagesAutomatically = true
            defaultTextEncodingName = "utf-8"
            useWideViewPort = true
            domStorageEnabled = true
            loadWithOverviewMode = true

            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
        }

        bind.webView.webViewClient = object : WebViewClient() {
            // Any navigation inside the page reloads the safety notice
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // Returning true keeps the WebView from following the link; reloading the notice
                // fires onPageFinished again, which restarts the countdown.
                view?.loadUrl(SAFETY_URL)
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                // This can fire more than once, and startCountDown handles that.
                startCountDown()
            }


        }

        bind.webView.loadUrl(SAFETY_URL)

        bind.btnAgree.setOnClickListener {
            showLoadingDialog()

            val bean = UploadAgreeBean(
                waybillId = waybillId,
                1
            )
            viewModel.uploadAgree(bean)
        }
    }

    companion object {
        /** The safety notice page; the setting telrizo.safetyUrl points it elsewhere. */
        private val SAFETY_URL: String = System.getProperty("telrizo.safetyUrl", "https://safety.example/tms/generalSafety")
    }

    private fun startCountDown() {
        // Cancelling first stops an earlier timer from also writing to the button after a reload.
        countDownTimer?.cancel()
        // Runs for 5000 ms with a tick each 1000 ms.
        countDownTimer = MyCountDownTimer(5000, 1000).also { it.start() }
    }

    private var countDownTimer: MyCountDownTimer? = null

    override fun onDestroyView() {
        // Stops pending ticks from touching the binding after the view is gone.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    /**
     * Declared inner so the callbacks can reach bind.
     */
    inner class MyCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            bind.btnAgree.setBackgroundResource(com.telrizo.common.R.drawable.bg_91a9db_r_20)
            // Integer division shows whole seconds; for example, 3999 ms left shows 3s.
            bind.btnAgree.text = "我已阅读（" + millisUntilFinished / 1000 + "s）"
            bind.btnAgree.isEnabled = false
        }

        override fun onFinish() {
            bind.btnAgree.isEnabled = true
            bind.btnAgree.setBackgroundResource(com.telrizo.base.R.drawable.bg_main_r_20)
            bind.btnAgree.text = "我已阅读"
        }
    }
}
