/*
 * Gives callers one entry point for every waybill request. Each function gets a WaybillApiNew
 * implementation from ApiClient.getApi, forwards its arguments unchanged and returns the Response
 * it receives. Nothing here holds state or catches errors, so whatever the suspend call throws
 * reaches the coroutine that made it.
 */
package com.telrizo.waybill_new.repository

import com.telrizo.common.bean.DataList
import com.telrizo.common.bean.UploadAgreeBean
import com.telrizo.net.ApiClient
import com.telrizo.net.Response
import com.telrizo.waybill_new.AgreementBean
import com.telrizo.waybill_new.AttachesBean
import com.telrizo.waybill_new.DepartBean
import com.telrizo.waybill_new.LoadRequestBeanNew
import com.telrizo.waybill_new.PlatformOrderDetailNew
import com.telrizo.waybill_new.PlatformOrderNew
import com.telrizo.waybill_new.RequestConfirmWaybill
import com.telrizo.waybill_new.RequestSendCar
import com.telrizo.waybill_new.UnloadRequestBeanNew
import com.telrizo.waybill_new.UploadReceiptBeanNew
import com.telrizo.waybill_new.WaybillBackRequest
import com.telrizo.waybill_new.WaybillNodeNew
import com.telrizo.waybill_new.api.WaybillApiNew

/**
 * As an object it is a single shared instance with no fields, and every call builds its request
 * only from its arguments.
 */
object WaybillRepositoryNew {

    /**
     * Arguments are passed by position and six of them are String?, so their order must match
     * WaybillApiNew.getWaybillList exactly. Swapping receiveAddressName and deliveryAddressName,
     * for example, would still compile but would send each value under the other's query key.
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
    ): Response<DataList<PlatformOrderNew>> =
        ApiClient.getApi(WaybillApiNew::class.java).getWaybillList(
            page,
            status,
            receiveAddressName,
            deliveryAddressName,
            dispatchTimeStart,
            dispatchTimeEnd,
            keyword,
            pageSize
        )

    /**
     * Uses the same argument order as above but calls the driver list path instead of the supplier
     * one.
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
    ): Response<DataList<PlatformOrderNew>> =
        ApiClient.getApi(WaybillApiNew::class.java).getMyWaybillList(
            page,
            status,
            receiveAddressName,
            deliveryAddressName,
            dispatchTimeStart,
            dispatchTimeEnd,
            keyword,
            pageSize
        )

    /**
     * Reads the supplier-side detail; getMyWaybillDetail below reads the driver-side endpoint with
     * the same id and result type.
     */
    suspend fun getWaybillDetail(
        id: String?
    ): Response<PlatformOrderDetailNew> {
        return ApiClient.getApi(WaybillApiNew::class.java).getWaybillDetail(id)
    }

    suspend fun getMyWaybillDetail(
        id: String?
    ): Response<PlatformOrderDetailNew> {
        return ApiClient.getApi(WaybillApiNew::class.java).getMyWaybillDetail(id)
    }

    /**
     * Reads supplier-side nodes only; the driver-side version is getMyWaybillNode further down.
     */
    suspend fun getWaybillNode(
        waybillId: String?
    ): Response<List<WaybillNodeNew>> {
        return ApiClient.getApi(WaybillApiNew::class.java).getWaybillNode(waybillId)
    }

    suspend fun sendCar(
        requestSendCar: RequestSendCar?
    ): Response<String> {
        return ApiClient.getApi(WaybillApiNew::class.java).sendCar(requestSendCar)
    }

    suspend fun loadCar(
        loadRequestBean: LoadRequestBeanNew?
    ): Response<String> {
        return ApiClient.getApi(WaybillApiNew::class.java).loadCar(loadRequestBean)
    }

    suspend fun depart(
        departBean: DepartBean?
    ): Response<String> {
        return ApiClient.getApi(WaybillApiNew::class.java).depart(departBean)
    }

