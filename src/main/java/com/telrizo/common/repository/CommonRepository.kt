/*
 * Wraps the CommonApi service in a singleton so that callers get suspend functions instead of
 * building requests themselves. Most members pass their arguments straight to the matching
 * CommonApi call from ApiClient.getApi, and three of them (getCode, verifyCode, getVersion) pass
 * true as a second argument to getApi. The upload members first turn a File into a multipart form
 * body. The only state is the area list, kept as a file at FileUtil.getAreaJsonFullPath():
 * getAreaListFromLocal reads it and writeAreaList writes it, so getAreaList goes to the network
 * only when that file is missing, is a directory or is empty.
 */
package com.telrizo.common.repository

import com.google.gson.Gson
import com.telrizo.common.api.CommonApi
import com.telrizo.common.bean.CommonCityBean
import com.telrizo.common.bean.EnterpriseInfo
import com.telrizo.common.bean.FaceUserInfo
import com.telrizo.common.bean.FileUploadResult
import com.telrizo.common.bean.LocationBean
import com.telrizo.common.bean.PersonalInfo
import com.telrizo.common.bean.UploadReceiptBean
import com.telrizo.common.bean.VerifyCodeBean
import com.telrizo.common.bean.VersionBean
import com.telrizo.common.utils.FileUtil
import com.telrizo.net.ApiClient
import com.telrizo.net.ProgressRequestBody
import com.telrizo.net.Response
import com.telrizo.net.UploadCallbacks

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

object CommonRepository {

    suspend fun ocrID(imageUrl: String, cardSide: String) = ApiClient.getApi(CommonApi::class.java).ocrID(imageUrl, cardSide)

    suspend fun getUserInfo() = ApiClient.getApi(CommonApi::class.java).getUserInfo()

    suspend fun getDictList(keyword: String?) =
        ApiClient.getApi(CommonApi::class.java).getDictList(keyword)

    /**
     * Returns the cached area list if present, otherwise fetches it and caches it locally.
     */
    suspend fun getAreaList(): CommonCityBean {
        // A non-null result from the local file returns at once, so the network call and the
        // rewrite below are skipped. Unparseable content throws from Gson, and nothing here
        // catches it.
        getAreaListFromLocal(FileUtil.getAreaJsonFullPath())?.run {
            return this
        }
        val api = ApiClient.getApi(CommonApi::class.java).getAreaList()
        // Stores the result's toString() text at the same path, replacing any existing file. Later
        // calls then try to parse that text as JSON before they fetch again.
        writeAreaList(FileUtil.getAreaJsonFullPath(), api.toString())
        return api
    }

    suspend fun getCode(phoneNumber: String, type: String) =
        ApiClient.getApi(CommonApi::class.java, true).getCode(phoneNumber, type)

    suspend fun verifyCode(verifyCodeBean: VerifyCodeBean) =
        ApiClient.getApi(CommonApi::class.java, true).verifyCode(verifyCodeBean)

    suspend fun getFaceInfo(info: FaceUserInfo) =
        ApiClient.getApi(CommonApi::class.java).getFaceInfo(info)

    suspend fun getCarList(pageNum: Int, pageSize: Int, keyword: String) =
        ApiClient.getApi(CommonApi::class.java)
            .getCarList(pageNum, pageSize, keyword)

    suspend fun uploadReceipt(uploadReceiptBean: UploadReceiptBean) =
        ApiClient.getApi(CommonApi::class.java)
            .uploadReceipt(uploadReceiptBean)

    suspend fun uploadManagerReceipt(uploadReceiptBean: UploadReceiptBean) =
        ApiClient.getApi(CommonApi::class.java)
            .uploadManagerReceipt(uploadReceiptBean)

    suspend fun downloadFile(url: String) = ApiClient.getApi(CommonApi::class.java).downloadFile(url)

    suspend fun getDriverList(page: Int, keyword: String, pageSize: Int) =
        ApiClient.getApi(CommonApi::class.java).getDriverList(page, keyword, pageSize)

    /**
     * Overload with no paging or keyword arguments. It calls the parameterless
     * CommonApi.getDriverList rather than the paged one above.
     */
    suspend fun getDriverList() =
        ApiClient.getApi(CommonApi::class.java).getDriverList()

    suspend fun getDepartCarList(
        page: Int,
        plate: String,
        truckType: String,
        carLength: String,
        fromCityCode: String,
        toCityCode: String,
        fromProvinceCode: String,
        toProvinceCode: String,
        pageSize: Int
    ) =
        ApiClient.getApi(CommonApi::class.java).getDepartCarList(page, plate, truckType, carLength, fromCityCode, toCityCode, fromProvinceCode, toProvinceCode, pageSize)

    suspend fun getMessageGroup(mPage: Int, pageSize: Int) =
        ApiClient.getApi(CommonApi::class.java).getMessageGroup(mPage, pageSize)

