/*
 * Declares suspending Retrofit calls for supplier verification: OCR of a business licence image
 * given by URL, and personal or enterprise authentication. Authentication is submitted with POST
 * and resubmitted with PUT on the same path. Results come back in the shared Response wrapper.
 */
package com.telrizo.authentication.api

import com.telrizo.authentication.bean.BusinessLicenseBean
import com.telrizo.authentication.bean.EnterpriseAuthRequestBean
import com.telrizo.authentication.bean.PersonalAuthRequestBean
import com.telrizo.net.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface AuthApi {

    /**
     * The image is passed as an imageUrl query parameter rather than in a body, and the parsed
     * licence fields come back as a BusinessLicenseBean.
     */
    @POST("resource/tencent/ocr/bizLicense")
    suspend fun ocrBusinessLicense(@Query("imageUrl") imageUrl: String): Response<BusinessLicenseBean>

    @POST("srm/api/app/supplierPerson")
    suspend fun auth(@Body requestBean: PersonalAuthRequestBean): Response<String>

    @POST("srm/api/app/supplierEnterprise")
    suspend fun authEnterprise(@Body enterpriseAuthRequestBean: EnterpriseAuthRequestBean): Response<String>

    @PUT("srm/api/app/supplierPerson")
    suspend fun updateAuth(@Body requestBean: PersonalAuthRequestBean): Response<String>

    @PUT("srm/api/app/supplierEnterprise")
    suspend fun updateEnterprise(@Body enterpriseRequestBean: EnterpriseAuthRequestBean): Response<String>
}
