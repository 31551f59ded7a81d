// Stand-in for Huawei HMS Push's message service (com.huawei.hms.push); HMS is not served by any Maven registry
// reachable here, and there is no Huawei push server. A plain service that receives nothing.
package com.huawei.hms.push

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class HmsMessageService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
