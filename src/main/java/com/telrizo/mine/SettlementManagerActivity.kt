/*
 * Activity that pairs the settlement manager layout binding with a plain BaseViewModel through
 * BaseVMActivity. It adds no listeners, data loading or observers.
 */
package com.telrizo.mine

import android.os.Bundle
import com.telrizo.base.activity.BaseVMActivity
import com.telrizo.base.viewmodel.BaseViewModel
import com.telrizo.mine.databinding.ActivitySettlementManagerBinding

class SettlementManagerActivity : BaseVMActivity<ActivitySettlementManagerBinding, BaseViewModel>() {
    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {

    }

    override fun subscribeUi() {

    }

}