    suspend fun getExamineList(
        mPage: Int, systemType: String, keywords: String, checkStatus: String, selfFlag: Boolean,
        isCarbonCopy: Boolean, pageSize: Int, beginTime: String, endTime: String
    ) =
        ApiClient.getApi(CommonApi::class.java)
            .getExamineList(
                mPage,
                systemType,
                keywords,
                checkStatus,
                selfFlag,
                isCarbonCopy,
                pageSize,
                beginTime,
                endTime
            )

    suspend fun getMessage(mPage: Int, messageGroupIds: String, pageSize: Int) =
        ApiClient.getApi(CommonApi::class.java).getMessage(mPage, messageGroupIds, pageSize)

    suspend fun getBankCardList(page: Int, pageSize: Int) =
        ApiClient.getApi(CommonApi::class.java).getBankCardList(page, pageSize)

    suspend fun uploadImage(file: File) =
        ApiClient.getApi(CommonApi::class.java).upload(
            MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
                .build()
        )

    suspend fun uploadVideo(file: File) =
        ApiClient.getApi(CommonApi::class.java).upload(
            MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart(
                    "file", file.name,
                    file.asRequestBody("video/*".toMediaTypeOrNull())
                ).build()
        )

    suspend fun uploadFile(file: File, listener: UploadCallbacks): Response<FileUploadResult> {
        // No media type is given here, so the "file" part goes without a content type, unlike the
        // image and video uploads.
        val requestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart(
                "file", file.name,
                file.asRequestBody()
            )
            .build()
        // The listener is handed to ProgressRequestBody together with the finished multipart body.
        // The wrapper, not the plain body, is what reaches CommonApi.uploadFile.
        val progressRequestBody = ProgressRequestBody(requestBody, listener)
        return ApiClient.getApi(CommonApi::class.java).uploadFile(progressRequestBody)
    }

    /**
     * Adds a plain "userId" text field after the "file" image part in the same form.
     */
    suspend fun uploadSignImage(userId: String, file: File) =
        ApiClient.getApi(CommonApi::class.java)
            .uploadSignImage(
                MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart(
                        "file",
                        file.name,
                        file.asRequestBody("image/*".toMediaTypeOrNull())
                    )
                    .addFormDataPart("userId", userId)
                    .build()
            )

    /**
     * 调度单申请车的司机
     */
    suspend fun getDispatchDriverList(page: Int, pageSize: Int, keyword: String? = "", drivingLicenseCarType: String? = "") =
            ApiClient.getApi(CommonApi::class.java)
                    .getDispatchDriverList(page, pageSize, keyword, drivingLicenseCarType)

    /**
     *  个人信息
     */
    suspend fun getPersonalInfo(): Response<PersonalInfo> {
        return ApiClient.getApi(CommonApi::class.java)
                .getPersonalInfo()
    }

    /**
     *  企业信息
     */
    suspend fun getEnterpriseInfo(): Response<EnterpriseInfo> {
        return ApiClient.getApi(CommonApi::class.java)
                .getEnterpriseInfo()
    }

    suspend fun getVersion(type: String): Response<VersionBean> {
        return ApiClient.getApi(CommonApi::class.java, true).getVersion(type)
    }

    suspend fun authCallback(): Response<String> {
        return ApiClient.getApi(CommonApi::class.java).authCallback()
    }

    /**
     * Returns null when the path is null, the file is missing, the path is a directory or the file
     * is empty. All of these make getAreaList fetch from the network.
     */
    private fun getAreaListFromLocal(filePath: String?): CommonCityBean? {
        filePath?.run {
            val file = File(this)
            if (file.exists() && !file.isDirectory) {
                val content = file.readText()
                // An empty file counts as having no cache, so an empty write does not block later
                // fetches.
                if (content.isNotEmpty()) {
                    // A new Gson instance is made on each read, and the whole file is loaded into
                    // memory first.
                    return Gson().fromJson(content, CommonCityBean::class.java)
                }
            }
        }
        return null
    }

    /**
     * Any IOException from createNewFile, for example when the parent directory does not exist,
     * propagates to getAreaList after the network result has already arrived.
     */
    private fun writeAreaList(filePath: String, value: String) {
        val file = File(filePath)
        // The old file is deleted and a new one is created, so the cache holds only the latest
        // value.
        if (file.exists()) {
            file.delete()
        }
        file.createNewFile()
        file.writeText(value)
    }

    suspend fun getSignPicStatus(): Response<String> = ApiClient.getApi(CommonApi::class.java).getSignPicStatus()

    /**
     * 上传地址信息
     */
    suspend fun uploadLocation(locationBean: LocationBean): Response<Any> = ApiClient.getApi(CommonApi::class.java).uploadLocation(locationBean)
}
