/*
 * Retrofit interface declaring the suspend HTTP calls for waybills, in two parallel path families:
 * supplierWaybill and driverWaybill. It also holds agreement URL lookups under a carrier-boss
 * prefix and safety-log calls under manageWaybill. Every call returns the shared Response wrapper,
 * and list and log calls wrap their items in DataList and page with pageNum and pageSize.
 * WaybillRepository reaches these methods through ApiClient.getApi.
 */
package com.telrizo.waybill.api

import com.telrizo.common.bean.DataList
import com.telrizo.common.bean.PlatformOrder
import com.telrizo.common.bean.PlatformOrderDetail
import com.telrizo.common.bean.UploadAgreeBean
import com.telrizo.common.bean.WaybillNode
import com.telrizo.net.Response
import com.telrizo.waybill.AgreementBean
import com.telrizo.waybill.DepartBean
import com.telrizo.waybill.LoadRequestBean
import com.telrizo.waybill.RequestSendCar
import com.telrizo.waybill.UnloadRequestBean
import com.telrizo.waybill.WaybillBackRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface WaybillApi {
    /**
     * All filters are nullable query parameters, and Retrofit leaves a null one out of the URL, so
     * passing null applies no filter for that field.
     */
    @GET("tms/api/app/supplierWaybill/query")
    suspend fun getWaybillList(
        @Query("pageNum") page: Int,
        @Query("waybillStatus") status: String?,
        @Query("receiveAddressName") receiveAddressName: String?,
        @Query("deliveryAddressName") deliveryAddressName: String?,
        @Query("dispatchTimeStart") dispatchTimeStart: String?,
        @Query("dispatchTimeEnd") dispatchTimeEnd: String?,
        @Query("keyword") keyword: String?,
        @Query("pageSize") pageSize: Int
    ): Response<DataList<PlatformOrder>>

    /**
     * Same query shape as getWaybillList, but sent to the driverWaybill listing path.
     */
    @GET("tms/api/app/driverWaybill/query")
    suspend fun getMyWaybillList(
        @Query("pageNum") page: Int,
        @Query("waybillStatus") status: String?,
        @Query("receiveAddressName") receiveAddressName: String?,
        @Query("deliveryAddressName") deliveryAddressName: String?,
        @Query("dispatchTimeStart") dispatchTimeStart: String?,
        @Query("dispatchTimeEnd") dispatchTimeEnd: String?,
        @Query("keyword") keyword: String?,
        @Query("pageSize") pageSize: Int
    ): Response<DataList<PlatformOrder>>

    /**
     * Detail by id on the supplierWaybill path; getMyWaybillDetail below is the driverWaybill
     * counterpart with the same PlatformOrderDetail result.
     */
    @GET("tms/api/app/supplierWaybill")
    suspend fun getWaybillDetail(
        @Query("id") id: String?
    ): Response<PlatformOrderDetail>
    @GET("tms/api/app/driverWaybill")
    suspend fun getMyWaybillDetail(
        @Query("id") id: String?
    ): Response<PlatformOrderDetail>

    /**
     * Paged log entries for one waybill, where the id query key carries the waybill id;
     * getMyWaybillNode is the driverWaybill twin.
     */
    @GET("tms/api/app/supplierWaybill/wayBillLog")
    suspend fun getWaybillNode(
        @Query("id") waybillId: String?,
        @Query("pageNum") page: Int,
        @Query("pageSize") pageSize: Int
    ): Response<DataList<WaybillNode>>

    /**
     * Sends RequestSendCar as the request body; changeCar further down reuses the same bean type
     * on a driverWaybill path.
     */
    @POST("tms/api/app/supplierWaybill/dispatch")
    suspend fun sendCar(
        @Body requestSendCar: RequestSendCar?
    ): Response<String>

    @POST("tms/api/app/driverWaybill/loading")
    suspend fun loadCar(
        @Body loadRequestBean: LoadRequestBean?
    ): Response<String>

    @POST("tms/api/app/driverWaybill/depart")
    suspend fun depart(
        @Body departBean: DepartBean?
    ): Response<String>

    /**
     * Unlike the neighbouring actions, unload returns a Boolean payload instead of a String.
     */
    @POST("tms/api/app/driverWaybill/unload")
    suspend fun unload(
        @Body unloadRequestBean: UnloadRequestBean?
    ): Response<Boolean>

    /**
     * Uses PUT rather than POST; waybillBackByDriver sends the same request type to the
     * driverWaybill path.
     */
    @PUT("tms/api/app/supplierWaybill/chargeback")
    suspend fun waybillBack(
        @Body waybillBackRequest: WaybillBackRequest?
    ): Response<String>

    /**
     * Uses the carrier-boss prefix instead of tms; the sign variant below adds a signType query
     * and returns the same AgreementBean.
     */
    @GET("carrier-boss/waybill/getFlowDownloadUrl")
    suspend fun getAgreementUrl(
        @Query("waybillId") id: String?
    ): Response<AgreementBean>
    @GET("carrier-boss/waybill/getFlowSignUrl")
    suspend fun getSignAgreementUrl(
        @Query("waybillId") id: String?,
        @Query("signType") signType: String?
    ): Response<AgreementBean>

    @POST("tms/api/app/driverWaybill/resetCapacity")
    suspend fun changeCar(
        @Body requestSendCar: RequestSendCar?
    ): Response<String>

    /**
     * A POST whose arguments travel as query parameters, not a body; the signature and seal URLs
     * default to null and are then omitted from the URL.
     */
    @POST("tms/api/app/supplierWaybill/receive")
    suspend fun confirmWaybill(
        @Query("id") id: String?,
        @Query("signatureImageUrl") signatureImageUrl: String? = null,
        @Query("sealUrl") sealUrl: String? = null
    ): Response<Boolean>

    @GET("tms/api/app/driverWaybill/wayBillLog")
    suspend fun getMyWaybillNode(
        @Query("id") waybillId: String?,
        @Query("pageNum") page: Int,
        @Query("pageSize") pageSize: Int
    ): Response<DataList<WaybillNode>>

    @PUT("tms/api/app/driverWaybill/chargeback")
    suspend fun waybillBackByDriver(
        @Body waybillBackRequest: WaybillBackRequest?
    ): Response<String>

    @GET("tms/api/app/manageWaybill/querySafetyLog/{waybillId}")
    suspend fun getAgreeStatus(
        @Path("waybillId") waybillId: String?
    ): Response<UploadAgreeBean>

    /**
     * Posts the same UploadAgreeBean type that getAgreeStatus returns.
     */
    @POST("tms/api/app/manageWaybill/readSafetyLog")
    suspend fun uploadAgree(@Body uploadAgreeBean: UploadAgreeBean?): Response<String>

}
