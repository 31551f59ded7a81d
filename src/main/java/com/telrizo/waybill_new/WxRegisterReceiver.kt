package com.telrizo.waybill_new

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.telrizo.common.utils.ShareUtil

// Registers the app with WeChat whenever the broadcast is received
class WxRegisterReceiver : BroadcastReceiver() {
    /**
     * Context and intent are unused; any delivered broadcast repeats the registration.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        // 将注册APP的广播添加到微信 (the app id ShareUtil.api was created with)
        ShareUtil.api.registerApp("YOUR_WECHAT_APP_ID")
    }
}
