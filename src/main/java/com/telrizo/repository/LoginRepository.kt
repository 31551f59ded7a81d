/*
 * A singleton that passes login, register, password-login and password-change calls through to the
 * network layer. Each suspend function gets the LoginApi service from ApiClient and hands over the
 * request bean unchanged. It returns the Response wrapper as it comes back. The second getApi
 * argument is true in every call. Nothing is caught here, so failures from the API call reach the
 * coroutine that called the function.
 */
package com.telrizo.repository

import com.telrizo.api.LoginApi
import com.telrizo.bean.ChangePwdRequestBean
import com.telrizo.bean.LoginPwdRequestBean
import com.telrizo.bean.LoginRequestBean
import com.telrizo.bean.LoginResultBean
import com.telrizo.bean.RegisterRequestBean
import com.telrizo.net.ApiClient
import com.telrizo.net.Response

object LoginRepository {
    suspend fun login(loginRequestBean: LoginRequestBean): Response<LoginResultBean> {
        return ApiClient.getApi(LoginApi::class.java, true).login(loginRequestBean)
    }
    suspend fun register(registerBean: RegisterRequestBean): Response<String> {
        return ApiClient.getApi(LoginApi::class.java, true).register(registerBean)
    }
    suspend fun loginByPwd( loginPwdRequestBean: LoginPwdRequestBean): Response<LoginResultBean> {
        return ApiClient.getApi(LoginApi::class.java, true).loginByPwd(loginPwdRequestBean)
    }
    suspend fun changePwd( changePwd: ChangePwdRequestBean): Response<String> {
        return ApiClient.getApi(LoginApi::class.java, true).changePwd(changePwd)
    }
}
