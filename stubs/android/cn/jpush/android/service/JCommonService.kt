// Stand-in for the JPush SDK's service base class (cn.jpush.android.service); JPush is not served by any Maven
// registry. The stand-in push runs in-process, so the service has nothing to bind.
package cn.jpush.android.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class JCommonService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
