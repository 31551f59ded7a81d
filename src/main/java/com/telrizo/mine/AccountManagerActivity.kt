/*
 * Hosts the account-management screens in one activity: it starts with AccountSettingFragment, and
 * each public method hands a new fragment to the base class's switchFragment with the same
 * R.id.frame_layout container, so every screen occupies that one container.
 */
package com.telrizo.mine

import android.os.Bundle
import com.telrizo.base.activity.BaseActivity
import com.telrizo.mine.databinding.ActivityAccountManagerBinding
import com.telrizo.mine.fragment.AccountSettingFragment
import com.telrizo.mine.fragment.ChangeAccountFragment
import com.telrizo.mine.fragment.ChangePwdStep1Fragment
import com.telrizo.mine.fragment.ChangePwdStep2Fragment

class AccountManagerActivity : BaseActivity<ActivityAccountManagerBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        switchFragment(R.id.frame_layout, AccountSettingFragment())
    }

    override fun initData() {
    }

    override fun subscribeUi() {
    }

    /**
     * Each call builds a fresh fragment instance, so no state carries over from an earlier visit
     * to the same screen.
     */
    fun openChangeAccountFragment() {
        switchFragment(R.id.frame_layout, ChangeAccountFragment())
    }

    fun openStep2Fragment() {
        switchFragment(R.id.frame_layout, ChangePwdStep2Fragment())
    }

    fun openChangePwdStep1() {
        switchFragment(R.id.frame_layout, ChangePwdStep1Fragment())
    }
}
