/*
 * Passes personal and enterprise authentication, their updates, and business-license OCR through
 * to AuthApi, and returns each Response unchanged. Every function suspends, so callers must run it
 * inside a coroutine. The API instance is requested from ApiClient on each call rather than stored
 * in this object.
 */
package com.telrizo.authentication.repository

import com.telrizo.authentication.api.AuthApi
import com.telrizo.authentication.bean.BusinessLicenseBean
import com.telrizo.authentication.bean.EnterpriseAuthRequestBean
import com.telrizo.authentication.bean.PersonalAuthRequestBean
import com.telrizo.net.ApiClient
import com.telrizo.net.Response

object AuthRepository {
    suspend fun auth(requestBean: PersonalAuthRequestBean): Response<String> =
        ApiClient.getApi(AuthApi::class.java).auth(requestBean)

    /**
     * The image URL is forwarded as given, and the recognized license comes back wrapped in the
     * Response.
     */
    suspend fun ocrBusinessLicense(imageUrl: String): Response<BusinessLicenseBean> =
        ApiClient.getApi(AuthApi::class.java).ocrBusinessLicense(imageUrl)

    suspend fun authEnterprise(enterpriseRequestBean: EnterpriseAuthRequestBean): Response<String> =
        ApiClient.getApi(AuthApi::class.java).authEnterprise(enterpriseRequestBean)

    suspend fun updateAuth(requestBean: PersonalAuthRequestBean): Response<String> =
        ApiClient.getApi(AuthApi::class.java).updateAuth(requestBean)

    suspend fun updateEnterprise(enterpriseRequestBean: EnterpriseAuthRequestBean): Response<String> =
        ApiClient.getApi(AuthApi::class.java).updateEnterprise(enterpriseRequestBean)
}
