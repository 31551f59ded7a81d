// Stand-in for the JPush SDK (cn.jpush.android), which no Maven registry serves. A push service that keeps its
// state (started, stopped, alias, badge) in memory and reaches no server; setAlias reports its result to the
// app's JPushMessageReceiver through a broadcast.
package cn.jpush.android.api

import android.content.Context
import android.content.Intent
import cn.jpush.android.service.JPushMessageReceiver

object JPushInterface {
    private var debugMode = false
    private var initialized = false
    private var alias: String? = null
    private var badgeNumber = 0
    private var stopped = false

    @JvmStatic
    fun setDebugMode(debug: Boolean) {
        debugMode = debug
    }

    @JvmStatic
    fun init(context: Context) {
        initialized = true
    }

    @JvmStatic
    fun setBadgeNumber(context: Context, num: Int) {
        badgeNumber = num
    }

    /** Sets the alias and sends the result, with [sequence], to the app's receiver. */
    @JvmStatic
    fun setAlias(context: Context, sequence: Int, alias: String?) {
        this.alias = alias
        context.sendBroadcast(
            Intent(JPushMessageReceiver.ACTION_ALIAS_RESULT).setPackage(context.packageName)
                .putExtra(JPushMessageReceiver.EXTRA_ALIAS, alias)
                .putExtra(JPushMessageReceiver.EXTRA_SEQUENCE, sequence)
        )
    }

    @JvmStatic
    fun isPushStopped(context: Context): Boolean = stopped

    @JvmStatic
    fun resumePush(context: Context) {
        stopped = false
    }
}
