/*
 * Forwards each account, bank-card, message and joined-list request to the MineApi method of the
 * same name and returns its Response unchanged. Every method asks ApiClient for the service with
 * its defaults, so all of these calls go through the regular, non-login client at Port.BASE_URL.
 * No state is kept, and each method is a suspend call meant to run inside a coroutine.
 */
package com.telrizo.mine.repository

import com.telrizo.common.bean.DataList
import com.telrizo.common.bean.RequestBankCard
import com.telrizo.common.bean.ResponseBankCard
import com.telrizo.common.bean.VerifyCodeBean
import com.telrizo.mine.BankCard
import com.telrizo.mine.IJoinedBean
import com.telrizo.mine.PasswordBean
import com.telrizo.mine.api.MineApi
import com.telrizo.net.ApiClient
import com.telrizo.net.Response

/**
 * @description 我的模块网络请求仓库
 */
object MineRepository {
    suspend fun ocrBankCard(url: String): Response<BankCard> {
        // A new service proxy is obtained on each call; only the underlying Retrofit instance is
        // cached by RetrofitClient.
        return ApiClient.getApi(MineApi::class.java).ocrBankCard(url)
    }

    suspend fun removeBankCard(id: String): Response<String> {
        return ApiClient.getApi(MineApi::class.java).removeBankCard(id)
    }


    suspend fun getIJoined(
        page: Int,
        pageSize: Int,
    ): Response<DataList<IJoinedBean>> {
        // page and pageSize are passed on as given, with no range check here.
        return ApiClient.getApi(MineApi::class.java).getIJoined(page, pageSize)
    }


    suspend fun addNewBankCard(requestBankCard: RequestBankCard): Response<String> {
        return ApiClient.getApi(MineApi::class.java).addNewBankCard(requestBankCard)
    }


    suspend fun readAllMsg(groupId: String): Response<String> {
        return ApiClient.getApi(MineApi::class.java).readAllMsg(groupId)
    }

    suspend fun logOff(): Response<Boolean> {
        return ApiClient.getApi(MineApi::class.java).logOff()
    }

    suspend fun changeAccount(verifyCodeBean: VerifyCodeBean): Response<String> {
        return ApiClient.getApi(MineApi::class.java).changeAccount(verifyCodeBean)
    }

    suspend fun changePwd(changePwd: PasswordBean): Response<String> {
        return ApiClient.getApi(MineApi::class.java).changePwd(changePwd)
    }

    suspend fun logout(): Response<String> {
        return ApiClient.getApi(MineApi::class.java).logout()
    }

    suspend fun readMessage(id: String): Response<String> {
        return ApiClient.getApi(MineApi::class.java).readMessage(id)
    }

    suspend fun setDefault(id: String): Response<String> {
        return ApiClient.getApi(MineApi::class.java).setDefault(id)
    }

    /**
     * Unlike addNewBankCard, editing sends a ResponseBankCard rather than a RequestBankCard.
     */
    suspend fun editBankCard(requestBankCard: ResponseBankCard): Response<String> {
        return ApiClient.getApi(MineApi::class.java).editBankCard(requestBankCard)
    }

}
