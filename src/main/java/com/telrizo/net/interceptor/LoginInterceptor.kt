package com.telrizo.net.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The login client's requests go out without the stored token.
 */
class LoginInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().removeHeader("Authorization").build())
}
