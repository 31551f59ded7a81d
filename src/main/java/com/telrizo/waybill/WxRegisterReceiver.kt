/*
 * On any broadcast, registers the app with ShareUtil.api, ignoring the context and intent, which
 * may be null.
 */
package com.telrizo.waybill

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.telrizo.common.utils.ShareUtil

class WxRegisterReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        ShareUtil.api.registerApp("WX_APP_ID_PLACEHOLDER")
    }
}
