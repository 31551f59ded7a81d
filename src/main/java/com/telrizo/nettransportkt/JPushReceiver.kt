/*
 * Handles a tap on a push notification by reading the JSON extras and opening a detail page
 * through the router. messageBusinessType "1" opens the platform order detail page. Type "2" opens
 * the source detail page when messageGroupId is "8" and the waybill detail page otherwise. Any
 * other type does nothing.
 */
package com.telrizo.nettransportkt

import android.content.Context
import android.text.TextUtils
import android.util.Log
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.therouter.TheRouter
import org.json.JSONObject

/**
 * 自定义接收器
 */
class JPushReceiver : JPushMessageReceiver() {

    override fun onAliasOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        super.onAliasOperatorResult(context, jPushMessage)
    }

    override fun onNotifyMessageOpened(context: Context?, message: NotificationMessage?) {
        try {
            val extras = message?.notificationExtras
            if (!TextUtils.isEmpty(extras)) {
                val jsonObject = JSONObject(extras)
                // getString throws if any of the three keys is missing, even a key the chosen
                // branch does not use. So all three must be present for any navigation to happen.
                val messageBusinessType = jsonObject.getString("messageBusinessType")
                val messageBusinessId = jsonObject.getString("messageBusinessId")
                val messageGroupId = jsonObject.getString("messageGroupId")
                if (messageBusinessType == "1") {
                    TheRouter.build("http://waybill/platform_order_detail_page")
                        .withString("id", messageBusinessId)
                        .navigation()
                } else if (messageBusinessType == "2") {
                    if (messageGroupId == "8") {
                        TheRouter.build("http://home/source_detail_page")
                            .withString("id", messageBusinessId)
                            .navigation()
                    } else {
                        TheRouter.build("http://waybill/waybill_detail_page")
                            .withString("id", messageBusinessId)
                            .navigation()
                    }
                }
            }
        } catch (throwable: Throwable) {
            // Every failure, including malformed extras, is swallowed, so the tap simply opens
            // nothing.
            Log.d("","")
        }
    }
}
