/*
 * Hosts the source tab and re-reads the "isNewVersion" flag on every resume, adding
 * SourceFragmentNew or SourceFragment when the current child does not match.
 */
package com.telrizo.nettransportkt

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.telrizo.base.BaseFragment
import com.telrizo.common.vm.CommonViewModel
import com.telrizo.nettransportkt.databinding.FragmentSourceMainBinding
import com.telrizo.source.SourceFragment
import com.telrizo.source_new.SourceFragmentNew
import com.telrizo.util.MMKVUtils

class SourceMainFragment: BaseFragment<FragmentSourceMainBinding, CommonViewModel>() {

    /**
     * Child added last; its type decides whether a resume must add another.
     */
    private var curFragment: Fragment? = null

    override fun initView(view: View, savedInstanceState: Bundle?) {

    }

    override fun onResume() {
        super.onResume()

        val isNewVersion = MMKVUtils.getBool("isNewVersion")

        // The type checks make a resume with an unchanged flag do nothing. For example, true on
        // the first resume adds SourceFragmentNew, a second resume with true skips, and a later
        // false adds SourceFragment.
        if (isNewVersion && curFragment !is SourceFragmentNew) {
            curFragment = SourceFragmentNew()
            addFragment(R.id.frame_layout_source, curFragment!!)
        } else if (!isNewVersion && curFragment !is SourceFragment) {
            curFragment = SourceFragment()
            addFragment(R.id.frame_layout_source, curFragment!!)
        }
    }
}
