/*
 * Lets the UI run the authentication calls. Each method hands an AuthRepository call to
 * CommonViewModel's loadHttp, and its callback posts the response to one of three LiveData fields
 * that views observe. Because postValue is used, observers receive the value on the main thread
 * whichever thread runs the callback.
 */
package com.telrizo.authentication.vm

import androidx.lifecycle.MutableLiveData
import com.telrizo.authentication.bean.BusinessLicenseBean
import com.telrizo.authentication.bean.EnterpriseAuthRequestBean
import com.telrizo.authentication.bean.PersonalAuthRequestBean
import com.telrizo.authentication.repository.AuthRepository
import com.telrizo.common.vm.CommonViewModel

class AuthViewModel : CommonViewModel() {
    /**
     * Filled by both auth and updateAuth, so an observer cannot tell a create result from an
     * update result.
     */
    val authResponseBean = MutableLiveData<String>()
    /**
     * Holds the license recognized by the last ocrBusinessLicense call.
     */
    val businessLicense = MutableLiveData<BusinessLicenseBean>()
    /**
     * Shared by authEnterprise and updateEnterprise in the same way as authResponseBean.
     */
    val enterpriseResponseBean = MutableLiveData<String>()

    fun auth(requestBean: PersonalAuthRequestBean) {
        loadHttp({ AuthRepository.auth(requestBean) }, { response -> authResponseBean.postValue(response) })
    }

    fun ocrBusinessLicense(imageUrl: String) {
        loadHttp({
            AuthRepository.ocrBusinessLicense(imageUrl)
        }, { response ->
            businessLicense.postValue(response)
        })
    }

    fun authEnterprise(enterpriseRequestBean: EnterpriseAuthRequestBean) {
        loadHttp(
            { AuthRepository.authEnterprise(enterpriseRequestBean) },
            { response -> enterpriseResponseBean.postValue(response) })
    }

    fun updateAuth(requestBean: PersonalAuthRequestBean) {
        loadHttp(
            { AuthRepository.updateAuth(requestBean) },
            { response -> authResponseBean.postValue(response) })
    }

    fun updateEnterprise(enterpriseRequestBean: EnterpriseAuthRequestBean) {
        loadHttp(
            { AuthRepository.updateEnterprise(enterpriseRequestBean) },
            { response -> enterpriseResponseBean.postValue(response) })
    }
}
