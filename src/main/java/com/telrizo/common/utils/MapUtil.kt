package com.telrizo.common.utils

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.telrizo.common.dialog.MapSelectDialog
import com.telrizo.util.shortToast

/**
 * Route planning in an installed map app. Coordinates are GCJ-02 (AMap), as the app gets them.
 */
object MapUtil {
    private const val AMAP = "com.autonavi.minimap"
    private const val BAIDU = "com.baidu.BaiduMap"
    private const val TENCENT = "com.tencent.map"
    private val names = linkedMapOf(AMAP to "高德地图", BAIDU to "百度地图", TENCENT to "腾讯地图")

    private fun isInstalled(activity: Activity, packageName: String) = try {
        activity.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /**
     * Lets the user pick one of the installed map apps, then opens a driving route from
     * (myLng, myLat) to (lng, lat) named address there.
     */
    fun openMapApp(activity: Activity, address: String?, myLng: String, myLat: String, lng: String, lat: String) {
        val installed = names.filterKeys { isInstalled(activity, it) }
        if (installed.isEmpty()) {
            "请先安装地图应用".shortToast(activity)
            return
        }
        MapSelectDialog(activity, ArrayList(installed.values)) { dialog, name ->
            val dest = Uri.encode(address ?: "")
            val uri = when (installed.entries.first { it.value == name }.key) {
                AMAP -> "amapuri://route/plan/?sourceApplication=${activity.packageName}&slat=$myLat&slon=$myLng&dlat=$lat&dlon=$lng&dname=$dest&dev=0&t=0"
                BAIDU -> "baidumap://map/direction?origin=$myLat,$myLng&destination=name:$dest|latlng:$lat,$lng&coord_type=gcj02&mode=driving&src=${activity.packageName}"
                else -> "qqmap://map/routeplan?type=drive&fromcoord=$myLat,$myLng&to=$dest&tocoord=$lat,$lng&referer=${activity.packageName}"
            }
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
            dialog.dismiss()
        }.show()
    }
}
