package com.telrizo.waybill

import android.os.Bundle
import android.webkit.WebViewClient
import com.telrizo.base.activity.BaseActivity
import com.telrizo.waybill.databinding.ActivityWebViewBinding

/**
 * Route http:/web_page: shows url in a WebView under a TitleBar reading title. Both come from the
 * route's "title" and "url" strings.
 */
class WebViewActivity : BaseActivity<ActivityWebViewBinding>() {

    @JvmField
    var title: String = ""

    @JvmField
    var url: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        bind.titleBar.setTitle(title)
        bind.titleBar.leftImage.setOnClickListener { finish() }
        // Links open in this WebView rather than in an outside browser.
        bind.webView.webViewClient = WebViewClient()
        bind.webView.settings.javaScriptEnabled = true
        bind.webView.loadUrl(url)
    }

    override fun subscribeUi() {
    }

    override fun initData() {
    }
}
