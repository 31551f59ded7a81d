/*
 * Declares the Retrofit endpoints for road waybills. Lists, detail, transport nodes and chargeback
 * come in pairs that differ only by a supplier or driver path segment. Dispatch, reassignment,
 * order confirmation and attachment lookups exist on the supplier side only, and load, depart,
 * unload and receipt upload on the driver side only. Agreement URLs come from a carrier-boss path,
 * and safety-log reads and writes from a tms/api path. Every method is a suspend function
 * returning the shared Response wrapper, and WaybillRepositoryNew gets an implementation through
 * ApiClient.getApi and forwards its arguments unchanged.
 */
package com.telrizo.waybill_new.api

import com.telrizo.common.bean.DataList
import com.telrizo.common.bean.UploadAgreeBean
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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface WaybillApiNew {
    /**
     * 指派给物流商--查询平台订单
     */
    @GET("tms/V2/app/supplier/roadWaybill/queryPageData")
    suspend fun getWaybillList(
        @Query("pageNum") page: Int,
        @Query("waybillStatus") status: String?,
        @Query("receiveAddress") receiveAddressName: String?,
        @Query("deliveryAddress") deliveryAddressName: String?,
        @Query("createTimeBegin") dispatchTimeStart: String?,
        @Query("createTimeEnd") dispatchTimeEnd: String?,
        @Query("condition") keyword: String?,
        @Query("pageSize") pageSize: Int
    ): Response<DataList<PlatformOrderNew>>

    /**
     * 司机管理列表
     */
    @GET("tms/V2/app/driver/roadWaybill/queryPageData")
    suspend fun getMyWaybillList(
        @Query("pageNum") page: Int,
        @Query("waybillStatus") status: String?,
        @Query("receiveAddress") receiveAddressName: String?,
        @Query("deliveryAddress") deliveryAddressName: String?,
        @Query("createTimeBegin") dispatchTimeStart: String?,
        @Query("createTimeEnd") dispatchTimeEnd: String?,
        @Query("condition") keyword: String?,
        @Query("pageSize") pageSize: Int
    ): Response<DataList<PlatformOrderNew>>

    /**
     * 物流商端详情
     */
    @GET("tms/V2/app/supplier/roadWaybill/queryDetail")
    suspend fun getWaybillDetail(
        @Query("id") id: String?
    ): Response<PlatformOrderDetailNew>

    /**
     * 司机端详情
     */
    @GET("tms/V2/app/driver/roadWaybill/queryDetail")
    suspend fun getMyWaybillDetail(
        @Query("id") id: String?
    ): Response<PlatformOrderDetailNew>

    /**
     * 物流商端--运单节点
     */
    @GET("tms/V2/app/supplier/roadWaybill/queryTransportNode")
    suspend fun getWaybillNode(
        @Query("baseWaybillId") waybillId: String?
    ): Response<List<WaybillNodeNew>>

    /**
     * 司机端--运单节点
     */
    @GET("tms/V2/app/driver/roadWaybill/queryTransportNode")
    suspend fun getMyWaybillNode(
        @Query("baseWaybillId") waybillId: String?
    ): Response<List<WaybillNodeNew>>

    /**
     * 物流商端 - 司机派车
     */
    @POST("tms/V2/app/supplier/roadWaybill/dispatch")
    suspend fun sendCar(
        @Body requestSendCar: RequestSendCar?
    ): Response<String>

    /**
     * 物流商端 - 改派
     */
    @POST("tms/V2/app/supplier/roadWaybill/reDispatchDriver")
    suspend fun changeCar(
        @Body requestSendCar: RequestSendCar?
    ): Response<String>

    /**
     * 司机端 - 装车
     */
    @POST("tms/V2/app/driver/roadWaybill/load")
    suspend fun loadCar(
        @Body loadRequestBean: LoadRequestBeanNew?
    ): Response<String>

    /**
     * 司机端 - 发车
     */
    @POST("tms/V2/app/driver/roadWaybill/depart")
    suspend fun depart(
        @Body departBean: DepartBean?
    ): Response<String>

    /**
     * 司机端 - 卸货
     */
    @POST("tms/V2/app/driver/roadWaybill/unload")
    suspend fun unload(
        @Body unloadRequestBean: UnloadRequestBeanNew?
    ): Response<Boolean>

    /**
     * 物流商端 - 退单
     */
    @PUT("tms/V2/app/supplier/roadWaybill/chargeback")
    suspend fun waybillBack(
        @Body waybillBackRequest: WaybillBackRequest?
    ): Response<String>

    /**
     * 司机端 - 退单
     */
    @PUT("tms/V2/app/driver/roadWaybill/chargeback")
    suspend fun waybillBackByDriver(
        @Body waybillBackRequest: WaybillBackRequest?
    ): Response<String>

    /**
     * 司机端 - 获取协议
     */
    @GET("carrier-boss/waybill/getFlowDownloadUrl")
    suspend fun getAgreementUrl(
        @Query("waybillId") id: String?
    ): Response<AgreementBean>

    /**
     * 协议签订url
     */
    @GET("carrier-boss/waybill/getFlowSignUrl")
    suspend fun getSignAgreementUrl(
        @Query("waybillId") id: String?,
        @Query("signType") signType: String?
    ): Response<AgreementBean>

    /**
     * 物流商端 - 确认接单
     */
    @POST("tms/V2/app/supplier/roadWaybill/receive")
    suspend fun confirmWaybill(
        @Body request: RequestConfirmWaybill?
    ): Response<Boolean>


    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path the
     * base URL carries, so removing it would change the target whenever the base URL has a path.
     * The server groups the waybill's attachments under string keys, each holding a list.
     */
    @GET("/tms/V2/app/supplier/roadWaybill/waybillAttach")
    suspend fun getWaybillAttach(
        @Query("baseWaybillId") waybillId: String?
    ): Response<Map<String, List<AttachesBean>>>

    /**
     * This path is also rooted at the host and fetches the attachments of one transport node,
     * found by its transport log id rather than by the waybill id.
     */
    @GET("/tms/V2/app/supplier/roadWaybill/transportNodeAttach")
    suspend fun getNodeAttach(@Query("transportLogId") transportLogId: String?): Response<List<AttachesBean>>

    /**
     * 获取司机协议
     */
    @GET("tms/api/app/manageWaybill/querySafetyLog/{waybillId}")
    suspend fun getAgreeStatus(@Path("waybillId") waybillId: String?): Response<UploadAgreeBean>

    /**
     * 司机上传协议
     */
    @POST("tms/api/app/manageWaybill/readSafetyLog")
    suspend fun uploadAgree(@Body uploadAgreeBean: UploadAgreeBean?): Response<String>

    /**
     * This driver endpoint is rooted at the host like the attachment calls above, unlike the other
     * driver actions, which are relative to the base URL path.
     */
    @POST("/tms/V2/app/driver/roadWaybill/receipt")
    suspend fun uploadReceipt(@Body uploadReceiptBean: UploadReceiptBeanNew?): Response<String>

}
