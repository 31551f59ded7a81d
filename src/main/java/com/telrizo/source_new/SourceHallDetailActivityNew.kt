/*
 * Shows one enquiry's details over an AMap map and lets the user submit a quote for it. initView
 * sets up the map and registers the activity as the map's location source, and initData asks the
 * view model for the details. The sourceDetail observer fills the info panel, wires the two
 * map-jump buttons and the quote button, and registers a layout listener that sizes the sliding
 * panel and the map. Each quoteResponse reloads the details. Location fixes place a marker, and
 * only the first successful fix is acted on because mNeedLocation is cleared then.
 */
package com.telrizo.source_new

import android.graphics.Point
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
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
import com.telrizo.source_new.bean.EnquiryStatus
import com.telrizo.source_new.bean.QuoteRequest
import com.telrizo.source_new.databinding.ActivitySourceHallDetailNewBinding
import com.telrizo.source_new.dialog.QuoteDialogNew
import com.telrizo.source_new.vm.SourceViewModelNew
import com.telrizo.util.dp2px
import com.telrizo.util.screenHeight
import com.telrizo.util.shortToast
import com.therouter.TheRouter

/**
 * Implements LocationSource so the map calls activate and deactivate, AMapLocationListener to
 * receive fixes, and OnMapTouchListener to notice when the user touches the map.
 */