    /**
     * Unlike load and depart, unload answers with a Boolean payload inside Response.
     */
    suspend fun unload(
        unloadRequestBean: UnloadRequestBeanNew?
    ): Response<Boolean> {
        return ApiClient.getApi(WaybillApiNew::class.java).unload(unloadRequestBean)
    }

    /**
     * Sends the supplier chargeback via PUT; drivers use waybillBackByDriver, which sends the same
     * request type to the driver path.
     */
    suspend fun waybillBack(
        waybillBackRequest: WaybillBackRequest?
    ): Response<String> {
        return ApiClient.getApi(WaybillApiNew::class.java).waybillBack(waybillBackRequest)
    }

    //获取代开电子协议详情url
    suspend fun getAgreementUrl(
        id: String?
    ): Response<AgreementBean> {
        return ApiClient.getApi(WaybillApiNew::class.java).getAgreementUrl(id)
    }

    //获取电子协议签订url
    suspend fun getSignAgreementUrl(
        id: String?,
        signType: String?
    ): Response<AgreementBean> {
        // Both values are query parameters, so a null signType is left out of the URL rather than
        // rejected.
        return ApiClient.getApi(WaybillApiNew::class.java).getSignAgreementUrl(id, signType)
    }

    //改派司机
    suspend fun changeCar(
        requestSendCar: RequestSendCar?
    ): Response<String> {
        // Reassignment reuses the RequestSendCar body that sendCar posts for the first dispatch.
        return ApiClient.getApi(WaybillApiNew::class.java).changeCar(requestSendCar)
    }

    //确认接单
    suspend fun confirmWaybill(
        request: RequestConfirmWaybill?
    ): Response<Boolean> {
        // The confirmation result arrives as Response<Boolean>, not the String that sendCar and
        // changeCar return.
        return ApiClient.getApi(WaybillApiNew::class.java).confirmWaybill(request)
    }

    //运单节点
    suspend fun getMyWaybillNode(
        id: String?
    ): Response<List<WaybillNodeNew>> {
        // The id parameter is sent as baseWaybillId on the driver-side node path.
        return ApiClient.getApi(WaybillApiNew::class.java).getMyWaybillNode(id)
    }

    suspend fun getWaybillAttach(baseWaybillId: String?): Response<Map<String,List<AttachesBean>>>{
        // Each map key keeps its own attachment list as the server returned it; nothing here
        // merges or filters the lists.
        return ApiClient.getApi(WaybillApiNew::class.java).getWaybillAttach(baseWaybillId)
    }

    suspend fun waybillBackByDriver(
        waybillBackRequest: WaybillBackRequest?
    ): Response<String> {
        return ApiClient.getApi(WaybillApiNew::class.java).waybillBackByDriver(waybillBackRequest)
    }


    /** 司机相关 ***/
    //获取司机签订的协议数据
    suspend fun getAgreeStatus(mId: String?): Response<UploadAgreeBean> {
        // mId becomes a URL path segment, so a null value makes Retrofit throw before sending
        // instead of being omitted.
        return ApiClient.getApi(WaybillApiNew::class.java).getAgreeStatus(mId)
    }

    //上传司机签订的协议数据
    suspend fun uploadAgree(uploadAgreeBean: UploadAgreeBean?): Response<String> {
        return ApiClient.getApi(WaybillApiNew::class.java).uploadAgree(uploadAgreeBean)
    }

    //司机上传回单
    suspend fun uploadReceipt(uploadReceiptBean: UploadReceiptBeanNew?): Response<String> {
        return ApiClient.getApi(WaybillApiNew::class.java).uploadReceipt(uploadReceiptBean)
    }


    //获取节点附件
    suspend fun getNodeAttach(transportLogId: String?): Response<List<AttachesBean>> {
        // Looks up attachments by transport log id, not by waybill id.
        return ApiClient.getApi(WaybillApiNew::class.java).getNodeAttach(transportLogId)
    }
}
