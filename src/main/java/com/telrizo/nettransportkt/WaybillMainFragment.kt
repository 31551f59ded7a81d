/*
 * Hosts the waybill tab and re-reads the "isNewVersion" flag on every resume, adding
 * WaybillFragmentNew or WaybillFragment when the current child does not match.
 */
package com.telrizo.nettransportkt

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.telrizo.base.BaseFragment
import com.telrizo.common.vm.CommonViewModel
import com.telrizo.nettransportkt.databinding.FragmentWaybillMainBinding
import com.telrizo.util.MMKVUtils
import com.telrizo.waybill.WaybillFragment
import com.telrizo.waybill_new.WaybillFragmentNew

class WaybillMainFragment: BaseFragment<FragmentWaybillMainBinding, CommonViewModel>() {

    /**
     * Child added last; its type decides whether a resume must add another.
     */
    private var curFragment: Fragment? = null

    override fun initView(view: View, savedInstanceState: Bundle?) {

    }

    override fun onResume() {
        super.onResume()

        val isNewVersion = MMKVUtils.getBool("isNewVersion")

        // The type checks make a resume with an unchanged flag do nothing. For example, false on
        // the first resume adds WaybillFragment, a second resume with false skips, and a later
        // true adds WaybillFragmentNew.
        if (isNewVersion && curFragment !is WaybillFragmentNew) {
            curFragment = WaybillFragmentNew()
            addFragment(R.id.frame_layout_waybill, curFragment!!)
        } else if (!isNewVersion && curFragment !is WaybillFragment) {
            curFragment = WaybillFragment()
            addFragment(R.id.frame_layout_waybill, curFragment!!)
        }
    }
}
