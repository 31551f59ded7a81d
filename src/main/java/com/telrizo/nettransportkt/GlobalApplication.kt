/*
 * Process-wide setup that runs once in onCreate. It publishes the application through a companion
 * property, then sets version info, map privacy flags, key-value storage and list and state-layout
 * defaults. It also installs the default refresh header and footer and registers an activity
 * lifecycle tracker.
 */
package com.telrizo.nettransportkt

import android.app.Application
import com.amap.api.maps.MapsInitializer
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.BRV
import com.drake.statelayout.StateConfig
import com.telrizo.ProjectActivityManager
import com.telrizo.util.MMKVUtils
import com.telrizo.util.VersionUtil
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class GlobalApplication : Application() {

    companion object {
        /**
         * Assigned at the start of onCreate. Reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: GlobalApplication
            private set
    }

    private lateinit var activityManager : ProjectActivityManager

    override fun onCreate() {
        super.onCreate()
        instance = this
        VersionUtil.versionName = "1.3.28"
        VersionUtil.projectName = "zyy-siji"
        initRouter()
        // Passes true for the privacy "shown" and "agreed" flags directly, without any user prompt
        // in this code.
        MapsInitializer.updatePrivacyShow(this, true, true)
        MapsInitializer.updatePrivacyAgree(this, true)
        MMKVUtils.init(this)
        BRV.modelId = 0

        // The page refresh layout will not allow pull-to-refresh while it is showing its error
        // state.
        PageRefreshLayout.refreshEnableWhenError = false

        StateConfig.apply {
            emptyLayout = com.telrizo.common.R.layout.layout_empty
            errorLayout = com.telrizo.common.R.layout.layout_error
            loadingLayout = com.telrizo.common.R.layout.layout_loading
            retryIds = intArrayOf(com.telrizo.common.R.id.msg, com.telrizo.common.R.id.iv) // 点击这些ID会触发重试回调
            onLoading {
            }

        }

        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            MaterialHeader(context)
        }

        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            ClassicsFooter(context)
        }
        // Registered last, so it only gets callbacks for activities created after application
        // setup.
        activityManager = ProjectActivityManager()
        registerActivityLifecycleCallbacks(activityManager)
    }

    private fun initRouter(){
    }

}
