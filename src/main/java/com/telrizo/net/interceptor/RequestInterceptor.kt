package com.telrizo.net.interceptor

import com.telrizo.util.MMKVUtils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the stored token, kept with its "Bearer " prefix, as the Authorization header.
 */
class RequestInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = MMKVUtils.getString(MMKVUtils.TOKEN)
        val request = chain.request().newBuilder()
        if (token.isNotEmpty()) {
            request.header("Authorization", token)
        }
        return chain.proceed(request.build())
    }
}
