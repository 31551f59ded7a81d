package com.telrizo.activity

import android.os.Bundle

import com.telrizo.activity.databinding.ActivityForgetPwdBinding
import com.telrizo.base.activity.BaseActivity
import com.telrizo.fragment.ForgetPwdStep1Fragment
import com.telrizo.fragment.ForgetPwdStep2Fragment

class ForgetPwdActivity : BaseActivity<ActivityForgetPwdBinding>(){
    override fun initView(savedInstanceState: Bundle?) {
        switchFragment(R.id.frame_layout,ForgetPwdStep1Fragment())
    }

    override fun initData() {

    }
    override fun subscribeUi() {

    }

    /**
     * 打开第二步Fragment
     */
    fun openStep2Fragment(phoneNumber:String){
        switchFragment(R.id.frame_layout,ForgetPwdStep2Fragment(phoneNumber))
    }
}
