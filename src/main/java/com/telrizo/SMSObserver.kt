package com.telrizo

import android.content.ContentValues
import android.content.Context
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.util.Log

import java.util.regex.Pattern

/**
 * Describe: 短信内容监听接口实现
 **/
class SMSObserver(private val context: Context, private val handler: Handler) :
    ContentObserver(handler) {
    private var cursor: Cursor? = null
    override fun onChange(selfChange: Boolean) {
        super.onChange(selfChange)
        Log.d("sms test", "sms count changed")
        cursor = context.contentResolver.query(
            Uri.parse("content://sms/inbox"),
            arrayOf("_id", "address", "read", "body"),
            "read=?", arrayOf("0"),
            "_id desc"
        )
        if (cursor != null) {
            if (cursor!!.count > 0) {
                val values = ContentValues()
                values.put("read", "1")
                cursor!!.moveToNext()
                val smsbodyColumn = cursor!!.getColumnIndex("body")
                val smsBody = cursor!!.getString(smsbodyColumn)
                val code = getDynamicPassword(smsBody)
                val message = Message()
                message.what = 1
                message.obj = code
                handler.sendMessage(message)
                Log.d("sms test", "sms = $smsBody")
            }
        }
        cursor?.close()
    }

    private fun getDynamicPassword(sms: String): String {
        var dynamicPassword = ""
        val phonePattern = "[0-9.]+"
        val pattern: Pattern = Pattern.compile(phonePattern)
        val matcher = pattern.matcher(sms)
        while (matcher.find()) {
            if (matcher.group().length == 6) {
                dynamicPassword = matcher.group()
            }
        }
        return dynamicPassword
    }

}
