/*
 * Runs the first step of password recovery: the user enters a phone number, asks for a code for
 * it, and then sends the code to be checked. A click on the get-code control sends the request
 * through the shared LoginViewModel and starts a 60-second countdown that keeps that control
 * disabled. A click on the next-step button builds a VerifyCodeBean for verification. When
 * verifyCodeResult emits, the host ForgetPwdActivity is asked to open step 2 with the last phone
 * number read here.
 */
package com.telrizo.fragment

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View

import com.telrizo.activity.ForgetPwdActivity
import com.telrizo.activity.databinding.FragmentForgetPwdStep1Binding
import com.telrizo.base.LazyFragment
import com.telrizo.common.bean.VerifyCodeBean
import com.telrizo.util.isPhoneNumber
import com.telrizo.util.shortToast
import com.telrizo.vm.LoginViewModel

class ForgetPwdStep1Fragment :
    LazyFragment<FragmentForgetPwdStep1Binding, LoginViewModel>() {

    private var codeTimer: CountDownTimer? = null
    /**
     * Both click handlers overwrite this value, and the verification observer passes on whatever
     * it holds when the result arrives.
     */
    private var phoneNumber = ""

    override fun initView(view: View, savedInstanceState: Bundle?) {
        bind.tvGetCode.setOnClickListener {
            phoneNumber = bind.etPhoneNumber.text.toString().trim()
            if (phoneNumber.isEmpty()) {
                "请输入手机号码".shortToast(requireContext())
                return@setOnClickListener
            } else if (!phoneNumber.isPhoneNumber()) {
                "请输入正确的手机号码".shortToast(requireContext())
                return@setOnClickListener
            }
            viewModel.getCode(phoneNumber, "restPassword")
            countDownTimer()
        }
        bind.btnNext.setOnClickListener {
            phoneNumber = bind.etPhoneNumber.text.toString().trim()
            if (!phoneNumber.isPhoneNumber()) {
                "请输入正确的手机号码".shortToast(requireContext())
                return@setOnClickListener
            }
            val code = bind.etCode.text.toString().trim()
            if (code.isEmpty()) {
                "请输入验证码".shortToast(requireContext())
                return@setOnClickListener
            }
            val bean = VerifyCodeBean(phoneNumber, code)
            viewModel.verifyCode(bean)
        }
        bind.titleBar.leftImage.setOnClickListener {
            (activity as ForgetPwdActivity).onBackPressed()
        }
    }

    override fun lazyInit() {
        viewModel.verifyCodeResult.observe(this) {
            (activity as ForgetPwdActivity).openStep2Fragment(phoneNumber)
        }
    }

    private fun countDownTimer() {
        // Each tick lowers the count before drawing it, so the first label reads 59s; the timer
        // runs one second longer than the count.
        var time = 60
        codeTimer = object : CountDownTimer((time + 1) * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // At zero the counter goes back to 60 and the label is left alone, so the last
                // value shown stays until onFinish.
                if (time == 0) {
                    time = 60
                } else {
                    time--
                    bind.tvGetCode.isEnabled = false
                    bind.tvGetCode.setTextColor(Color.parseColor("#999999"))
                    bind.tvGetCode.text = "${time}s"
                }
            }

            override fun onFinish() {
                bind.tvGetCode.isEnabled = true
                bind.tvGetCode.text = "重新发送"
                bind.tvGetCode.setTextColor(Color.parseColor("#242424"))
            }
        }
        codeTimer?.start()
    }

    override fun onDestroy() {
        // Cancelling here stops later ticks from writing to the binding once the fragment is
        // destroyed.
        codeTimer?.cancel()
        codeTimer = null
        super.onDestroy()
    }
}
