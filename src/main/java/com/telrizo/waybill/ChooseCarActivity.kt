/*
 * Screen that hosts a car-list fragment and closes itself when an update_waybill_detail message
 * arrives on the default EventBus.
 */
package com.telrizo.waybill

import android.os.Bundle
import com.telrizo.base.activity.BaseActivity
import com.telrizo.common.eventbus.MessageEvent
import com.telrizo.waybill.databinding.ActivityChooseCarBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ChooseCarActivity : BaseActivity<ActivityChooseCarBinding>() {

    @JvmField var flag = ""
    @JvmField var id = ""

    override fun initView(savedInstanceState: Bundle?) {
        // Registered here and unregistered in onDestroy, so the subscriber stays registered only
        // while the activity lives and events do not reach a destroyed instance.
        EventBus.getDefault().register(this)
        val beginTransaction = supportFragmentManager.beginTransaction()
        beginTransaction.add(R.id.frameLayout,CarListFragment())
        beginTransaction.commit()
    }

    override fun subscribeUi() {

    }

    override fun initData() {

    }

    @Subscribe
    fun update(msg: MessageEvent){
        if (msg.message=="update_waybill_detail"){
          finish()
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
