/*
 * Takes a new password and its repeat, checks them, and sends the password to the view model's
 * change request. A loading dialog is shown before the request, and both observers registered in
 * lazyInit dismiss it, on success or on error. On success, the stored token and user info are
 * removed, the app routes to the login page with key "logout", the in-memory user is cleared and
 * the activity manager logs out.
 */
package com.telrizo.mine.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.telrizo.ProjectActivityManager
import com.telrizo.base.LazyFragment
import com.telrizo.common.UserInfoManager
import com.telrizo.mine.AccountManagerActivity
import com.telrizo.mine.PasswordBean
import com.telrizo.mine.databinding.FragmentChangePwdStep2Binding
import com.telrizo.mine.vm.MineViewModel
import com.telrizo.util.MMKVUtils
import com.telrizo.util.shortToast
import com.therouter.TheRouter

class ChangePwdStep2Fragment : LazyFragment<FragmentChangePwdStep2Binding, MineViewModel>() {

    override fun initView(view: View, savedInstanceState: Bundle?) {
        bind.titleBar.leftImage.setOnClickListener {
            (activity as AccountManagerActivity).onBackPressed()
        }

        bind.btnComplete.setOnClickListener {
            val pwd = bind.etPwd.text.toString().trim()
            val repeatPwd = bind.etRepeatPwd.text.toString().trim()
            // Both inputs are trimmed first, so " 12345 " counts as five characters and is
            // rejected. Empty input is rejected too, and any length of six or more passes.
            if (TextUtils.isEmpty(pwd) || pwd.length < 6) {
                "请输入6位数密码".shortToast(requireContext())
                return@setOnClickListener
            }

            // The comparison uses the trimmed values, so extra spaces around the repeat entry do
            // not count as a mismatch.
            if (pwd != repeatPwd) {
                "两次密码输入不一致".shortToast(requireContext())
                return@setOnClickListener
            }

            val passwordBean = PasswordBean(pwd)
            (activity as AccountManagerActivity).showLoadingDialog()
            viewModel.changePwd(passwordBean)
        }
    }

    override fun lazyInit() {
        viewModel.changePwdResponse.observe(this) {
            (activity as AccountManagerActivity).dismissLoadingDialog()
            "密码修改成功,请重新登录".shortToast(requireContext())

            // Stored credentials are removed before routing to login, so the login page does not
            // find the old token.
            MMKVUtils.remove("token")
            MMKVUtils.remove("user_info")
            TheRouter.build("http://login/login_page").withString("key", "logout").navigation()
            UserInfoManager.userInfo = null
            ProjectActivityManager.logout()
        }

        viewModel.e.observe(this) {
            (activity as AccountManagerActivity).dismissLoadingDialog()
        }
    }
}
