package com.telrizo.waybill_new

import android.os.Bundle
import android.webkit.WebViewClient
import com.telrizo.base.activity.BaseActivity
import com.telrizo.waybill_new.databinding.ActivityWebViewNewBinding

/**
 * Route http:/web_page_new: shows url in a WebView under a TitleBar headed with title.
 */
class WebViewActivityNew : BaseActivity<ActivityWebViewNewBinding>() {

    @JvmField
    var title: String? = ""

    @JvmField
    var url: String? = ""

    override fun initView(savedInstanceState: Bundle?) {
        bind.titleBar.setTitle(title)
        bind.titleBar.leftImage.setOnClickListener { finish() }
        // Links open inside this page rather than in a browser.
        bind.webView.webViewClient = WebViewClient()
        url?.let { bind.webView.loadUrl(it) }
    }

    override fun subscribeUi() {
    }

    override fun initData() {
    }
}
