/*
 * Shows the details of one freight source in a sliding panel over an AMap map, and lets the user
 * submit or resubmit a quote for it. initView prepares the map and registers the activity as its
 * location source. initData asks the view model for the detail by id, and the sourceDetail
 * observer fills the panel, wires the pan-to-address buttons and shows the quote bar only while
 * enquiryStatus is 1. A successful quote reloads the detail. Location fixes arrive through
 * activate and onLocationChanged, which places a marker at the first successful fix.
 */
package com.telrizo.source

import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.Projection
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.telrizo.base.activity.BaseVMActivity
import com.telrizo.common.UserInfoManager
import com.telrizo.common.dialog.TipDialog
import com.telrizo.source.bean.QuoteRequest
import com.telrizo.source.databinding.ActivitySourceHallDetailBinding
import com.telrizo.source.dialog.QuoteDialog
import com.telrizo.source.vm.SourceViewModel
import com.telrizo.util.dp2px
import com.telrizo.util.screenHeight
import com.telrizo.util.shortToast
import com.therouter.TheRouter

class SourceHallDetailActivity :
    BaseVMActivity<ActivitySourceHallDetailBinding, SourceViewModel>(), LocationSource,
    AMapLocationListener, AMap.OnMapTouchListener {
    /**
     * Set in initView; every later !! use assumes initView has already run.
     */
    var aMap: AMap? = null
    private var mListener: LocationSource.OnLocationChangedListener? = null
    private var mlocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null
    var locationMarker: Marker? = null
    var projection: Projection? = null
    /**
     * Cleared by the first successful fix and never set back to true in this class, so
     * onLocationChanged handles only one successful fix.
     */
    private var mNeedLocation = true
    /**
     * Cleared by both onTouch and onPause; nothing here sets it back to true.
     */
    private var useMoveToLocationWithMapMode = true // 更换定位点时是否采用移动地图的方式，否则是跳变的方式
    /**
     * A single callback instance is shared by every animated move, and each call overwrites its
     * target.
     */
    private var myCancelCallback = MyCancelCallback()

    /**
     * Used both to load the detail and as the id sent in each QuoteRequest.
     */
    @JvmField
    var id: String = ""

    @JvmField
    var comeFrom: String = ""

    /**
     * mapView.onCreate must run before the map is read, and showLocationPoint needs aMap to be
     * non-null.
     */
    override fun initView(savedInstanceState: Bundle?) {
        immersiveStatusBar(false)
        translucentStatusBar()
        bind.mapView.onCreate(savedInstanceState)
        aMap = bind.mapView.map
        bind.titleBar.leftImage.setOnClickListener { onBackPressed() }
        showLocationPoint()
    }

    // 信息面板高度最多占屏幕的3/5，地图占据剩余高度
    private val listener = ViewTreeObserver.OnGlobalLayoutListener {
        // Runs on every layout pass of the info panel, so the heights are recomputed each time the
        // panel's content changes size.
        val infoHeight = bind.rlInfo.height
        // For example, with a 2000 px screen the cap is 1200, so an info panel 1500 px tall is
        // limited to 1200.
        val panelHeightMax = screenHeight(this) * 3 / 5
        var panelHeight = infoHeight

        if (panelHeight > panelHeightMax) {
            panelHeight = panelHeightMax
        }

        // The sliding panel gets an extra 64 dp on top of the capped info height.
        bind.slidLayout.panelHeight = panelHeight + 64.dp2px(this).toInt()

        // The map fills what is left: 2000 - 1200 - a 60 px status bar gives 740 px; the extra 64
        // dp is not subtracted here.
        bind.mapView.layoutParams.height = (screenHeight(this) - panelHeight - getStatusBarHeight())
    }

    /**
     * 设置一些amap的属性
     */
    private fun showLocationPoint() {
        // With the activity as the location source, the map calls activate and deactivate on it.
        aMap!!.setLocationSource(this)// 设置定位监听
        aMap!!.uiSettings.isMyLocationButtonEnabled = false// 设置默认定位按钮是否显示
        // Turning on the my-location layer is what makes the map call activate.
        aMap!!.isMyLocationEnabled = true// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap!!.uiSettings.isZoomControlsEnabled = false
        aMap!!.setOnMapTouchListener(this)
    }

    private fun onClickQuote() {
        // 判断用户是否已经成功认证
        val userInfo = UserInfoManager.userInfo
        // Only an authStatus of 0 shows the prompt; a null userInfo compares as null, not 0, so it
        // goes straight to the quote dialog.
        if (userInfo?.authStatus == 0) {
            TipDialog(
                this,
                "对不起，您还未进行身份认证 只有身份认证成功后才能参与报价哦～",
                cancelText = "暂不认证",
                confirmText = "去认证",
                confirmTextColor = ContextCompat.getColor(this, com.telrizo.base.R.color.main_orange_color),
                onCancel = { it.dismiss() },
                onConfirm = {
                    TheRouter.build("http://mine/authentication_page").navigation()
                    it.dismiss()
                }).show()
        } else {
            // The price from the dialog is sent through orderQuote, and the result comes back
            // through the quoteResponse observer.
            QuoteDialog(
                this,
                onCancel = { it.dismiss() },
                onConfirm = { dialog, price ->
                    val quoteRequest = QuoteRequest(id, price)
                    viewModel.orderQuote(quoteRequest)
                    dialog.dismiss()
                }
            ).show()
        }
    }

    override fun subscribeUi() {
        // The layout listener is attached here so that the heights are recomputed after the filled
        // panel lays out; it is removed only in onDestroy.
        viewModel.sourceDetail.observe(this) { bean ->
            bind.rlInfo.viewTreeObserver.addOnGlobalLayoutListener(listener)
            // A null bean leaves every view unchanged.
            bean?.run {
                bind.viewDetailInfo.tvFinishDate.text = "报价截止时间：${bean.finishTime}"

                // 发货信息
                bind.viewDetailInfo.tvSendFullAddress.text = deliveryAddressDetail
                bind.viewDetailInfo.tvSendAddress.text = deliveryAddressNameStr()
                bind.viewDetailInfo.tvReceiveAddress.text = receiveAddressNameStr()
                bind.viewDetailInfo.tvReceiveFullAddress.text = receiveAddressDetail
                bind.viewDetailInfo.tvRemark.text = quotationRemark ?: "无"
                bind.viewDetailInfo.tvProductName.text = freightProductName
                bind.viewDetailInfo.tvProductNum.text = "$freightProductTotalNum$freightProductUnit"
                bind.viewDetailInfo.tvOfferNum.text = "${quoteCount}人"

                // True when this user already has a quote amount; it controls the quote row's
                // visibility and the button label.
                val quote = !quoteAmount.isNullOrEmpty()

                bind.viewDetailInfo.llQuote.isVisible = quote
                bind.viewDetailInfo.tvQuotePrice.text = quoteAmount

                bind.viewDetailInfo.btnSendLocation.setOnClickListener {
                    // Pans the camera to the delivery point over 1000 ms without changing the
                    // zoom.
                    val startLatLng = LatLng(deliveryLatitude.toDouble(), deliveryLongitude.toDouble())
                    aMap!!.animateCamera(CameraUpdateFactory.changeLatLng(startLatLng), 1000, null)
                }
                bind.viewDetailInfo.btnReceiveLocation.setOnClickListener {
                    val startLatLng = LatLng(receiveLatitude.toDouble(), receiveLongitude.toDouble())
                    aMap!!.animateCamera(CameraUpdateFactory.changeLatLng(startLatLng), 1000, null)
                }
                bind.viewDetailInfo.tvCar.text = "$truckType-$carLength"
                bind.viewDetailInfo.tvInstallTime.text = "要求装车时间：${askLoadTime}"
                bind.viewDetailInfo.tvArriveTime.text = "要求到达时间：${askUnloadTime}"

                // 状态
                bind.viewDetailInfo.tvState.text = enquiryStatusStr()
                bind.viewDetailInfo.tvProposeAmount.text = "建议价：$proposeAmountShow"
                // The state text keeps its previous colour when statusColor is null.
                statusColor?.let { bind.viewDetailInfo.tvState.setTextColor(it) }

                // 报价
                if (enquiryStatus == 1) {
                    // Status 1 is the only status that shows the quote bar; the label becomes
                    // "requote" once a quote exists.
                    bind.rlQuote.visibility = View.VISIBLE
                    bind.btnQuote.text = if (quote) "重新报价" else "报价"
                    bind.btnQuote.setOnClickListener {
                        onClickQuote()
                    }
                } else {
                    // 其他状态隐藏报价按钮
                    bind.rlQuote.visibility = View.GONE
                }
            }
        }

        viewModel.quoteResponse.observe(this) {
            // After the loading dialog closes, the detail is fetched again so the quote amount and
            // the button label show the new quote.
            dismissLoadingDialog()
            "报价成功".shortToast(this)
            viewModel.getSourceDetail(id)
        }
    }

    override fun initData() {
        viewModel.getSourceDetail(id)
    }

    override fun onResume() {
        super.onResume()
        bind.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        bind.mapView.onPause()
        // deactivate stops and destroys the location client, so the next activate builds a new
        // one.
        deactivate()
        useMoveToLocationWithMapMode = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the layout listener before the views go away.
        bind.rlInfo.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        bind.mapView.onDestroy()
        // Often already null here, because onPause has already called deactivate.
        mlocationClient?.onDestroy()
    }

    /**
     * 激活定位
     */
    override fun activate(listener: LocationSource.OnLocationChangedListener) {
        // The listener is stored on every call, but a client is created only when none exists.
        mListener = listener
        if (mlocationClient == null) {
            try {
                // If this constructor throws, the error is only printed and mlocationClient stays
                // null, so a later activate tries again.
                mlocationClient = AMapLocationClient(this)
                mLocationOption = AMapLocationClientOption()
                mlocationClient?.setLocationListener(this)
                mLocationOption?.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
                mLocationOption?.setLocationCacheEnable(true)
                // High-accuracy mode with cache enabled, asking for a fix every 5000 ms.
                mLocationOption?.setInterval(5000L)
                //设置定位参数
                mlocationClient?.setLocationOption(mLocationOption)
                mlocationClient?.startLocation()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 停止定位
     */
    override fun deactivate() {
        // Clearing the listener makes onLocationChanged ignore any fix that arrives after this
        // call.
        mListener = null
        if (mlocationClient != null) {
            mlocationClient?.stopLocation()
            mlocationClient?.onDestroy()
        }
        mlocationClient = null
    }

    override fun onLocationChanged(amapLocation: AMapLocation?) {
        // Both the map's listener and a non-null fix are required.
        if (mListener != null && amapLocation != null) {
            if (mNeedLocation) {
                // A non-zero code is only logged, and mNeedLocation stays true, so the next
                // periodic fix tries again.
                if (amapLocation.errorCode == 0) {
                    mNeedLocation = false
                    //定位成功回调信息，设置相关消息
                    val lng = LatLng(amapLocation.latitude, amapLocation.longitude)
                    // 定位圆点
                    if (locationMarker == null) {
                        // The marker is anchored at its centre, and the camera jumps straight to
                        // zoom 15 on the fix.
                        locationMarker = aMap!!.addMarker(
                            MarkerOptions().position(lng)
                                .icon(BitmapDescriptorFactory.fromResource(com.telrizo.common.R.mipmap.location_marker))
                                .anchor(0.5f, 0.5f)
                        )
                        aMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(lng, 15f))
                    } else {
                        if (useMoveToLocationWithMapMode) {
                            // 用移动的方式更换中心点
                            startMoveLocationAndMap(lng)
                        } else {
                            // 用跳变的方式更换中心点,地图不会移动，只会跟中心点改变的位置
                            startChangeLocation(lng)
                        }
                    }
                } else {
                    //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                    Log.e(
                        "AmapErr",
                        "定位失败," + amapLocation.errorCode + ": " + amapLocation.errorInfo
                    )
                }
            }
        }
    }

    /**
     * Any touch on the map switches later updates to moving only the marker, so the camera does
     * not pull away from where the user dragged.
     */
    override fun onTouch(p0: MotionEvent?) {
        useMoveToLocationWithMapMode = false
    }

    /**
     * 用更换位置的方式更换中心点
     */
    private fun startChangeLocation(latLng: LatLng) {
        if (locationMarker != null) {
            val curPosition = locationMarker!!.position
            // The marker is moved only when the new point differs from its current position.
            if (curPosition == null || curPosition != latLng) {
                locationMarker!!.position = latLng
            }
        }
    }

    /**
     * 用移动的方式更换中心点，地图中心点会移动
     */
    private fun startMoveLocationAndMap(latLng: LatLng) {
        // The projection is cached on the first call only.
        if (projection == null) {
            projection = aMap!!.projection
        }
        if (locationMarker != null && projection != null) {
            val markerPosition = locationMarker!!.position
            // Pins the marker to its current pixel spot so that it stays still on screen while the
            // camera animates.
            val screenPosition = aMap!!.projection.toScreenLocation(markerPosition)
            locationMarker!!.setPositionByPixels(screenPosition.x, screenPosition.y)
        }
        // The target is set before the animation starts, so either callback knows where to place
        // the marker.
        myCancelCallback.targetLatlng = latLng
        // 地图动画，带回调
        aMap!!.animateCamera(CameraUpdateFactory.changeLatLng(latLng), 1000, myCancelCallback)
    }

    /**
     * 地图动画结束或取消的回调
     */
    inner class MyCancelCallback : AMap.CancelableCallback {
        var targetLatlng: LatLng? = null
        /**
         * Both finishing and cancelling place the marker on the target, so an interrupted pan
         * still ends with the marker at the new fix.
         */
        override fun onFinish() {
            if (locationMarker != null && targetLatlng != null) {
                locationMarker!!.position = targetLatlng
            }
        }

        override fun onCancel() {
            if (locationMarker != null && targetLatlng != null) {
                locationMarker!!.position = targetLatlng
            }
        }
    }
}
