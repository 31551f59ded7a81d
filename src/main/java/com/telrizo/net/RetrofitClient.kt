/*
 * Creates Retrofit service proxies, caching one Retrofit instance per base URL in each of two
 * maps. The regular map uses a client running RequestInterceptor then ResponseInterceptor; the
 * login map uses one running ResponseInterceptor then LoginInterceptor, so one URL can have an
 * instance of each kind. create chooses the map by isLogin. Both clients share the 120-second
 * timeouts and do not retry failed connections.
 */
package com.telrizo.net

import com.telrizo.net.interceptor.LoginInterceptor
import com.telrizo.net.interceptor.RequestInterceptor
import com.telrizo.net.interceptor.ResponseInterceptor

import java.util.HashMap
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 *@description Retrofit 客户端
 */
object RetrofitClient {
    /**
     * Used as callTimeout, so it limits the whole call, not only the connect.
     */
    private const val CALL_TIMEOUT_SECONDS = 120L //调用超时时间单位：秒
    /**
     * Read and write timeouts bound each single socket read or write, so a slow but steady
     * transfer is cut only by the call timeout.
     */
    private const val READ_TIMEOUT_SECONDS = 120L //读取超时时间单位：秒
    private const val WRITE_TIMEOUT_SECONDS = 120L //写入超时时间单位：秒

    //Retrofit集合
    private val retrofitMap: HashMap<String, Retrofit> = HashMap()
    private val loginRetrofitMap: HashMap<String, Retrofit> = HashMap()

    //OkHttpClient
    private val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(RequestInterceptor())  //请求拦截器
        .addInterceptor(ResponseInterceptor())  //返回结果拦截器
        .callTimeout(CALL_TIMEOUT_SECONDS, TimeUnit.SECONDS)  //设置调用超时时间
        .readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)  //设置读取超时时间
        .writeTimeout(WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)  //设置写入超时时间
        .retryOnConnectionFailure(false) //连接失败时不重试
        .build()
    private val loginOkHttpClient: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(ResponseInterceptor())  //返回结果拦截器
        .addInterceptor(LoginInterceptor())  //登陆请求拦截器
        .callTimeout(CALL_TIMEOUT_SECONDS, TimeUnit.SECONDS)  //设置调用超时时间
        .readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)  //设置读取超时时间
        .writeTimeout(WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)  //设置写入超时时间
        .retryOnConnectionFailure(false) //连接失败时不重试
        .build()

    /**
     * 取出对应的Retrofit
     */
    private fun getRetrofit(baseUrl: String): Retrofit {
        // On a miss a new instance is built and stored, so later calls with the same URL reuse it.
        if (retrofitMap[baseUrl] != null) {
            return retrofitMap[baseUrl]!!
        }
        // Retrofit throws IllegalArgumentException if the base URL path does not end in '/',
        // before anything is cached.
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())  //使用 Gson 转换
            .client(okHttpClient)  //使用自定义 OkHttpClient
            .build()
        retrofitMap[baseUrl] = retrofit

        return retrofit
    }

    private fun getLoginRetrofit(baseUrl: String): Retrofit {
        if (loginRetrofitMap[baseUrl] != null) {
            return loginRetrofitMap[baseUrl]!!
        }
        // Built on loginOkHttpClient and kept in its own map, apart from regular instances.
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())  //使用 Gson 转换
            .client(loginOkHttpClient)  //使用自定义 OkHttpClient
            .build()

        loginRetrofitMap[baseUrl] = retrofit

        return retrofit
    }

    /**
     * 创建API接口
     */
    fun <T> create(serviceClass: Class<T>, isLogin: Boolean = false, baseUrl: String): T {
        return if (isLogin) getLoginRetrofit(baseUrl).create(serviceClass) else getRetrofit(baseUrl).create(serviceClass)
    }

}
