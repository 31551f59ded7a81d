package com.telrizo

import android.app.Activity
import android.app.Application
import android.os.Bundle

import java.util.Stack

class ProjectActivityManager : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        mActivityManagerStack.push(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        mActivityManagerStack.remove(activity)
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    companion object {
        var mActivityManagerStack = Stack<Activity>()

        val currentActivity: Activity
            get() = mActivityManagerStack.lastElement()


        /**
         * 关闭应用
         */
        fun closeApp() {
            for (mActivity in mActivityManagerStack) {
                mActivity.finish()
            }
        }

        /**
         * 登出
         *
         */
        fun logout() {

            for (i in 0 until mActivityManagerStack.size) {
                if (mActivityManagerStack[i].componentName.shortClassName != "com.telrizo.activity.LoginActivity") {
                    mActivityManagerStack[i].finish()
                }
            }
        }


    }
}
