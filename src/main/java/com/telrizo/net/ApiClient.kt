/*
 * Builds a Retrofit service for an interface, by default non-login at Port.BASE_URL.
 */
package com.telrizo.net

/**
 * @description 获取对应接口
 */
object ApiClient {
    fun <T> getApi(
        clazz: Class<T>,
        isLogin: Boolean = false,
        baseUrl: String = Port.BASE_URL
    ): T {
        return RetrofitClient.create(clazz, isLogin, baseUrl)
    }

}
