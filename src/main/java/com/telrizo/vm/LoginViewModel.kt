/*
 * Gives the UI login, registration and password-change actions. Each action sends its request bean
 * through LoginRepository via the inherited loadHttp and publishes the result to a LiveData field.
 */
package com.telrizo.vm

import androidx.lifecycle.MutableLiveData
import com.telrizo.bean.ChangePwdRequestBean
import com.telrizo.bean.LoginPwdRequestBean
import com.telrizo.bean.LoginRequestBean
import com.telrizo.bean.LoginResultBean
import com.telrizo.bean.RegisterRequestBean
import com.telrizo.common.vm.CommonViewModel
import com.telrizo.repository.LoginRepository

/**
 * 登录注册页ViewModel.
 */
class LoginViewModel : CommonViewModel() {

    //登录结果
    val loginResult = MutableLiveData<LoginResultBean>()

    //注册结果
    val registerResult = MutableLiveData<String>()

    //修改密码结果
    val changePwdResult = MutableLiveData<String>()

    //登录
    fun login(loginRequestBean: LoginRequestBean) {
        // postValue, unlike setValue, may be called from any thread, so this callback works
        // whichever thread loadHttp runs it on.
        loadHttp({ LoginRepository.login(loginRequestBean) }, { loginResult.postValue(it) })
    }

    //注册
    fun register(registerBean: RegisterRequestBean) {
        loadHttp({ LoginRepository.register(registerBean) }, { registerResult.postValue(it) })
    }

    //通过账号密码登录
    fun loginByPwd(loginPwdRequestBean: LoginPwdRequestBean) {
        // This also publishes to loginResult, so an observer of that field receives results from
        // both login methods and cannot tell which one produced a value.
        loadHttp({ LoginRepository.loginByPwd(loginPwdRequestBean) }, { loginResult.postValue(it) })
    }

    //修改密码
    fun changePwd(changePwd:ChangePwdRequestBean){
        loadHttp({ LoginRepository.changePwd(changePwd) }, { changePwdResult.postValue(it) })
    }
}
