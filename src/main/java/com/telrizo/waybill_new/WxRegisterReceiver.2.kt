package com.telrizo.waybill_new

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.telrizo.common.utils.ShareUtil

/**
 * Registers the app with WeChat on every broadcast received; the intent's contents are never read.
 */
class WxRegisterReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // 将注册APP的广播添加到微信
        ShareUtil.api.registerApp("YOUR_WECHAT_APP_ID")
    }
}
