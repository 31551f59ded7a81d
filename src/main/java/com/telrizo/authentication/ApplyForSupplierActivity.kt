/*
 * Shows the supplier application screen. The title-bar back arrow and the confirm button both just
 * close it, and the right title text passes a fixed phone number to call.
 */
package com.telrizo.authentication

import android.os.Bundle
import com.telrizo.authentication.databinding.ActivityApplyForSupplierBinding
import com.telrizo.base.activity.BaseActivity

class ApplyForSupplierActivity : BaseActivity<ActivityApplyForSupplierBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        bind.titleBar.leftImage.setOnClickListener {
            onBackPressed()
        }
        bind.titleBar.rightText.setOnClickListener {
            call("055501234567")
        }
        bind.btnGetIt.setOnClickListener {
            onBackPressed()
        }
    }

    override fun subscribeUi() {

    }

    override fun initData() {

    }
}
