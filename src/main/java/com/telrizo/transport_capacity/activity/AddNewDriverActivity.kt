/*
 * Runs the add-driver screen: on view setup it places one AddDriverFragment, created along with
 * the activity, into frame_layout. subscribeUi and initData do nothing here.
 */
package com.telrizo.transport_capacity.activity

import android.os.Bundle
import com.telrizo.base.activity.BaseActivity
import com.telrizo.transport_capacity.R
import com.telrizo.transport_capacity.databinding.ActivityAddNewDriverBinding
import com.telrizo.transport_capacity.fragment.AddDriverFragment

class AddNewDriverActivity : BaseActivity<ActivityAddNewDriverBinding>() {
    override fun subscribeUi() {

    }

    override fun initData() {
    }

    private val addDriverFragment = AddDriverFragment()

    override fun initView(savedInstanceState: Bundle?) {
        switchFragment(R.id.frame_layout, addDriverFragment)
    }
}
