/*
 * Hosts one ChooseDriverFragmentNew inside frameLayout and holds flag, id, carBean and
 * baseWaybillId as @JvmField properties, so Java code reads and writes them as plain fields
 * without getters or setters.
 */
package com.telrizo.waybill_new

import android.os.Bundle
import com.telrizo.base.activity.BaseActivity
import com.telrizo.common.bean.CarBean
import com.telrizo.waybill_new.databinding.ActivityChooseDriverNewBinding

class ChooseDriverActivityNew: BaseActivity<ActivityChooseDriverNewBinding>() {

    @JvmField
    var flag = ""
    @JvmField
    var id = ""
    @JvmField
    var carBean:CarBean?=null
    @JvmField
    var baseWaybillId = ""
    override fun initView(savedInstanceState: Bundle?) {
        // Runs on every initView call, including one that receives a saved state.
        switchFragment(R.id.frameLayout,ChooseDriverFragmentNew())


    }

    override fun subscribeUi() {
    }

    override fun initData() {
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
