/*
 * Picks which authentication fragment fills frame_layout from the cached user info when the view
 * is set up. It chooses among the chooser, personal and enterprise screens by authStatus,
 * supplierAuthStatus and supplierType. The chooser later calls back into startPersonAuth or
 * startEnterpriseAuth, and reads comeFrom to decide where to go when skipped.
 */
package com.telrizo.authentication

import android.os.Bundle
import com.telrizo.authentication.databinding.ActivityAuthenticationBinding
import com.telrizo.authentication.vm.AuthViewModel
import com.telrizo.base.activity.BaseVMActivity
import com.telrizo.common.UserInfoManager

class AuthenticationActivity : BaseVMActivity<ActivityAuthenticationBinding, AuthViewModel>() {

    /**
     * JvmField exposes this as a plain field; ChooseAuthFragment treats the value "login" as a
     * request to open the main page before finishing.
     */
    @JvmField
    var comeFrom = ""

    override fun initView(savedInstanceState: Bundle?) {
        // A null userInfo, or any status other than 0 or 1, matches no branch, so no fragment is
        // switched in.
        when (UserInfoManager.userInfo?.authStatus) {
            // With supplierAuthStatus 0, type 0 opens the chooser; once submitted, only types 1
            // and 2 map to a fragment, and any other type shows nothing.
            0 -> {
                // 供应商未实名并审核
                if (UserInfoManager.userInfo?.supplierAuthStatus == 0) {
                    // 0：待提交
                    when (UserInfoManager.userInfo?.supplierType) {
                        // 0：未分类
                        0 -> switchFragment(R.id.frame_layout, ChooseAuthFragment())
                        // 1:个人
                        1 -> switchFragment(R.id.frame_layout, PersonalFragment())
                        // 2：企业
                        2 -> switchFragment(R.id.frame_layout, EnterpriseFragment())
                    }
                } else {
                    // 1:已提交
                    when (UserInfoManager.userInfo?.supplierType) {
                        // 1:个人
                        1 -> switchFragment(R.id.frame_layout, PersonalFragment())
                        // 2：企业
                        2 -> switchFragment(R.id.frame_layout, EnterpriseFragment())
                    }
                }
            }
            // An approved supplier has no chooser case, so type 0 here also shows nothing.
            1 -> {
                // 供应商已实名并审核
                when (UserInfoManager.userInfo?.supplierType) {
                    // 1:个人
                    1 -> switchFragment(R.id.frame_layout, PersonalFragment())
                    // 2：企业
                    2 -> switchFragment(R.id.frame_layout, EnterpriseFragment())
                }
            }
        }
    }

    /**
     * Called from the chooser fragment; each call hands a new fragment instance to switchFragment.
     */
    fun startPersonAuth() {
        switchFragment(R.id.frame_layout, PersonalFragment())
    }

    fun startEnterpriseAuth() {
        switchFragment(R.id.frame_layout, EnterpriseFragment())
    }

    override fun subscribeUi() {

    }

    override fun initData() {

    }
}
