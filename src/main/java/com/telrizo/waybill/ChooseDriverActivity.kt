package com.telrizo.waybill

import android.os.Bundle
import com.telrizo.base.activity.BaseActivity
import com.telrizo.common.bean.CarBean
import com.telrizo.waybill.databinding.ActivityChooseDriverBinding

class ChooseDriverActivity : BaseActivity<ActivityChooseDriverBinding>() {

    /**
     * Public so the hosted fragment can read the chosen vehicle.
     */
    var carBean: CarBean? = null

    var guaCarId :String? = null

    var flag = ""
    var id_2 = ""

    override fun initView(savedInstanceState: Bundle?) {
        // The driver list lives in ChooseDriverFragment. This activity only hosts it.
        switchFragment(R.id.frameLayout,ChooseDriverFragment())
    }

    override fun subscribeUi() {

    }

    override fun initData() {

    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
