/*
 * Runs the profile tab. initView wires click listeners that open TheRouter routes and applies the
 * stored version choice. lazyInit observes MainViewModel message groups to toggle an unread badge.
 * showUserInfo fills the header from UserInfoManager.userInfo on every onResume, and again when an
 * EventBus MessageEvent with "update" arrives, so the register call in initView must stay paired
 * with the unregister in onDestroy. The "isNewVersion" flag written here through MMKVUtils is the
 * key that SourceMainFragment and WaybillMainFragment read when they resume.
 */
package com.telrizo.nettransportkt

import android.os.Bundle
import android.view.View

import com.telrizo.base.LazyFragment
import com.telrizo.common.UserInfoManager
import com.telrizo.common.eventbus.MessageEvent
import com.telrizo.common.utils.ShareUtil
import com.telrizo.nettransportkt.databinding.FragmentMineBinding
import com.telrizo.nettransportkt.vm.MainViewModel
import com.telrizo.util.MMKVUtils
import com.telrizo.util.loadRoundImage
import com.therouter.TheRouter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineFragment : LazyFragment<FragmentMineBinding, MainViewModel>() {

    override fun initView(view: View, savedInstanceState: Bundle?) {
        ShareUtil.regToWx(requireContext())
        // Registering here lets update() receive events, and onDestroy removes it. EventBus
        // rejects a second registration of the same subscriber, so initView must not run twice on
        // one instance without an unregister in between.
        EventBus.getDefault().register(this)
        bind.rlAuthData.setOnClickListener {
            TheRouter.build("http://mine/authentication_page").navigation()
        }
        bind.ivSetting.setOnClickListener {
            TheRouter.build("http:/setting_page").navigation()
        }
        bind.rlLayout.setOnClickListener {
            TheRouter.build("http:/message_page").navigation()
        }
        // Picks the next step from status fields: authStatus 0 opens authentication, otherwise
        // supplierAuthStatus 0 opens the supplier application; any other combination, or a null
        // userInfo, does nothing.
        bind.rlAttestation.setOnClickListener {
            if (UserInfoManager.userInfo?.authStatus == 0) {
                TheRouter.build("http://mine/authentication_page").navigation()
            } else if (UserInfoManager.userInfo?.supplierAuthStatus == 0) {
                TheRouter.build("http:/apply_supplier").navigation()
            }
        }
        bind.rlConsult.setOnClickListener {
            (activity as MainActivity).call("010000000000")
        }
        bind.rlBankCard.setOnClickListener {
            TheRouter.build("http:/bank_card_page").navigation()
        }
        bind.rlJoined.setOnClickListener {
            TheRouter.build("http:/i_joined").navigation()
        }
        bind.rlInvite.setOnClickListener {
            TheRouter.build("http:/invite_page").navigation()
        }

        // Restores the saved choice when the view is built. updateVersionSelection also writes it
        // back, so whatever getBool returns for a missing key is stored again.
        updateVersionSelection(MMKVUtils.getBool("isNewVersion"))

        bind.llOldVersion.setOnClickListener {
            updateVersionSelection(false)
        }
        bind.llNewVersion.setOnClickListener {
            updateVersionSelection(true)
        }
    }

    /**
     * Persists the choice, then gives the two toggles swapped drawables so they always show
     * opposite backgrounds. With isNew true, llNewVersion gets bg_fff6f4_f75c3d_r_12 and
     * llOldVersion gets bg_white_r_12; false gives the reverse. context is nullable, so a detached
     * fragment sets both backgrounds to null.
     */
    private fun updateVersionSelection(isNew: Boolean) {
        val oldVersionBg =
            context?.getDrawable(com.telrizo.base.R.drawable.bg_fff6f4_f75c3d_r_12)
        val newVersionBg =
            context?.getDrawable(com.telrizo.base.R.drawable.bg_white_r_12)

        MMKVUtils.add("isNewVersion", isNew)

        bind.llNewVersion.background = if (isNew) oldVersionBg else newVersionBg
        bind.llOldVersion.background = if (isNew) newVersionBg else oldVersionBg
    }

    override fun lazyInit() {
        // Badge rule: visible when the totalCount of the first two groups adds up to more than
        // zero. For example, 0 and 3 sum to 3, so the badge shows. A null list, or one with fewer
        // than two entries, leaves visibility as it was.
        viewModel.messageGroupResponse.observe(this) {
            if (it.dataList != null) {
                if (it.dataList!!.size > 1) {
                    if (it.dataList!![0].totalCount + it.dataList!![1].totalCount > 0) {
                        bind.ivMsgTip.visibility = View.VISIBLE
                    } else {
                        bind.ivMsgTip.visibility = View.GONE
                    }
                }
            }
        }
        // Requested after the observer is attached, so the response reaches it; 1 is passed to the
        // view model unchanged.
        viewModel.getMessageGroup(1)

    }

    /**
     * Delivered on the main thread because it touches views. Only the "update" message refreshes
     * the header and asks MainActivity to refresh its auth tip; other messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun update(msgEvent: MessageEvent) {
        if (msgEvent.message == "update") {
            showUserInfo()
            (activity as MainActivity).showAndHideAuthTip()
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the header each time the tab returns to the foreground, so changes made on
        // other pages show up.
        showUserInfo()
    }

    /**
     * Does nothing until userInfo and its id are set. It branches first on authStatus == 1, then
     * on supplierType 2 or 1 versus any other value. Types 2 and 1 show supplierName and the
     * auth-data row; other values show supplierPhone and hide that row. The prompt text depends on
     * supplierAuthStatus only in the authenticated branch.
     */
    private fun showUserInfo() {
        if (UserInfoManager.userInfo != null && UserInfoManager.userInfo?.id != null) {
            bind.ivHeader.loadRoundImage("https://images.example/tx/1.png")
            val authStatus =
                UserInfoManager.userInfo != null && UserInfoManager.userInfo?.authStatus == 1

            if (authStatus) {
                if (UserInfoManager.userInfo?.supplierType == 2) {
                    bind.tvMoreService.text = "当前身份: 单位供应商"
                    bind.tvUserName.text = UserInfoManager.userInfo?.supplierName
                    bind.rlAuthData.visibility = View.VISIBLE
                    if (UserInfoManager.userInfo?.supplierAuthStatus == 0) {
                        bind.tvAttestationRightNow.text = "申请成为示例供应商，享受更多服务！"
                    } else {
                        bind.tvAttestationRightNow.text = "恭喜您，已认证为示例供应商！"
                    }
                } else if (UserInfoManager.userInfo?.supplierType == 1) {
                    bind.tvMoreService.text = "当前身份: 个体供应商"
                    bind.tvUserName.text = UserInfoManager.userInfo?.supplierName
                    bind.rlAuthData.visibility = View.VISIBLE
                    if (UserInfoManager.userInfo?.supplierAuthStatus == 0) {
                        bind.tvAttestationRightNow.text = "申请成为示例供应商，享受更多服务！"
                    } else {
                        bind.tvAttestationRightNow.text = "恭喜您，已认证为示例供应商！"
                    }
                } else {
                    bind.tvMoreService.text =
                        resources.getString(com.telrizo.common.R.string.more_service)
                    bind.tvUserName.text = UserInfoManager.userInfo?.supplierPhone
                    bind.rlAuthData.visibility = View.GONE
                    bind.tvAttestationRightNow.text = "申请成为供应商"
                }
            } else {
                // Without authentication, supplierType 2 and 1 set identical label, name, row and
                // prompt values.
                if (UserInfoManager.userInfo?.supplierType == 2) {
                    bind.tvMoreService.text = "当前身份: 司机"
                    bind.tvUserName.text = UserInfoManager.userInfo?.supplierName
                    bind.rlAuthData.visibility = View.VISIBLE
                    bind.tvAttestationRightNow.text = "申请成为供应商"
                } else if (UserInfoManager.userInfo?.supplierType == 1) {
                    bind.tvMoreService.text = "当前身份: 司机"
                    bind.tvUserName.text = UserInfoManager.userInfo?.supplierName
                    bind.rlAuthData.visibility = View.VISIBLE
                    bind.tvAttestationRightNow.text = "申请成为供应商"
                } else {
                    bind.tvMoreService.text =
                        resources.getString(com.telrizo.common.R.string.more_service)
                    bind.tvUserName.text = UserInfoManager.userInfo?.supplierPhone
                    bind.rlAuthData.visibility = View.GONE
                    bind.tvAttestationRightNow.text = "申请成为供应商"
                }
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this)
    }
}
