/*
 * Declares the Retrofit endpoints behind the account screens: bank-card OCR and card management, a
 * paged list of joined suppliers, driver message read flags, logout, account deletion, and phone
 * and password changes. Each method is a suspend function, so callers run it inside a coroutine
 * and get the server payload wrapped in Response.
 */
package com.telrizo.mine.api

import com.telrizo.common.bean.DataList
import com.telrizo.common.bean.RequestBankCard
import com.telrizo.common.bean.ResponseBankCard
import com.telrizo.common.bean.VerifyCodeBean
import com.telrizo.mine.BankCard
import com.telrizo.mine.IJoinedBean
import com.telrizo.mine.PasswordBean
import com.telrizo.net.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * The bank-card add, edit and remove calls share one path and differ only by HTTP method. logout
 * returns a String payload, while logOff returns a Boolean.
 */
interface MineApi {

    /**
     * Only the image URL is sent, as a query parameter, and the recognised fields come back as
     * BankCard.
     */
    @POST("resource/tencent/ocr/bankCard")
    suspend fun ocrBankCard(@Query("imageUrl") url: String): Response<BankCard>

    /**
     * pageNum and pageSize go as query parameters, and the page of IJoinedBean items comes back
     * inside DataList.
     */
    @GET("srm/api/app/supplier/joined")
    suspend fun getIJoined(
        @Query("pageNum") page: Int,
        @Query("pageSize") pageSize: Int
    ): Response<DataList<IJoinedBean>>

    /**
     * messageRank is sent as one string under the messageGroupIds query name.
     */
    @POST("tms/api/app/driverMessage/allRead")
    suspend fun readAllMsg(@Query("messageGroupIds") messageRank:String):Response<String>

    @GET("tms/api/app/driverMessage/readMessage")
    suspend fun readMessage(@Query("id")id:String):Response<String>

    /**
     * 注销
     */
    @DELETE("srm/api/app/supplier/logout")
    suspend fun logout():Response<String>

    /**
     * 注销账号
     */
    @DELETE("srm/api/app/supplier/logOff")
    suspend fun logOff():Response<Boolean>


    /**
     * 验证码校验之后，修改账号
     */
    @PUT("srm/api/app/supplier/changePhone")
    suspend fun changeAccount(@Body verifyCodeBean: VerifyCodeBean): Response<String>


    /**
     * 修改密码
     */
    @PUT("srm/api/app/supplier/changeLoginPassword")
    suspend fun changePwd(@Body changePwd:PasswordBean):Response<String>


    /**
     * 修改银行卡
     */
    @PUT("srm/api/app/bankCard")
    suspend fun editBankCard(@Body requestBankCard:ResponseBankCard):Response<String>

    /**
     * 新增银行卡
     */
    @POST("srm/api/app/bankCard")
    suspend fun addNewBankCard(@Body requestBankCard:RequestBankCard):Response<String>

    /**
     * 移除银行卡
     */
    @DELETE("srm/api/app/bankCard")
    suspend fun removeBankCard(@Query("id")id:String):Response<String>

    /**
     * 设置默认银行卡
     */
    @PUT("srm/api/app/bankCard/setDefault")
    suspend fun setDefault(@Query("id") id:String):Response<String>

}
