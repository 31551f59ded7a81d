/*
 * Declares the app's HTTP endpoints for Retrofit as suspend functions, so each call suspends its
 * coroutine until the response is converted. Relative paths resolve against the Retrofit base URL,
 * and most results come wrapped in Response. getAreaList alone builds an absolute @Url from a
 * system property with a fallback and returns its bean unwrapped. Paged lists use pageNum and
 * pageSize, except getExamineList, which uses pageIndex. Some paths are shared between methods
 * that differ only in a query value or in the body type.
 */
package com.telrizo.common.api

import com.telrizo.common.bean.AuthBean
import com.telrizo.common.bean.CarBean
import com.telrizo.common.bean.CommonCityBean
import com.telrizo.common.bean.CommonDictBean
import com.telrizo.common.bean.DataList
import com.telrizo.common.bean.DriverBean
import com.telrizo.common.bean.EnterpriseInfo
import com.telrizo.common.bean.ExamineBean
import com.telrizo.common.bean.FaceInfo
import com.telrizo.common.bean.FaceUserInfo
import com.telrizo.common.bean.FileUploadResult
import com.telrizo.common.bean.LocationBean
import com.telrizo.common.bean.MessageBean
import com.telrizo.common.bean.MessageDetailBean
import com.telrizo.common.bean.PersonalInfo
import com.telrizo.common.bean.ResponseBankCard
import com.telrizo.common.bean.SmsBean
import com.telrizo.common.bean.UploadReceiptBean
import com.telrizo.common.bean.UploadSignResponse
import com.telrizo.common.bean.UserInfo
import com.telrizo.common.bean.VerifyCodeBean
import com.telrizo.common.bean.VersionBean
import com.telrizo.net.ProgressRequestBody
import com.telrizo.net.Response

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface CommonApi {

    @GET("system/app/dict/data/type")
    suspend fun getDictList(@Query("dictType") code: String?): Response<List<CommonDictBean>>

    //行政区域
    @GET
    suspend fun getAreaList(
        @Url url: String = System.getProperty("telrizo.amapUrl", "https://restapi.amap.com/v3/config/district"),
        @Query("subdistrict") sub: Int = 3,
        @Query("key") key: String = "YOUR_AMAP_KEY",
    ): CommonCityBean

    //获取个人信息
    @GET("srm/api/app/supplier/detail")
    suspend fun getPersonalInfo(@Query("type") type: Int = 1): Response<PersonalInfo>

    //身份证识别
    @POST("resource/tencent/ocr/idCard")
    suspend fun ocrID(@Query("imageUrl") imageUrl: String, @Query("ocrFlag") cardSide: String): Response<AuthBean>

    /**
     * Same path as uploadFile; this variant sends a prebuilt multipart body.
     */
    @POST("resource/oss/upload")
    suspend fun upload(@Body file: MultipartBody): Response<FileUploadResult>

    /**
     * Same path as upload, but takes a ProgressRequestBody as the request body.
     */
    @POST("resource/oss/upload")
    suspend fun uploadFile(@Body file: ProgressRequestBody): Response<FileUploadResult>


    //企业获取人脸信息
    @POST("resource/tencent/ocr/faceInfo")
    suspend fun getFaceInfo(@Body info: FaceUserInfo): Response<FaceInfo>

    //校验验证码
    @POST("srm/api/app/supplier/checkSmsCode")
    suspend fun verifyCode(@Body verifyCodeBean: VerifyCodeBean): Response<String>

    @POST("srm/api/app/supplier/uploadLocation")
    suspend fun uploadLocation(@Body locationBean: LocationBean): Response<Any>

    @GET("srm/api/app/supplier/getInfo")
    suspend fun getUserInfo(): Response<UserInfo>

    /**
     * Shares its path with getPersonalInfo; the type query, 2 here and 1 there by default, is the
     * only difference between the two requests.
     */
    @GET("srm/api/app/supplier/detail")
    suspend fun getEnterpriseInfo(@Query("type") type: Int = 2): Response<EnterpriseInfo>

    /**
     * Unpaged driver list. The paged overload with the same name appears further down and differs
     * by its parameter list.
     */
    @GET("srm/api/app/supplierDriver/listByFirstKeyForAndroid")
    suspend fun getDriverList(): Response<List<DriverBean>>

    /**
     * The Kotlin parameter carrierId is sent under the keyword query and vehicleType under
     * drivingLicenseCarType. Either one is dropped from the URL when null.
     */
    @GET("srm/api/app/supplierDriver/dispatchDriverList")
    suspend fun getDispatchDriverList(@Query("pageNum") page: Int, @Query("pageSize") pageSize: Int, @Query("keyword") carrierId: String?, @Query("drivingLicenseCarType") vehicleType: String?): Response<DataList<DriverBean>>

    /**
     * deviceType is passed through to the query as given.
     */
    @GET("srm/api/app/supplier/nowVersion")
    suspend fun getVersion(@Query("deviceType") type: String): Response<VersionBean>

    /**
     * The full URL is supplied per call and overrides the base URL.
     */
    @GET
    @Streaming
    suspend fun downloadFile(@Url url: String): Response<String>

    //获取验证码
    @GET("resource/sms/v2/code")
    suspend fun getCode(@Query("phoneNumber") phoneNumber: String, @Query("type") type: String): Response<SmsBean>

    //获取图片签名状态
    @GET("safetyAffairs/safety-api/mobile/communal/userSignPhoto")
    suspend fun getSignPicStatus(): Response<String>

    //上传签收单（管理运单）
    @POST("tms/api/app/manageWaybill/uploadReceipt")
    suspend fun uploadManagerReceipt(@Body uploadReceiptBean: UploadReceiptBean): Response<String>


    //上传签名
    @POST("safetyAffairs/safety-api/mobile/communal/signPhoto")
    suspend fun uploadSignImage(@Body file: MultipartBody): Response<UploadSignResponse>

    //上传签收单
    @POST("tms/api/app/driverWaybill/uploadReceipt")
    suspend fun uploadReceipt(@Body uploadReceiptBean: UploadReceiptBean): Response<String>


    //企业认证回调
    @PUT("srm/api/app/supplier/authCallback")
    suspend fun authCallback(): Response<String>


    /**
     * Overload of the unpaged getDriverList on a different path; Kotlin picks it by argument list.
     * keyword is non-null, so it is sent on every call.
     */
    @GET("srm/api/app/supplierDriver/list")
    suspend fun getDriverList(@Query("pageNum") page: Int, @Query("keyword") keyword: String, @Query("pageSize") pageSize: Int): Response<DataList<DriverBean>>

    //车辆
    @GET("srm/api/app/supplierCar/list")
    suspend fun getCarList(@Query("pageNum") page: Int, @Query("pageSize") pageSize: Int, @Query("keyword") keyword: String): Response<DataList<CarBean>>

    //调度车辆
    @GET("srm/api/app/supplierCar/dispatchCarList")
    suspend fun getDepartCarList(@Query("pageNum") page: Int,
        @Query("plate") plate: String, @Query("truckType") truckType: String, @Query("carLength") carLength: String,
        @Query("fromCityCode") fromCityCode: String, @Query("toCityCode") toCityCode: String,
        @Query("fromProvinceCode") fromProvinceCode: String, @Query("toProvinceCode") toProvinceCode: String, @Query("pageSize") pageSize: Int): Response<DataList<CarBean>>

    //银行卡
    @GET("srm/api/app/bankCard/list")
    suspend fun getBankCardList(@Query("pageNum") page: Int, @Query("pageSize") pageSize: Int): Response<DataList<ResponseBankCard>>

    //消息组
    @GET("tms/api/app/driverMessage/getMessageGroups")
    suspend fun getMessageGroup(@Query("pageNum") mPage: Int, @Query("pageSize") pageSize: Int): Response<DataList<MessageBean>>

    //消息
    @GET("tms/api/app/driverMessage/getMessages")
    suspend fun getMessage(@Query("pageNum") mPage: Int, @Query("messageGroupIds") messageGroupIds: String, @Query("pageSize") pageSize: Int): Response<DataList<MessageDetailBean>>

    /**
     * Pages with pageIndex instead of pageNum and sends keywords under the condition key. The two
     * Boolean flags are written into the query as true or false. beginTime and endTime are passed
     * as strings, in whatever format the caller builds them.
     */
    @GET("callback/app/v1/lsCheck/list")
    suspend fun getExamineList(
        @Query("pageIndex") mPage: Int,
        @Query("systemType") systemType: String,
        @Query("condition") keywords: String,
        @Query("checkStatus") checkStatus: String,
        @Query("selfFlag") selfFlag: Boolean,
        @Query("isCarbonCopy") isCarbonCopy: Boolean,
        @Query("pageSize") pageSize: Int, @Query("beginTime") beginTime: String, @Query("endTime") endTime: String): Response<DataList<ExamineBean>>

}
