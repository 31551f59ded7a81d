/*
 * Abstract WeChat callback Activity: subclasses pass the app key and implement the event-handler
 * callbacks, while onCreate builds the API and hands it the launching Intent and onNewIntent
 * forwards later ones.
 */
package com.telrizo.common.share

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

abstract class WechatEntryActivity(private val key: String) : Activity(), IWXAPIEventHandler {
    private var api: IWXAPI? = null

    //微信分享监听
    private var shareListener: ShareListener? = null
    private var shareType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, key, false)
        api!!.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        // Stores the new Intent so getIntent returns it rather than the launching one.
        setIntent(intent)
        api!!.handleIntent(intent, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        api = null
    }

}
