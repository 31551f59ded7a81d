/*
 * Shows a waybill's detail screen, but only once location permission is granted; if it is refused,
 * the user gets a toast and the screen is left. After the grant, a location client reports fixes
 * every 2 seconds and keeps the latest valid coordinates as strings, and the detail fragment for
 * waybillId fills frame_layout. The public open methods place further screens in that same
 * container. Back navigation is blocked while isLoading is true, and onDestroy releases the
 * location client.
 */
package com.telrizo.waybill

import android.Manifest
import android.os.Bundle
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.telrizo.base.activity.BaseActivity
import com.telrizo.common.bean.ChildWaybill
import com.telrizo.common.bean.PlatformOrderDetail
import com.telrizo.util.shortToast
import com.telrizo.waybill.databinding.ActivityWaybillDetailBinding

class WaybillDetailActivity : BaseActivity<ActivityWaybillDetailBinding>() {
    /**
     * While true, onBackPressed shows a toast and stays on the screen, including when it is called
     * from the permission-denied path.
     */
    var isLoading: Boolean = false

    /**
     * Stays null until permission is granted, so every call on it uses ?. and onDestroy does
     * nothing to it if permission was never given.
     */
    private var mLocationClient: AMapLocationClient? = null
    /**
     * Read only inside the permission-granted callback, so it must be set before that callback
     * runs; otherwise the fragment gets an empty id.
     */
    @JvmField
    var waybillId = ""
    //定位经纬度
    var mLongitude: String = ""
    /**
     * Both stay empty until the first accepted fix, then hold the most recent one.
     */
    var mLatitude: String = ""

    private val mLocationListener = AMapLocationListener { aMapLocation ->
        if (aMapLocation != null) {
            //可在其中解析amapLocation获取相应内容。
            if (aMapLocation.errorCode == 0 && aMapLocation.latitude != 0.00) {

                // A fix with a non-zero errorCode or a latitude of exactly 0.0 is skipped, so the
                // previous pair is kept rather than overwritten.
                mLongitude = aMapLocation.longitude.toString()
                mLatitude = aMapLocation.latitude.toString()
            }
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        requestPermission(
            listOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            {
                // The listener and options are set before startLocation so that the first fix
                // already uses them.
                mLocationClient = AMapLocationClient(this)
                mLocationClient?.setLocationListener(mLocationListener)
                //设置定位参数
                setLocationOption()
                mLocationClient?.startLocation()

                switchFragment(R.id.frame_layout, WaybillDetailFragment(waybillId))
            },
            {
                "需要打开定位才可以查看详情".shortToast(this)
                onBackPressed()
            }
        )

    }

    private fun setLocationOption() {
        val mOption = AMapLocationClientOption().apply {
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。AMapLocationMode.Device_Sensors,仅设备模式。
            locationMode= AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            //设置定位间隔为2秒
            interval = 2000
        }
        mLocationClient?.setLocationOption(mOption)
    }


    override fun onDestroy() {
        super.onDestroy()
        // The listener is unregistered before stopping and destroying the client, so no callback
        // writes to this activity during teardown.
        mLocationClient?.unRegisterLocationListener(mLocationListener)
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
    }

    fun openUploadElectronicReply(
        s: String?,
        index: String,
        urls: String?
    ) {
        // The three arguments go to the fragment unchanged.
        addFragment(
            R.id.frame_layout,
            UploadElectronicReplyFragment(
                s,
                index,
                urls
            )
        )
    }

    override fun onBackPressed() {
        if (isLoading) {
            "上传中，请稍后退出".shortToast(this)
            return
        }
        super.onBackPressed()
    }

    fun openUploadCarFragment(
        type: String?,
        num1: String?,
        s: String,
        i: Int,
        mPlatformOrder: PlatformOrderDetail?,
        child: ChildWaybill?,
        goodsDanger: Int?
    ) {
        addFragment(
            R.id.frame_layout,
            UploadCarFragment(
                type,
                num1,
                s,
                i,
                mPlatformOrder,
                child,
                goodsDanger
            )
        )
    }

    fun openAgreement(
        mId: String,
        valuation: String?,
        freightProductNum: String?,
        s: String,
        goodsPosition: Int,
        orderDetail: PlatformOrderDetail?,
        childrenOrder: ChildWaybill?,
        goodsDanger:Int?
    ) {
        addFragment(
            R.id.frame_layout,
            SafeNotificationFragment(
                mId,
                valuation,
                freightProductNum,
                s,
                goodsPosition,
                orderDetail,
                childrenOrder,
                goodsDanger
            )
        )
    }

    override fun subscribeUi() {
    }

    override fun initData() {
    }

}
