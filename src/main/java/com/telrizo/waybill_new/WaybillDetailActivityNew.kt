/*
 * Shows waybill details only after location permission is granted. On grant, a high-accuracy AMap
 * client keeps the latest coordinates in mLongitude and mLatitude, and the detail fragment fills
 * frame_layout. On refusal, a toast is shown and the screen goes back. The open methods add
 * further fragments to the same container, and isLoading holds back navigation during uploads.
 */
package com.telrizo.waybill_new

import android.Manifest
import android.os.Bundle
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.telrizo.base.activity.BaseActivity
import com.telrizo.util.shortToast
import com.telrizo.waybill_new.databinding.ActivityWaybillDetailNewBinding

/**
 * 运单详情
 */
class WaybillDetailActivityNew : BaseActivity<ActivityWaybillDetailNewBinding>() {
    override fun subscribeUi() {
    }

    private var mLocationClient: AMapLocationClient? = null

    /**
     * While true, onBackPressed only toasts and stays put; nothing in this class sets it, so the
     * uploading code must clear it afterwards.
     */
    var isLoading = false
    /**
     * The detail fragment is built from this value in the permission callback, so it must be set
     * before then.
     */
    @JvmField
    var id: String = ""
    /**
     * Both stay empty strings until the first accepted fix arrives.
     */
    var mLongitude: String = ""
    var mLatitude: String = ""

    private val mLocationListener = AMapLocationListener { location: AMapLocation? ->
        if (location != null) {
            // Fixes with an error code or a latitude of exactly 0.0 are ignored, keeping the
            // previous coordinates.
            if (location.errorCode == 0 && location.latitude != 0.0) {
                this.mLongitude = location.longitude.toString()
                this.mLatitude = location.latitude.toString()
            }
        }
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        val myPermission = listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        requestPermission(
            myPermission,
            {
                // The listener and options are attached before startLocation, so the first fix
                // already uses these settings.
                mLocationClient = AMapLocationClient(this)
                mLocationClient?.setLocationListener(this.mLocationListener)
                setLocationOption()
                mLocationClient?.startLocation()
                switchFragment(R.id.frame_layout, WaybillDetailFragmentNew(this.id))
            },
            {
                "需要打开定位才可以查看详情".shortToast(this)
                // Goes through the overridden onBackPressed, so the isLoading check applies here
                // too.
                this.onBackPressed()
            }
        )
    }

    /**
     * 上传车辆信息
     */
    fun openUploadCarFragment(
        type: String?,
        contractType: String?,
        s: String,
        goodsPosition: Int,
        baseWaybillId: String?,
        mPlatformOrder: PlatformOrderDetailNew?,
        child: ChildWaybillNew?,
        goodsDanger: Int? ,
    ) {
        addFragment(R.id.frame_layout, UploadCarFragmentNew(type, contractType, s, goodsPosition, baseWaybillId, mPlatformOrder, child,goodsDanger))
    }

    private fun setLocationOption() {
        val locationOption = AMapLocationClientOption()
        locationOption.locationMode =
            AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        // One fix every 2000 ms, so the coordinates refresh about every two seconds.
        locationOption.interval = 2000
        mLocationClient?.setLocationOption(locationOption)
    }

    /**
     * Stops updates, detaches the listener, then releases the client; with no permission there is
     * no client and these calls do nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        mLocationClient?.stopLocation()
        mLocationClient?.unRegisterLocationListener(this.mLocationListener)
        mLocationClient?.onDestroy()
        mLocationClient = null
    }

    fun openUploadElectronicReply(baseWaybillId: String, roadSubOrderId: String, index: String, urls: String?) {
        addFragment(R.id.frame_layout, UploadElectronicReplyFragmentNew(baseWaybillId, roadSubOrderId, index, urls))
    }

    override fun onBackPressed() {
        if (isLoading) {
            "上传中，请稍后退出".shortToast(this)
            return
        }
        super.onBackPressed()
    }

    fun openAgreement(
        mId: String,
        valuation: String?,
        freightProductNum: String?,
        s: String,
        goodsPosition: Int,
        orderDetail: PlatformOrderDetailNew?,
        childrenOrder: ChildWaybillNew?,
        goodsDanger: Int?,
    ) {
        addFragment(R.id.frame_layout, SafeNotificationFragmentNew(mId, valuation, freightProductNum, s, goodsPosition, orderDetail, childrenOrder,goodsDanger))
    }
}
