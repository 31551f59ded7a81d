package com.telrizo.activity

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View

import com.telrizo.activity.databinding.ActivityRegisterBinding
import com.telrizo.base.activity.BaseVMActivity
import com.telrizo.bean.RegisterRequestBean
import com.telrizo.util.NoLineClickableSpan
import com.telrizo.util.isPhoneNumber
import com.telrizo.util.shortToast
import com.telrizo.vm.LoginViewModel
import com.therouter.TheRouter

class RegisterActivity : BaseVMActivity<ActivityRegisterBinding,LoginViewModel>() {

    private var timer: CountDownTimer? = null
    private var isAgree = false

    override fun initView(savedInstanceState: Bundle?) {

        initAgreement()

        bind.isCheck.setOnClickListener {
            isAgree = !isAgree
            if (isAgree) {
                bind.isCheck.setImageResource(com.telrizo.common.R.drawable.ic_orange_agree)
            } else {
                bind.isCheck.setImageResource(com.telrizo.common.R.drawable.ic_unagree)
            }
        }

        bind.tvGetCode.setOnClickListener {
            val phoneNumber = bind.etPhoneNumber.text.toString().trim()
            if (phoneNumber.isEmpty()) {
                "请输入手机号码".shortToast(this)
                return@setOnClickListener
            }
            if (!phoneNumber.isPhoneNumber()) {
                "请输入正确的手机号码".shortToast(this)
                return@setOnClickListener
            }
            viewModel.getCode(phoneNumber, "register")
            countDownTimer()
        }

        bind.titleBar.leftImage.setOnClickListener {
            timer?.cancel()
            timer = null
            finish()
        }

        bind.btnRegister.setOnClickListener {
            val phoneNumber = bind.etPhoneNumber.text.toString().trim()
            if (phoneNumber.isEmpty()) {
                "请输入手机号码".shortToast(this)
                return@setOnClickListener
            }
            if (!phoneNumber.isPhoneNumber()) {
                "请输入正确的手机号码".shortToast(this)
                return@setOnClickListener
            }
            val code = bind.etCode.text.toString().trim()
            if (code.isEmpty()) {
                "请输入验证码".shortToast(this)
                return@setOnClickListener
            }
            val password = bind.etPwd.text.toString().trim()
            if (password.isEmpty()) {
                "请输入密码".shortToast(this)
                return@setOnClickListener
            }
            if(password.length < 6) {
                "密码长度不能少于6位".shortToast(this)
                return@setOnClickListener
            }
            val rePassword = bind.etRepeatPwd.text.toString().trim()
            if (rePassword.isEmpty()) {
                "请再次输入密码".shortToast(this)
                return@setOnClickListener
            }
            if (password != rePassword) {
                "两次密码不一致".shortToast(this)
                return@setOnClickListener
            }
            if (!isAgree){
                "请先阅读并同意《用户服务协议》和《隐私政策》".shortToast(this)
                return@setOnClickListener
            }
            val registerRequestBean = RegisterRequestBean(
                phoneNumber,
                code,
                password
            )
            showLoadingDialog()
            viewModel.register(registerRequestBean)
        }
    }

    override fun subscribeUi() {
        viewModel.registerResult.observe(this) {
            dismissLoadingDialog()
            "注册成功！".shortToast(this)
            finish()
        }
    }

    /**
     * 相关协议
     */
    private fun initAgreement() {
        val readAndAgree = resources.getString(com.telrizo.common.R.string.read_and_agree)
        val userAgreement = resources.getString(com.telrizo.common.R.string.user_agreement)
        val privacyPolicy = resources.getString(com.telrizo.common.R.string.privacy_policy)
        val userClick = object : NoLineClickableSpan() {
            override fun onClick(widget: View) {
                TheRouter.build("http:/web_page")
                    .withString("title", "用户服务协议")
                    .withString("url", System.getProperty("telrizo.agreementUrl", "https://www.company.example/") + "tms/userAgreement")
                    .navigation()
            }
        }
        val privacyClick = object : NoLineClickableSpan() {
            override fun onClick(widget: View) {
                TheRouter.build("http:/web_page")
                    .withString("title", "隐私政策")
                    .withString("url", System.getProperty("telrizo.agreementUrl", "https://www.company.example/") + "tms/privacyAgreement")
                    .navigation()
            }
        }
        val userColorSpan = ForegroundColorSpan(Color.parseColor("#F75C3D"))
        val privacyColorSpan = ForegroundColorSpan(Color.parseColor("#F75C3D"))

        val ssb = SpannableStringBuilder()
        val length1 = readAndAgree.length
        val length2 = length1 + userAgreement.length
        val length3 = length2 + 1
        val length4 = length3 + privacyPolicy.length

        ssb.append(readAndAgree)
        ssb.append(userAgreement)
        ssb.append("和")
        ssb.append(privacyPolicy)

        ssb.setSpan(userClick, length1, length2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(privacyClick, length3, length4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(userColorSpan, length1, length2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(privacyColorSpan, length3, length4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        bind.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        bind.tvAgreement.text = ssb
    }

    override fun initData() {

    }

    override fun onDestroy() {
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    /**
     * 倒计时
     */
    private fun countDownTimer() {
        var time = 60
        timer = object : CountDownTimer((time + 1) * 1000.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (time != 0) {
                    time--
                    bind.tvGetCode.isEnabled = false
                    bind.tvGetCode.setTextColor(Color.parseColor("#999999"))
                    bind.tvGetCode.text = "${time}s"
                } else {
                    time = 60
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
