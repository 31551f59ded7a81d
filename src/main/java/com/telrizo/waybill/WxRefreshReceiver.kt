/*
 * On any broadcast it receives, registers the app with ShareUtil.api using a fixed app id,
 * ignoring the intent's contents.
 */
package com.telrizo.waybill

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.telrizo.common.utils.ShareUtil

internal
class WxRefreshReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        ShareUtil.api.registerApp("YOUR_WECHAT_APP_ID")
    }
}
