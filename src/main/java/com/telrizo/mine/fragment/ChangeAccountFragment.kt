/*
 * Replaces the account phone number in two steps: request an SMS code for the new number, then
 * submit the number and code together. Input is checked locally before MineViewModel sends
 * anything. Submitting shows the activity's loading dialog, which both the success observer and
 * the error observer dismiss. A successful change ends the session the same way account deletion
 * does.
 */
package com.telrizo.mine.fragment

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.telrizo.ProjectActivityManager
import com.telrizo.base.LazyFragment
import com.telrizo.common.UserInfoManager
import com.telrizo.common.bean.VerifyCodeBean
import com.telrizo.mine.AccountManagerActivity
import com.telrizo.mine.databinding.FragmentChangeAccountBinding
import com.telrizo.mine.vm.MineViewModel
import com.telrizo.util.MMKVUtils
import com.telrizo.util.isPhoneNumber
import com.telrizo.util.shortToast
import com.therouter.TheRouter

class ChangeAccountFragment :LazyFragment<FragmentChangeAccountBinding, MineViewModel>(){

    /**
     * Kept in a field so onDestroyView can cancel it. Each new code request assigns a fresh timer
     * here.
     */
    private var timer:CountDownTimer?= null
    override fun initView(view: View, savedInstanceState: Bundle?) {

        bind.tvGetCode.setOnClickListener {

            val phoneNumber = bind.etPhoneNumber.text.toString().trim()

            // Empty and malformed numbers get different messages here, while the next button only
            // checks the format.
            if (phoneNumber.isEmpty()){
                "请输入手机号码".shortToast(requireContext())
                return@setOnClickListener
            }

            if (!phoneNumber.isPhoneNumber()){
                "请输入正确的手机号码".shortToast(requireContext())
                return@setOnClickListener
            }

            // "mobileChange" is passed with the number as the purpose of the code. The countdown
            // starts at once, without waiting for the request's result.
            viewModel.getCode(phoneNumber,"mobileChange")
            countDownTimer()
        }


        bind.btnNext.setOnClickListener {
            val phoneNumber = bind.etPhoneNumber.text.toString().trim()
            if (!phoneNumber.isPhoneNumber()){
                "请输入正确的手机号码".shortToast(requireContext())
                return@setOnClickListener
            }

            val verifyCode = bind.etCode.text.toString().trim()
            if (verifyCode.isEmpty()){
                "请输入验证码".shortToast(requireContext())
                return@setOnClickListener
            }

            val bean = VerifyCodeBean(phoneNumber, verifyCode)
            (activity as AccountManagerActivity).showLoadingDialog()
            viewModel.changeAccount(bean)

        }

        bind.titleBar.leftImage.setOnClickListener {
            (activity as AccountManagerActivity).onBackPressed()
        }


    }

    override fun lazyInit() {

        // On success the token and user_info are cleared from storage, the login page opens with
        // key "logout", the cached user is dropped, and ProjectActivityManager.logout() is called
        // last.
        viewModel.changeAccountResponse.observe(this){
            (activity as AccountManagerActivity).dismissLoadingDialog()
            "账号修改成功".shortToast(requireContext())
            MMKVUtils.remove("token")
            MMKVUtils.remove("user_info")
            TheRouter.build("http://login/login_page").withString("key","logout").navigation()
            UserInfoManager.userInfo = null
            ProjectActivityManager.logout()
        }
        // This is the only place a failed request closes the loading dialog shown on submit.
        viewModel.e.observe(this) {
            (activity as AccountManagerActivity).dismissLoadingDialog()
        }
    }


    /**
     * Counts from 60 down to 0 on the button. The timer runs for 61 seconds with one-second ticks,
     * and the first tick, fired at start, shows "59s" and disables the button. A tick that finds
     * the counter already at 0 resets it to 60 without touching the view. onFinish re-enables the
     * button as a resend option.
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

    /**
     * Cancelled when the view goes, so no tick or onFinish callback writes to the button after the
     * view is torn down.
     */
    override fun onDestroyView() {
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }
}
