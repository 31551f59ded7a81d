/*
 * Declares the suspending Retrofit endpoints for supplier sign-in by code or by password, for
 * registration and for password change. Each returns the shared Response wrapper: the two login
 * calls carry a LoginResultBean and the other two a String.
 */
package com.telrizo.api

import com.telrizo.bean.ChangePwdRequestBean
import com.telrizo.bean.LoginPwdRequestBean
import com.telrizo.bean.LoginRequestBean
import com.telrizo.bean.LoginResultBean
import com.telrizo.bean.RegisterRequestBean
import com.telrizo.net.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT

interface LoginApi {

    /**
     * Only this call sets a JSON content type header here; the other three send no explicit header
     * from this interface.
     */
    @Headers("Content-Type: application/json")
    @POST("srm/api/app/supplier/loginForAppByCode")
    suspend fun login(@Body loginRequestBean: LoginRequestBean): Response<LoginResultBean>

    @POST("srm/api/app/supplier/loginForApp")
    suspend fun loginByPwd(@Body loginPwdRequestBean: LoginPwdRequestBean): Response<LoginResultBean>

    @POST("srm/api/app/supplier/registerForApp")
    suspend fun register(@Body registerBean: RegisterRequestBean): Response<String>

    /**
     * Uses PUT rather than POST, unlike the other three endpoints.
     */
    @PUT("srm/api/app/supplier/changePassword")
    suspend fun changePwd(@Body changePwd: ChangePwdRequestBean): Response<String>
}
