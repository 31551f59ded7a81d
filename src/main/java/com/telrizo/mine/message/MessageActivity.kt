/*
 * Hosts the message screens in one frame layout. It starts with the message list and swaps in a
 * system, waybill or enquiry message fragment for a given group id.
 */
package com.telrizo.mine.message

import android.os.Bundle
import com.telrizo.base.activity.BaseActivity
import com.telrizo.mine.R
import com.telrizo.mine.databinding.ActivityMessageBinding

class MessageActivity : BaseActivity<ActivityMessageBinding>() {

    private val messageFragment = MessageFragment()

    override fun initView(savedInstanceState: Bundle?) {
        switchFragment(R.id.frame_layout, messageFragment)
    }

    override fun initData() {

    }

    override fun subscribeUi() {

    }

    fun openSysMsgFragment(groupId: String){
        // Each call builds a new fragment carrying the group id in its arguments.
        switchFragment(R.id.frame_layout, SysMsgFragment(groupId))
    }

    fun openWaybillMsgFragment(groupId: String){
        switchFragment(R.id.frame_layout, WaybillMsgFragment(groupId))
    }

    fun openEnquiryFragment(groupId: String){
        switchFragment(R.id.frame_layout, EnquiryMsgFragment(groupId))
    }

}
