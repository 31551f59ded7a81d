/*
 * Forwards the source-list, quote-list, detail and quote-submission calls to the SourceApi from
 * ApiClient and returns its Response unchanged. Each call fetches the API again through
 * ApiClient.getApi, and every function suspends, so callers must run them inside a coroutine.
 */
package com.telrizo.source.repository

import com.telrizo.net.ApiClient
import com.telrizo.net.Response
import com.telrizo.source.api.SourceApi
import com.telrizo.source.bean.QuoteRequest
import com.telrizo.source.bean.SourceBeanPack
import com.telrizo.source.bean.SourceDetailBean

object SourceRepository {
    /**
     * The three filter strings default to empty and are forwarded exactly as given, whether set or
     * defaulted.
     */
    suspend fun getSourceList(
        page: Int,
        pageSize: Int,
        deliveryAddressName: String = "",
        receiveAddressName: String = "",
        enquiryStatus: String = ""
    ): Response<SourceBeanPack> {
        return ApiClient.getApi(SourceApi::class.java).getSourceList(
            page,
            pageSize,
            deliveryAddressName,
            receiveAddressName,
            enquiryStatus
        )
    }

    /**
     * Takes the same parameters as getSourceList but calls getOrderQuoteList on the API.
     */
    suspend fun getOrderQuoteList(
        page: Int,
        pageSize: Int,
        deliveryAddressName: String = "",
        receiveAddressName: String = "",
        enquiryStatus: String = ""
    ): Response<SourceBeanPack> {
        return ApiClient.getApi(SourceApi::class.java).getOrderQuoteList(
            page,
            pageSize,
            deliveryAddressName,
            receiveAddressName,
            enquiryStatus
        )
    }

    suspend fun getSourceDetail(id: String): Response<SourceDetailBean> {
        return ApiClient.getApi(SourceApi::class.java).getSourceDetail(id)
    }

    suspend fun orderQuote(quoteBean: QuoteRequest): Response<String> {
        return ApiClient.getApi(SourceApi::class.java)
            .orderQuote(quoteBean)
    }
}
