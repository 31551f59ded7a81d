/*
 * Retrofit interface for the freight-source screens. It has two paged list queries, one for the
 * enquiry hall and one for submitted quotes, each filtered by delivery address name, receive
 * address name and a status. It also has a detail lookup by id and a quote submission that sends a
 * request body. All are suspend functions that return the app's Response wrapper.
 */
package com.telrizo.source_new.api

import com.telrizo.net.Response
import com.telrizo.source_new.bean.QuoteRequest
import com.telrizo.source_new.bean.SourceBeanPack
import com.telrizo.source_new.bean.SourceDetailBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SourceApiNew {

    /**
     * 获取货源大厅中的货源列表
     */
    @GET("tms/V2/app/roadEnquiry/list")
    suspend fun getSourceList(
        @Query("pageNum") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("deliveryAddressName") deliveryAddressName: String,
        @Query("receiveAddressName") receiveAddressName: String,
        @Query("status") status: String,
    ): Response<SourceBeanPack>


    /**
     * 获取参与报价的货源列表
     */
    @GET("tms/V2/app/roadQuote/list")
    suspend fun getOrderQuoteList(
        @Query("pageNum") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("deliveryAddressName") deliveryAddressName: String,
        @Query("receiveAddressName") receiveAddressName: String,
        @Query("enquiryStatus") enquiryStatus: String,
    ): Response<SourceBeanPack>

    /**
     * 获取货源大厅的详情
     */
    @GET("tms/V2/app/roadEnquiry/detail")
    suspend fun getSourceDetail(
        @Query("id") id: String,
    ): Response<SourceDetailBean>

    /**
     * 提交报价
     */
    @POST("tms/V2/app/roadQuote")
    suspend fun orderQuote(
        @Body quoteBean: QuoteRequest
    ): Response<String>
}
