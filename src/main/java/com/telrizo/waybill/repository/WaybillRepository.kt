/*
 * Singleton that forwards each call unchanged to the matching WaybillApi method, fetching the
 * service from ApiClient.getApi on every call instead of keeping one in this object. Parameters
 * and return types mirror the interface, so callers receive the raw Response wrapper with no
 * mapping, caching or error handling added here. Exceptions thrown by a network call propagate
 * straight to the suspending caller.
 */
package com.telrizo.waybill.repository

import com.telrizo.common.bean.DataList
import com.telrizo.common.bean.PlatformOrder
import com.telrizo.common.bean.PlatformOrderDetail
import com.telrizo.common.bean.UploadAgreeBean
import com.telrizo.common.bean.WaybillNode
import com.telrizo.net.ApiClient
import com.telrizo.net.Response
import com.telrizo.waybill.AgreementBean
import com.telrizo.waybill.DepartBean
import com.telrizo.waybill.LoadRequestBean
import com.telrizo.waybill.RequestSendCar
import com.telrizo.waybill.UnloadRequestBean
import com.telrizo.waybill.WaybillBackRequest
import com.telrizo.waybill.api.WaybillApi

object WaybillRepository {

    /**
     * Arguments are passed positionally, so their order must match WaybillApi exactly: page,
     * status, receive address, delivery address, dispatch start, dispatch end, keyword, page size.
     * Most are String?, so swapping two would still compile.
     */
    suspend fun getWaybillList(
        page: Int,
        status: String?,
        receiveAddressName: String?,
        deliveryAddressName: String?,
        dispatchTimeStart: String?,
        dispatchTimeEnd: String?,
        keyword: String?,
        pageSize: Int
    ): Response<DataList<PlatformOrder>> {
        return ApiClient.getApi(WaybillApi::class.java).getWaybillList(
            page, status, receiveAddressName, deliveryAddressName, dispatchTimeStart, dispatchTimeEnd, keyword, pageSize
        )
    }

    /**
     * Driver-side listing with the same positional argument order as getWaybillList.
     */
    suspend fun getMyWaybillList(
        page: Int,
        status: String?,
        receiveAddressName: String?,
        deliveryAddressName: String?,
        dispatchTimeStart: String?,
        dispatchTimeEnd: String?,
        keyword: String?,
        pageSize: Int
    ): Response<DataList<PlatformOrder>> {
        return ApiClient.getApi(WaybillApi::class.java).getMyWaybillList(
            page, status, receiveAddressName, deliveryAddressName, dispatchTimeStart, dispatchTimeEnd, keyword, pageSize
        )
    }

    suspend fun getWaybillDetail(id: String?): Response<PlatformOrderDetail> {
        return ApiClient.getApi(WaybillApi::class.java).getWaybillDetail(id)
    }

    suspend fun getMyWaybillDetail(id: String?): Response<PlatformOrderDetail> {
        return ApiClient.getApi(WaybillApi::class.java).getMyWaybillDetail(id)
    }

    /**
     * Supplier-side log; page and pageSize pass through untouched, so any page numbering is the
     * server's.
     */
    suspend fun getWaybillNode(
        waybillId: String?,
        page: Int,
        pageSize: Int
    ): Response<DataList<WaybillNode>> {
        return ApiClient.getApi(WaybillApi::class.java).getWaybillNode(waybillId, page, pageSize)
    }

    suspend fun sendCar(requestSendCar: RequestSendCar?): Response<String> {
        return ApiClient.getApi(WaybillApi::class.java).sendCar(requestSendCar)
    }

    suspend fun loadCar(loadRequestBean: LoadRequestBean?): Response<String> {
        return ApiClient.getApi(WaybillApi::class.java).loadCar(loadRequestBean)
    }

    suspend fun depart(departBean: DepartBean?): Response<String> {
        return ApiClient.getApi(WaybillApi::class.java).depart(departBean)
    }

    /**
     * The only action here whose result is Response<Boolean> instead of Response<String>.
     */
    suspend fun unload(unloadRequestBean: UnloadRequestBean?): Response<Boolean> {
        return ApiClient.getApi(WaybillApi::class.java).unload(unloadRequestBean)
    }

    suspend fun waybillBack(waybillBackRequest: WaybillBackRequest?): Response<String> {
        return ApiClient.getApi(WaybillApi::class.java).waybillBack(waybillBackRequest)
    }

    suspend fun getAgreementUrl(id: String?): Response<AgreementBean> {
        return ApiClient.getApi(WaybillApi::class.java).getAgreementUrl(id)
    }

    /**
     * signType is forwarded as a query value and is left off the URL when null.
     */
    suspend fun getSignAgreementUrl(id: String?, signType: String?): Response<AgreementBean> {
        return ApiClient.getApi(WaybillApi::class.java).getSignAgreementUrl(id, signType)
    }

    /**
     * Takes the same RequestSendCar bean as sendCar but goes to the driverWaybill resetCapacity
     * endpoint.
     */
    suspend fun changeCar(requestSendCar: RequestSendCar?): Response<String> {
        return ApiClient.getApi(WaybillApi::class.java).changeCar(requestSendCar)
    }

    /**
     * The null defaults let a caller confirm with only the id; the missing URLs are then left out
     * of the request query.
     */
    suspend fun confirmWaybill(id: String?, signatureImageUrl: String? = null, sealUrl: String? = null): Response<Boolean> {
        return ApiClient.getApi(WaybillApi::class.java).confirmWaybill(id, signatureImageUrl, sealUrl)
    }

    /**
     * Driver-side log; the parameter is named id here but is sent as the waybill id query value.
     */
    suspend fun getMyWaybillNode(
        id: String?,
        page: Int,
        pageSize: Int
    ): Response<DataList<WaybillNode>> {
        return ApiClient.getApi(WaybillApi::class.java).getMyWaybillNode(id, page, pageSize)
    }

    suspend fun waybillBackByDriver(waybillBackRequest: WaybillBackRequest?): Response<String> {
        return ApiClient.getApi(WaybillApi::class.java).waybillBackByDriver(waybillBackRequest)
    }

    /**
     * mId ends up as a URL path segment in getAgreeStatus, so a null value fails when Retrofit
     * builds the request.
     */
    suspend fun getAgreeStatus(mId: String?): Response<UploadAgreeBean> {
        return ApiClient.getApi(WaybillApi::class.java).getAgreeStatus(mId)
    }

    /**
     * Posts the acknowledgement using the same bean type that getAgreeStatus returns.
     */
    suspend fun uploadAgree(uploadAgreeBean: UploadAgreeBean?): Response<String> {
        return ApiClient.getApi(WaybillApi::class.java).uploadAgree(uploadAgreeBean)
    }

}
