package com.telrizo.mine

import android.content.Intent
import com.telrizo.AppDriver
import com.telrizo.nettransportkt.MainActivity
import com.telrizo.nettransportkt.MineFragment
import com.telrizo.nettransportkt.R
import com.telrizo.source.SourceFragment
import com.telrizo.source_new.SourceFragmentNew
import com.telrizo.util.MMKVUtils
import com.telrizo.waybill.WaybillFragment
import com.telrizo.waybill_new.WaybillFragmentNew
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The profile tab and the settings screen it leads to. */
@RunWith(RobolectricTestRunner::class)
class ProfileTabTest {
    private val d = AppDriver()

    @After
    fun stop() = d.stop()

    private val main get() = d.top as MainActivity

    private fun groupsLoaded() = d.until {
        main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().viewModel.messageGroupResponse.value != null
    }

    @Test
    fun profileShowsTheUserTheRoleAndTheUnreadDot() {
        d.loggedInAs("13800000001").profileTab()
        assertEquals("张三运输", d.text("tv_user_name"))
        assertEquals("当前身份: 个体供应商", d.text("tv_more_service"))
        assertEquals("恭喜您，已认证为示例供应商！", d.text("tv_attestation_right_now"))
        assertTrue(groupsLoaded())
        assertTrue(d.find("iv_msg_tip") != null)
    }

    @Test
    fun enterpriseNotYetSupplierIsOfferedTheApplicationAndHasNoDot() {
        d.loggedInAs("13800000003").profileTab()
        assertEquals("当前身份: 单位供应商", d.text("tv_more_service"))
        assertEquals("申请成为示例供应商，享受更多服务！", d.text("tv_attestation_right_now"))
        assertTrue(groupsLoaded())
        assertNull(d.find("iv_msg_tip"))
        d.click("rl_attestation").expectTop("ApplyForSupplierActivity")
    }

    @Test
    fun versionSwitchChoosesTheWaybillAndSourceTabs() {
        d.loggedInAs("13800000001")
        fun shown(id: Int) = main.supportFragmentManager.findFragmentById(id)
        assertTrue(shown(R.id.frame_layout_waybill) is WaybillFragment)
        d.profileTab().click("ll_new_version")
        assertTrue(MMKVUtils.getBool("isNewVersion"))
        d.click("navigation_waybill")
        assertTrue(shown(R.id.frame_layout_waybill) is WaybillFragmentNew)
        d.click("navigation_source")
        assertTrue(shown(R.id.frame_layout_source) is SourceFragmentNew)
        d.profileTab().click("ll_old_version")
        assertFalse(MMKVUtils.getBool("isNewVersion"))
        d.click("navigation_source")
        assertTrue(shown(R.id.frame_layout_source) is SourceFragment)
    }

    @Test
    fun linksOpenTheirScreens() {
        d.loggedInAs("13800000001").profileTab()
        for ((link, screen) in listOf("iv_setting" to "SettingActivity", "rl_layout" to "MessageActivity",
                "rl_bank_card" to "BankCardActivity", "rl_joined" to "IJoinedActivity", "rl_invite" to "InviteActivity")) {
            d.click(link).expectTop(screen)
            d.back().expectTop("MainActivity")
        }
        // Call support: PermissionX explains the phone permission, the user allows, the dialer opens.
        d.click("rl_consult")
        assertTrue(d.until { d.find("positiveBtn") != null })
        d.click("positiveBtn")
        assertTrue(d.until { d.external.any { it.action == Intent.ACTION_CALL && it.data.toString() == "tel:010000000000" } })
    }

    @Test
    fun settingsLeadToAccountAndPermissionsClearTheCacheAndLogOut() {
        val cached = File(d.app.cacheDir, "picture.tmp").apply { writeBytes(ByteArray(3 shl 20)) }
        d.loggedInAs("13800000001").profileTab().click("iv_setting").expectTop("SettingActivity")
        val token = MMKVUtils.getString("token").removePrefix("Bearer ")
        assertEquals("v1.3.28", d.text("tv_version"))
        assertTrue(d.text("tv_cache")!!.startsWith("3."))
        d.click("rl_account_manager").expectTop("AccountManagerActivity")
        d.back().expectTop("SettingActivity")
        d.click("rl_system_permissions").expectTop("SystemPermissionsActivity")
        d.back().expectTop("SettingActivity")
        d.click("rl_clean_cache")
        assertFalse(cached.exists())
        assertTrue(toasted("缓存已清除"))
        d.click("tv_logout").expectTop("LoginActivity")
        assertEquals("", MMKVUtils.getString("token"))
        assertNull(d.server.state().accountForToken(token))
    }
}
