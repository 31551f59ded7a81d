/*
 * Declares the Retrofit suspend endpoints for the freight source screens: two paged list queries,
 * a quote submission and a single enquiry's detail. Each call returns its payload inside the
 * shared Response wrapper. The two list calls take the same paging and filter parameters and
 * return the same SourceBeanPack shape. Null filter arguments are left out of the query string.
 */
package com.telrizo.source.api

import com.telrizo.net.Response
import com.telrizo.source.bean.QuoteRequest
import com.telrizo.source.bean.SourceBeanPack
import com.telrizo.source.bean.SourceDetailBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SourceApi {

    /**
     * 货源推送列表
     */
    @GET("tms/api/app/orderEnquiry/list")
    suspend fun getSourceList(
        @Query("pageNum") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("deliveryAddressName") deliveryAddressName: String?,
        @Query("receiveAddressName") receiveAddressName: String?,
        @Query("enquiryStatus") enquiryStatus: String?
    ): Response<SourceBeanPack>

    /**
     * 报价列表
     */
    @GET("tms/api/app/orderQuote/list")
    suspend fun getOrderQuoteList(
        @Query("pageNum") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("deliveryAddressName") deliveryAddressName: String?,
        @Query("receiveAddressName") receiveAddressName: String?,
        @Query("enquiryStatus") enquiryStatus: String?
    ): Response<SourceBeanPack>

    /**
     * 发起货源报价
     */
    @POST("tms/api/app/orderQuote")
    suspend fun orderQuote(@Body quoteBean: QuoteRequest): Response<String>

    /**
     * Looks up one enquiry by id; a null id drops the parameter from the request.
     */
    @GET("tms/api/app/orderEnquiry/detail")
    suspend fun getSourceDetail(@Query("id") id: String?): Response<SourceDetailBean>

}
