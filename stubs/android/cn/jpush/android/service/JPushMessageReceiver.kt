// Stand-in for the JPush SDK's receiver base class (cn.jpush.android.service); JPush is not served by any Maven
// registry. Turns the stand-in's broadcasts into callbacks; declare the subclass in the manifest with the two actions.
package cn.jpush.android.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage

abstract class JPushMessageReceiver : BroadcastReceiver() {

    companion object {
        const val ACTION_ALIAS_RESULT = "cn.jpush.android.intent.ALIAS_RESULT"
        /** A notification was opened; its extras JSON is in [EXTRA_EXTRA]. */
        const val ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED"
        const val EXTRA_ALIAS = "cn.jpush.android.ALIAS"
        const val EXTRA_SEQUENCE = "cn.jpush.android.SEQUENCE"
        const val EXTRA_EXTRA = "cn.jpush.android.EXTRA"
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            ACTION_ALIAS_RESULT ->
                onAliasOperatorResult(context, JPushMessage(intent.getStringExtra(EXTRA_ALIAS), intent.getIntExtra(EXTRA_SEQUENCE, 0)))
            ACTION_NOTIFICATION_OPENED ->
                onNotifyMessageOpened(context, NotificationMessage(intent.getStringExtra(EXTRA_EXTRA)))
        }
    }

    open fun onAliasOperatorResult(context: Context?, jPushMessage: JPushMessage?) {}

    open fun onNotifyMessageOpened(context: Context?, message: NotificationMessage?) {}
}
