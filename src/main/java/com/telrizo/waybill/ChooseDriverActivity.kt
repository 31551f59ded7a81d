/*
 * Screen that places a driver-choosing fragment into its frameLayout container; the @JvmField
 * fields are exposed as plain Java fields and are not read anywhere in this class.
 */
package com.telrizo.waybill

import android.os.Bundle
import com.telrizo.base.activity.BaseActivity
import com.telrizo.common.bean.CarBean
import com.telrizo.waybill.databinding.ActivityChooseDriverBinding

class ChooseDriverActivity : BaseActivity<ActivityChooseDriverBinding>() {

    @JvmField var carBean: CarBean? = null

    @JvmField var guaCarId :String? = null

    @JvmField var flag = ""
    @JvmField var id = ""

    override fun initView(savedInstanceState: Bundle?) {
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
