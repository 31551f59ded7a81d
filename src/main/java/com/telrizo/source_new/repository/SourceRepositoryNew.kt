/*
 * Suspend wrappers forward list, quote-list, detail and quote-submission requests to the
 * SourceApiNew service obtained from ApiClient. Each returns that call's Response unchanged. Every
 * call fetches the API object again, and callers must invoke them from a coroutine.
 */
package com.telrizo.source_new.repository

import com.telrizo.net.ApiClient
import com.telrizo.net.Response
import com.telrizo.source_new.api.SourceApiNew
import com.telrizo.source_new.bean.QuoteRequest
import com.telrizo.source_new.bean.SourceBeanPack
import com.telrizo.source_new.bean.SourceDetailBean

object SourceRepositoryNew {

    /**
     * Default empty filter strings are passed to the API as they are. The parameters are forwarded
     * in the same order they are declared.
     */
    suspend fun getSourceList(
        page: Int,
        pageSize: Int,
        deliveryAddressName: String = "",
        receiveAddressName: String = "",
        enquiryStatus: String = ""
    ): Response<SourceBeanPack> {
        return ApiClient.getApi(SourceApiNew::class.java).getSourceList(
            page,
            pageSize,
            deliveryAddressName,
            receiveAddressName,
            enquiryStatus
        )
    }
    
    /**
     * Takes the same paging and filter parameters as getSourceList but calls the order-quote
     * endpoint instead.
     */
    suspend fun getOrderQuoteList(
        page: Int,
        pageSize: Int,
        deliveryAddressName: String = "",
        receiveAddressName: String = "",
        enquiryStatus: String = ""
    ): Response<SourceBeanPack> {
        return ApiClient.getApi(SourceApiNew::class.java).getOrderQuoteList(
            page,
            pageSize,
            deliveryAddressName,
            receiveAddressName,
            enquiryStatus
        )
    }

    suspend fun getSourceDetail(id: String): Response<SourceDetailBean> {
        return ApiClient.getApi(SourceApiNew::class.java).getSourceDetail(id)
    }
    
    /**
     * Nothing here catches errors, so any exception from the network call reaches the caller.
     */
    suspend fun orderQuote(quoteBean: QuoteRequest): Response<String> {
        return ApiClient.getApi(SourceApiNew::class.java).orderQuote(quoteBean)
    }
}