class SourceHallDetailActivityNew :BaseVMActivity<ActivitySourceHallDetailNewBinding, SourceViewModelNew>()
    ,LocationSource, AMapLocationListener, AMap.OnMapTouchListener {

    /**
     * Assigned in initView, and every later aMap!! use depends on initView having run first.
     */
    var aMap:AMap? = null

    private var mlocationClient:AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption?=null
    var locationMarker:Marker? = null
    private var mListener:LocationSource.OnLocationChangedListener? = null
    /**
     * Filled lazily by the first startMoveLocationAndMap call.
     */
    var projection:Projection ? = null

    /**
     * The enquiry id, passed to getSourceDetail and put into every QuoteRequest.
     */
    @JvmField
    var id:String = ""

    @JvmField
    var comeFrom:String = ""

    override fun initView(savedInstanceState: Bundle?) {
        immersiveStatusBar(false)
        translucentStatusBar()
        // MapView needs the activity lifecycle forwarded to it: onCreate here, then onResume,
        // onPause and onDestroy below.
        bind.mapView.onCreate(savedInstanceState)
        aMap = bind.mapView.map
        bind.titleBar.leftImage.setOnClickListener {
            onBackPressed()
        }
        showLocationPoint()
    }

    private fun showLocationPoint() {
        // With this activity as location source and my-location enabled, the map calls activate,
        // which starts the location client.
        aMap!!.setLocationSource(this)
        aMap!!.uiSettings.isMyLocationButtonEnabled = false
        aMap!!.isMyLocationEnabled = true
        aMap!!.uiSettings.isZoomControlsEnabled = false
        aMap!!.setOnMapTouchListener(this)
    }

    override fun subscribeUi() {
        viewModel.sourceDetail.observe(this, {
            // Registering the layout listener here lets the panel be measured after the new texts
            // are laid out.
            bind.rlInfo.viewTreeObserver.addOnGlobalLayoutListener(listener)
            if(it != null){
                bind.viewDetailInfo.tvFinishDate.text = "报价截止时间：${it.finishTime}"
                bind.viewDetailInfo.tvSendFullAddress.text = it.deliveryAddressDetail
                bind.viewDetailInfo.tvSendAddress.text = it.deliveryAddressNameStr()
                bind.viewDetailInfo.tvReceiveAddress.text = it.receiveAddressNameStr()
                bind.viewDetailInfo.tvReceiveFullAddress.text = it.receiveAddressDetail
                var remark = it.enquiryRemark
                // A missing remark is shown as the placeholder "无".
                if (remark == null){
                    remark = "无"
                }
                bind.viewDetailInfo.tvRemark.text = remark
                bind.viewDetailInfo.tvProductName.text = it.goodsName
                bind.viewDetailInfo.tvProductNum.text = "${it.goodsTotalNum}${it.valuationName}"
                bind.viewDetailInfo.tvOfferNum.text = "${it.quoteCount}人"

                var hasQuote = false

                // A non-empty quoteAmount means a quote already exists, so the quote row is shown
                // and the button later reads "重新报价" instead of "报价".
                if(!it.quoteAmount.isNullOrEmpty()){
                    hasQuote = true
                    bind.viewDetailInfo.llQuote.visibility = View.VISIBLE
                } else{
                    bind.viewDetailInfo.llQuote.visibility = View.GONE
                }

                bind.viewDetailInfo.tvQuotePrice.text = it.quoteAmount

                // Each listener captures this emission's detail, so the buttons jump to the
                // coordinates from the latest load in a 1000 ms camera animation.
                bind.viewDetailInfo.btnSendLocation.setOnClickListener { _ ->
                    aMap!!.animateCamera(CameraUpdateFactory.changeLatLng(
                        LatLng(it.deliveryLatitude.toDouble(),
                            it.deliveryLongitude.toDouble())
                    ), 1000, null)
                }

                bind.viewDetailInfo.btnReceiveLocation.setOnClickListener { _ ->
                    aMap!!.animateCamera(CameraUpdateFactory.changeLatLng(
                        LatLng(it.receiveLatitude.toDouble(),
                            it.receiveLongitude.toDouble())
                    ), 1000, null)
                }

                bind.viewDetailInfo.tvCar.text = "${it.truckType}-${it.truckLength}"
                bind.viewDetailInfo.tvInstallTime.text = "要求装车时间：${it.askLoadTime}"
                bind.viewDetailInfo.tvArriveTime.text = "要求到达时间：${it.askUnloadTime}"
                bind.viewDetailInfo.tvState.text = it.enquiryStatusStr()
                bind.viewDetailInfo.tvProposeAmount.text = "建议价：${it.getProposeAmountShow()}"
                val statusColor = it.statusColor
                // When statusColor is null, the state text keeps whatever colour it already had.
                statusColor?.let { color ->
                    bind.viewDetailInfo.tvState.setTextColor(color)
                }

                // enquiryStatus is turned into a string to compare with statusCode, and the quote
                // bar appears only while the enquiry is INQUIRING.
                if("${it.enquiryStatus}" == EnquiryStatus.INQUIRING.statusCode){
                    bind.rlQuote.visibility = View.VISIBLE
                    bind.btnQuote.text = if (hasQuote) "重新报价" else "报价"
                    bind.btnQuote.setOnClickListener {
                        onClickQuote()
                    }
                }else{
                    bind.rlQuote.visibility = View.GONE
                }
            }
        })

        // Every emission is treated as success: the loading dialog closes, a toast shows, and the
        // details reload so the button label and the quote row refresh.
        viewModel.quoteResponse.observe(this, {
            this.dismissLoadingDialog()
            "报价成功".shortToast(this@SourceHallDetailActivityNew)
            viewModel.getSourceDetail(this@SourceHallDetailActivityNew.id)
        })
    }

    private fun onClickQuote(){
        val userInfo = UserInfoManager.userInfo
        // Only authStatus 0 blocks quoting and offers the authentication page instead; a null
        // userInfo falls through to the quote dialog.
        if(userInfo != null && userInfo.authStatus == 0){
            val mainOrangeColor = ContextCompat.getColor(this, com.telrizo.base.R.color.main_orange_color)
            TipDialog(
                this,
                "对不起，您还未进行身份认证" + " " + "只有身份认证成功后才能参与报价哦～",
                cancelText = "暂不认证",
                confirmText = "去认证",
                confirmTextColor = mainOrangeColor,
                onCancel = {
                    it.dismiss()
                },
                onConfirm = {
                    TheRouter.build("http://mine/authentication_page").navigation()
                    it.dismiss()
                }
            )
                .show()
            return
        }

        // The first lambda cancels, and the second receives the entered price, sends it with this
        // enquiry's id and closes the dialog.
        val quoteDialogNew = QuoteDialogNew(this@SourceHallDetailActivityNew,{
            it.dismiss()
        }){ dialog, price ->
            val request = QuoteRequest(this@SourceHallDetailActivityNew.id, price)
            viewModel.orderQuote(request)
            dialog.dismiss()
        }

        quoteDialogNew.show()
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
        // deactivate stops and discards the location client, so a later activate builds a fresh
        // one, and camera-follow mode is switched off.
        deactivate()
        useMoveToLocationWithMapMode = false
    }

    override fun onDestroy() {
        super.onDestroy()
        bind.rlInfo.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        bind.mapView.onDestroy()
        // Usually null by now because onPause already ran deactivate, and then the ?. call does
        // nothing.
        mlocationClient?.onDestroy()
    }

    /**
     * Gate for onLocationChanged: it is cleared after the first successful fix and never set back
     * here, so later fixes are ignored.
     */
    private var mNeedLocation = true

    override fun activate(onLocationChangedListener: LocationSource.OnLocationChangedListener?) {
        mListener = onLocationChangedListener
        // Only one client is built, and a repeated activate while a client exists just replaces
        // mListener.
        if (mlocationClient == null) {
            try {
                mlocationClient = AMapLocationClient(this)
                mLocationOption = AMapLocationClientOption()
                //设置定位监听
                mlocationClient?.setLocationListener(this)
                //设置为高精度定位模式
                mLocationOption?.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
                //设置定位参数
                mLocationOption?.setLocationCacheEnable(true)
                // Requests repeat every 5000 ms with the location cache enabled, until deactivate
                // stops them.
                mLocationOption?.setInterval(5000)
                mlocationClient?.setLocationOption(mLocationOption)
                // 按固定间隔持续发起定位请求
                mlocationClient?.startLocation()
            } catch (e: Exception) {
                // If construction fails, the error is only printed and no fixes arrive.
                e.printStackTrace()
            }

        }
    }

    override fun deactivate() {
        mListener = null
        mlocationClient?.stopLocation()
        mlocationClient?.onDestroy()
        mlocationClient = null
    }

    override fun onLocationChanged(amapLocation: AMapLocation?) {
        // A fix is handled only while the map is active (mListener set), the fix is non-null, and
        // no earlier fix succeeded.
        if (mListener != null && amapLocation != null && mNeedLocation) {
            // AMap reports success with errorCode 0; any other code is only logged.
            if (amapLocation.errorCode == 0) {
                mNeedLocation = false
                val latlng = LatLng(
                    amapLocation!!.latitude,
                    amapLocation!!.longitude
                )
                if (locationMarker == null) {
                    locationMarker = aMap!!.addMarker(
                        MarkerOptions().position(latlng).icon(
                            BitmapDescriptorFactory.fromResource(com.telrizo.common.R.mipmap.location_marker)
                        ).anchor(0.5f, 0.5f)
                    )
                    // The first marker is placed with an instant camera move at zoom 15.
                    aMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 15f))
                } else {
                    // Follow mode animates the camera together with the marker, otherwise only the
                    // marker moves; follow mode starts true and is turned off by a touch or by
                    // onPause.
                    if(useMoveToLocationWithMapMode){
                        this@SourceHallDetailActivityNew.startMoveLocationAndMap(latlng)
                    } else {
                        this@SourceHallDetailActivityNew.startChangeLocation(latlng)
                    }
                }
            } else {
                Log.e("AmapErr","定位失败," + amapLocation.errorCode
                        + ": " + amapLocation.errorInfo)
            }
        }
    }

    override fun onTouch(event: MotionEvent?) {
        // Any touch, of any action type, ends follow mode for the rest of this activity's life.
        if(useMoveToLocationWithMapMode){
            useMoveToLocationWithMapMode = false
        }
    }

    private var useMoveToLocationWithMapMode = true

    private var myCancelCallback = MyCancelCallback()

    private fun startMoveLocationAndMap(target:LatLng){
        if(projection == null){
            projection = aMap!!.projection
        }

        if (locationMarker != null && projection != null) {
            val markerLocation: LatLng = locationMarker!!.position
            // Pinning the marker to its current pixel keeps it still on screen while the camera
            // animates toward target; the callback then gives it its geographic position again.
            val screenPosition: Point = aMap!!.projection.toScreenLocation(markerLocation)
            locationMarker!!.setPositionByPixels(screenPosition.x, screenPosition.y)
        }

        // One callback is shared, so a newer target overwrites the older one, and a cancelled
        // earlier animation's onCancel places the marker at the newer target.
        myCancelCallback.targetLatlng = target
        aMap!!.animateCamera(CameraUpdateFactory.changeLatLng(target),1000,myCancelCallback)
    }

    inner class MyCancelCallback :AMap.CancelableCallback{

        var targetLatlng:LatLng? = null

        /**
         * Finishing or being cancelled both reset the marker to targetLatlng, which ends the pixel
         * pinning.
         */
        override fun onFinish() {
            if (locationMarker != null && targetLatlng != null) {
                locationMarker!!.setPosition(targetLatlng)
            }
        }

        override fun onCancel() {
            if (locationMarker != null && targetLatlng != null) {
                locationMarker!!.setPosition(targetLatlng)
            }
        }
    }
    private fun startChangeLocation(target:LatLng){
        if (locationMarker != null) {
            val curPos: LatLng = locationMarker!!.position
            // setPosition is skipped when the marker already sits at target.
            if (curPos == null || curPos != target) {
                locationMarker!!.setPosition(target)
            }
        }
    }

    /**
     * Caps the info panel at three fifths of the screen and gives the map the rest. Example:
     * screen 2000 px, so the cap is 1200; rlInfo 1500 becomes 1200, the panel is 64 dp plus 1200
     * and the map is 2000 − 1200 − status bar. With rlInfo 800 the panel is 64 dp plus 800.
     */
    private val listener = ViewTreeObserver.OnGlobalLayoutListener {
        val height = bind.rlInfo.height
        val panelHeightMax = screenHeight(this) * 3 / 5
        var panelHeight = height
        if (panelHeight > panelHeightMax) {
            panelHeight = panelHeightMax
        }
        bind.slidLayout.panelHeight = 64.dp2px(this).toInt() + panelHeight
        val statusBarHeight = getStatusBarHeight()
        val layoutParams = bind.mapView.layoutParams
        // The map height leaves out the panel's content height and the status bar, but not the
        // extra 64 dp added to the sliding panel.
        layoutParams.height = screenHeight(this@SourceHallDetailActivityNew) - panelHeight - statusBarHeight
    }
}
