/*
 * Exposes account, bank card, message and joined-list operations to the UI. Each method passes a
 * repository call to the inherited loadHttp and, in the second lambda, posts that call's result
 * into one LiveData field. Observers read results from these fields rather than from return
 * values. postValue lets the callback run off the main thread, but rapid repeated posts before
 * delivery leave only the last value visible.
 */
package com.telrizo.mine.vm

import androidx.lifecycle.MutableLiveData
import com.telrizo.common.bean.DataList
import com.telrizo.common.bean.RequestBankCard
import com.telrizo.common.bean.ResponseBankCard
import com.telrizo.common.bean.VerifyCodeBean
import com.telrizo.common.vm.CommonViewModel
import com.telrizo.mine.BankCard
import com.telrizo.mine.IJoinedBean
import com.telrizo.mine.PasswordBean
import com.telrizo.mine.repository.MineRepository

class MineViewModel : CommonViewModel() {
    /**
     * Holds the card details that ocrBankCard gets back from the repository for the given image
     * URL.
     */
    val bankCard = MutableLiveData<BankCard>()
    val removeResponse = MutableLiveData<String>()
    val joinedList = MutableLiveData<DataList<IJoinedBean>>()
    val updateBankResponse = MutableLiveData<String>()
    val updateMessageResponse = MutableLiveData<Boolean>()
    val updateAllResponse = MutableLiveData<String>()
    val logOffResponse = MutableLiveData<Boolean>()
    val changeAccountResponse = MutableLiveData<String>()
    val changePwdResponse = MutableLiveData<String>()
    val logoutResponse = MutableLiveData<String>()
    val readMsgResponse = MutableLiveData<String>()

    fun ocrBankCard(url: String) {
        loadHttp({ MineRepository.ocrBankCard(url) }, {
            bankCard.postValue(it)
        })
    }

    fun addNewBankCard(requestBankCard: RequestBankCard) {
        loadHttp({ MineRepository.addNewBankCard(requestBankCard) }, {
            responseBankCard.postValue(it)
        })
    }

    fun removeBankCard(id: String) {
        loadHttp({ MineRepository.removeBankCard(id) }, {
            removeResponse.postValue(it)
        })
    }

    /**
     * pageSize defaults to 10. Each call posts one page as a whole DataList, so joinedList holds
     * only the latest page and any merging of pages is left to the observer.
     */
    fun getIJoined(pageNum: Int, pageSize: Int = 10) {
        loadHttp({ MineRepository.getIJoined(pageNum, pageSize) }, {
            joinedList.postValue(it)
        })
    }

    /**
     * The result goes to updateAllResponse, not readMsgResponse, which only readMessage fills.
     */
    fun readAllMsg(groupId: String) {
        loadHttp({ MineRepository.readAllMsg(groupId) }, {
            updateAllResponse.postValue(it)
        })
    }

    fun logOff() {
        loadHttp({
           MineRepository.logOff()
        },{
            logOffResponse.postValue(it)
        })
    }

    fun changeAccount(verifyCodeBean: VerifyCodeBean) {
        loadHttp({
            MineRepository.changeAccount(verifyCodeBean)
        },{
            changeAccountResponse.postValue(it)
        })
    }

    fun changePwd(changePwd: PasswordBean) {
        loadHttp({
            MineRepository.changePwd(changePwd)
        },{
            changePwdResponse.postValue(it)
        })
    }

    fun logout() {
        loadHttp({
            MineRepository.logout()
        },{
            logoutResponse.postValue(it)
        })
    }

    fun readMessage(id: String) {
        loadHttp({
            MineRepository.readMessage(id)
        },{
            readMsgResponse.postValue(it)
        })
    }

    /**
     * Shares updateBankResponse with editBankCard, so an observer of that field cannot tell which
     * of the two calls produced a given value.
     */
    fun setDefault(id: String) {
        loadHttp({
            MineRepository.setDefault(id)
        },{
            updateBankResponse.postValue(it)
        })
    }

    fun editBankCard(requestBankCard: ResponseBankCard) {
        loadHttp({
            MineRepository.editBankCard(requestBankCard)
        },{
            updateBankResponse.postValue(it)
        })
    }


}
