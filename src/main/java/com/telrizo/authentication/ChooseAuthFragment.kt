/*
 * Lets the user pick personal or enterprise authentication, or skip it altogether. The choice is
 * forwarded to the host AuthenticationActivity, and the casts require that activity to be the
 * host.
 */
package com.telrizo.authentication

import android.os.Bundle
import android.view.View
import com.telrizo.authentication.databinding.FragmentChooseAuthBinding
import com.telrizo.base.LazyFragment
import com.telrizo.base.viewmodel.BaseViewModel
import com.therouter.TheRouter

class ChooseAuthFragment : LazyFragment<FragmentChooseAuthBinding, BaseViewModel>() {
    override fun lazyInit() {

    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        bind.titleBar.rightText.setOnClickListener {
            skip()
        }
        bind.ivAuthPerson.setOnClickListener {
            (activity as AuthenticationActivity).startPersonAuth()
        }
        bind.ivAuthEnterprise.setOnClickListener {
            (activity as AuthenticationActivity).startEnterpriseAuth()
        }
    }

    /**
     * Skipping always finishes the host. Only when comeFrom is "login" does it first navigate to
     * the main page route.
     */
    private fun skip() {
        (activity as AuthenticationActivity).run {
            if (comeFrom == "login") {
                TheRouter.build("http://main/main_page").navigation()
            }
            finish()
        }
    }

}
