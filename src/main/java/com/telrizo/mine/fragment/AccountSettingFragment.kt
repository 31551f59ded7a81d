/*
 * Shows the signed-in supplier's phone number with its middle digits masked, and routes taps to
 * account deletion, phone change or password change. Navigation goes through the hosting
 * AccountManagerActivity, so these casts need that activity as the parent. Deletion is confirmed
 * in a dialog before MineViewModel sends it.
 */
package com.telrizo.mine.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.telrizo.base.LazyFragment
import com.telrizo.base.R
import com.telrizo.common.UserInfoManager
import com.telrizo.common.dialog.TipDialog
import com.telrizo.mine.AccountManagerActivity
import com.telrizo.mine.databinding.FragmentAccountSettingBinding
import com.telrizo.mine.vm.MineViewModel
import com.telrizo.util.MMKVUtils
import com.therouter.TheRouter

class AccountSettingFragment:LazyFragment<FragmentAccountSettingBinding, MineViewModel>() {

    override fun initView(view: View, savedInstanceState: Bundle?) {
        bind.titleBar.leftImage.setOnClickListener {
            (activity as AccountManagerActivity).onBackPressed()
        }
        val userInfo = UserInfoManager.userInfo
        var phoneNumber = userInfo?.supplierPhone
        // replaceRange(3, 7) swaps the characters at indices 3 to 6, so "13812345678" becomes
        // "138****5678". The number needs at least seven characters for this call.
        if (phoneNumber != null) {
            // mask the middle four digits
            phoneNumber = phoneNumber.replaceRange(3, 7, "****")
        }

        // With no cached user, phoneNumber stays null and the field shows empty text.
        bind.tvAccount.setText(phoneNumber)

        bind.rlLogOff.setOnClickListener {
            TipDialog(requireContext(),"确认注销该帐号吗？",confirmTextColor = ContextCompat.getColor(requireContext(), R.color.main_orange_color), onConfirm = {
                it.dismiss()
                viewModel.logOff()
            }, onCancel = {
                it.dismiss()
            }).show()

        }

        bind.rlAccount.setOnClickListener{
            (activity as AccountManagerActivity).openChangeAccountFragment()
        }

        bind.clChangePwd.setOnClickListener{
            (activity as AccountManagerActivity).openChangePwdStep1()
        }

    }

    override fun lazyInit() {
        // Any emitted value counts as success. The token and user_info are removed from storage
        // before the login page opens with key "logout", and the in-memory user is cleared last.
        viewModel.logOffResponse.observe(this){
            MMKVUtils.remove("token")
            MMKVUtils.remove("user_info")
            TheRouter.build("http://login/login_page").withString("key","logout").navigation()
            UserInfoManager.userInfo = null
        }
    }
}
