package com.telrizo.common.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.telrizo.util.shortToast

object MarketUtil {
    /** Opens this app's page in the phone's app market. */
    fun toMarket(context: Context) {
        try {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: ActivityNotFoundException) {
            "未找到应用市场".shortToast(context)
        }
    }
}
