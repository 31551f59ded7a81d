/*
 * Lays out an agreement list screen: initView adds five status tabs, and initData sets up a linear
 * RecyclerView through BRV with spaced dividers and one String row type, filled with a single-item
 * model list.
 */
package com.telrizo.mine

import android.os.Bundle
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.telrizo.base.activity.BaseVMActivity
import com.telrizo.base.viewmodel.BaseViewModel
import com.telrizo.mine.databinding.ActivityAgreementManagerBinding

class AgreementManagerActivity : BaseVMActivity<ActivityAgreementManagerBinding, BaseViewModel>() {
    override fun initView(savedInstanceState: Bundle?) {
        //添加tab
        bind.tabLayout.apply {
            addTab(newTab().setText("全部"))
            addTab(newTab().setText("待签署"))
            addTab(newTab().setText("已完成"))
            addTab(newTab().setText("已退回"))
            addTab(newTab().setText("已过期"))
        }
    }

    override fun initData() {
        //init recycler
        bind.rv.linear().divider {
            // 12 with true is taken as dp, and setEndVisible also draws a divider after the last
            // row.
            setDivider(12, true)
            setEndVisible(true)
        }.setup {
            // Maps String models to item_agreement, so each element of models becomes one row.
            addType<String>(R.layout.item_agreement)
        }.models = arrayListOf<String>("111")
    }

    override fun subscribeUi() {
    }

}
