/*
 * Runs the second step of password recovery: the user enters a new password twice, and it is sent
 * as a ChangePwdRequestBean together with the phone number from step 1. The complete click shows
 * the host activity's loading dialog before it calls changePwd. Either the error stream e or
 * changePwdResult dismisses the dialog, and a success also closes the activity.
 */
package com.telrizo.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf

import com.telrizo.activity.ForgetPwdActivity
import com.telrizo.activity.databinding.FragmentForgetPwdStep2Binding
import com.telrizo.base.LazyFragment
import com.telrizo.bean.ChangePwdRequestBean
import com.telrizo.util.shortToast
import com.telrizo.vm.LoginViewModel

/**
 * The phone number comes in through the constructor from step 1 and is kept in the arguments.
 */
class ForgetPwdStep2Fragment() :
    LazyFragment<FragmentForgetPwdStep2Binding, LoginViewModel>() {
    /**
     * The number is kept in the arguments so that it survives fragment recreation, which goes
     * through the no-argument constructor.
     */
    constructor(phoneNumber: String) : this() {
        arguments = bundleOf("phoneNumber" to phoneNumber)
    }
    /**
     * This throws if the fragment has no arguments or no phoneNumber entry, so the no-argument
     * constructor alone is not enough.
     */
    private val phoneNumber get() = requireArguments().getString("phoneNumber")!!

    override fun initView(view: View, savedInstanceState: Bundle?) {
        bind.titleBar.leftImage.setOnClickListener {
            (activity as ForgetPwdActivity).onBackPressed()
        }
        bind.btnComplete.setOnClickListener {
            val pwd = bind.etPwd.text.toString().trim()
            val repeatPwd = bind.etRepeatPwd.text.toString().trim()
            // Both fields are trimmed first; a password of 5 characters is rejected and one of 6
            // passes.
            if (TextUtils.isEmpty(pwd) || pwd.length < 6) {
                "请输入6位数密码".shortToast(requireContext())
                return@setOnClickListener
            } else if (pwd != repeatPwd) {
                "两次密码输入不一致".shortToast(requireContext())
                return@setOnClickListener
            } else if (TextUtils.isEmpty(phoneNumber)) {
                "手机号码不能为空".shortToast(requireContext())
                return@setOnClickListener
            }
            val body = ChangePwdRequestBean(phoneNumber, pwd)
            (activity as ForgetPwdActivity).showLoadingDialog()
            viewModel.changePwd(body)
        }
    }

    override fun lazyInit() {
        viewModel.e.observe(this) {
            (activity as ForgetPwdActivity).dismissLoadingDialog()
        }
        viewModel.changePwdResult.observe(this) {
            (activity as ForgetPwdActivity).dismissLoadingDialog()
            "密码修改成功".shortToast(requireContext())
            (activity as ForgetPwdActivity).finish()
        }
    }
}
