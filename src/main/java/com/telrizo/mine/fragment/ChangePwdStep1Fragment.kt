/*
 * First step of a password reset: sends an SMS code to the phone already stored for the signed-in
 * supplier, then checks the code the user types. No number is entered here; it comes from
 * UserInfoManager, and MineViewModel handles both the code request and the check. When
 * verifyCodeResult emits, the hosting AccountManagerActivity opens step two.
 */
package com.telrizo.mine.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import com.telrizo.base.LazyFragment
import com.telrizo.common.UserInfoManager
import com.telrizo.common.bean.VerifyCodeBean
import com.telrizo.mine.AccountManagerActivity
import com.telrizo.mine.databinding.FragmentChangePwdStep1Binding
import com.telrizo.mine.vm.MineViewModel
import com.telrizo.util.shortToast
import android.graphics.Color

class ChangePwdStep1Fragment :LazyFragment<FragmentChangePwdStep1Binding, MineViewModel>(){

    private var timer: CountDownTimer?= null
    /**
     * Read once, when the fragment is created. If no user or phone is cached, get-code does
     * nothing, and next only shows the empty-code message.
     */
    private var phoneNumber:String? = UserInfoManager.userInfo?.supplierPhone
    override fun initView(view: View, savedInstanceState: Bundle?) {
        bind.tvGetCode.setOnClickListener {

            if (!phoneNumber.isNullOrEmpty()){
                // Passes "restPassword" as the purpose of the code. The countdown starts without
                // waiting for the request's result.
                viewModel.getCode(phoneNumber!!,"restPassword")
                countDownTimer()
            }

        }

        bind.btnNext.setOnClickListener {
            val verifyCode = bind.etCode.text.toString().trim()
            if (verifyCode.isEmpty()){
                "请输入验证码".shortToast(requireContext())
                return@setOnClickListener
            }

            if (!TextUtils.isEmpty(phoneNumber)){
                val bean = VerifyCodeBean(phoneNumber!!, verifyCode)
                viewModel.verifyCode(bean)
            }

        }

        bind.titleBar.leftImage.setOnClickListener{
            (activity as AccountManagerActivity).onBackPressed()
        }

    }

    override fun lazyInit() {
        // Any emitted value is taken to mean the code is valid; failures are not observed here.
        viewModel.verifyCodeResult.observe(this) {
            (activity as AccountManagerActivity).openStep2Fragment()
        }
    }

    /**
     * The timer is cancelled only when the fragment itself is destroyed, not when its view is.
     */
    override fun onDestroy() {
        timer?.cancel()
        timer = null
        super.onDestroy()
    }


    /**
     * Same countdown as the phone-change screen: 61 seconds of one-second ticks. The first tick
     * shows "59s" and disables the button, and onFinish restores "重新发送" with the dark text colour.
     */
    private fun countDownTimer() {
        var secondInteger = 60
        timer = object : CountDownTimer(((secondInteger + 1) * 1000).toLong(), 1000) {
            override fun onTick(l: Long) {
                if (secondInteger == 0) {
                    secondInteger = 60
                } else {
                    secondInteger--
                    bind.tvGetCode.isEnabled = false
                    bind.tvGetCode.setTextColor(Color.parseColor("#999999"))
                    bind.tvGetCode.setText("${secondInteger}s")
                }
            }

            override fun onFinish() {
                bind.tvGetCode.isEnabled = true
                bind.tvGetCode.text = "重新发送"
                bind.tvGetCode.setTextColor(Color.parseColor("#242424"))
            }
        }.start()
    }
}
