/*
 * Screen that shows CarListFragmentNew in its frame layout and finishes when the default EventBus
 * posts a MessageEvent whose message is "update_waybill_detail". It registers with EventBus in
 * initView and unregisters in onDestroy.
 */
package com.telrizo.waybill_new

import android.os.Bundle

import com.telrizo.base.activity.BaseActivity
import com.telrizo.common.eventbus.MessageEvent
import com.telrizo.waybill_new.databinding.ActivityChooseCarNewBinding

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ChooseCarActivityNew : BaseActivity<ActivityChooseCarNewBinding>() {
    @JvmField
    var flag: String? = ""
    @JvmField
    var id: String? = ""
    @JvmField
    var baseWaybillId: String? = ""

    override fun initData() {
    }

    override fun subscribeUi() {
    }


    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        val ft = this.supportFragmentManager.beginTransaction()
        ft.add(R.id.frameLayout, CarListFragmentNew())
        ft.commit()
    }

    @Subscribe
    fun update(msg: MessageEvent) {
        if (msg.message.equals("update_waybill_detail")) {
            // Closing here returns the user to the previous screen once the waybill detail is
            // updated.
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the register in initView; without it EventBus would keep a reference to
        // the destroyed activity.
        EventBus.getDefault().unregister(this);//解除注册
    }

}
