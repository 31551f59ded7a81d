package com.telrizo.authentication

import android.Manifest
import android.content.Intent
import android.os.Looper
import com.telrizo.AppDriver
import com.telrizo.util.MMKVUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The ways into verification (login, the main screen's reminder, the profile tab) and the supplier notice. */
@RunWith(RobolectricTestRunner::class)
class AuthEntryTest {
    private val d = AppDriver()

    @After
    fun stop() = d.stop()

    /** Opens the main screen with a stored token and declines the start-up prompts until [text] shows. */
    private fun mainScreen(phone: String, text: String? = null) {
        MMKVUtils.add("token", "Bearer " + d.server.state().issueToken(d.server.state().account(phone)))
        d.launch().expectTop("MainActivity")
        d.until(3_000) { text != null && d.find(text) != null || d.dialog?.let { d.click("tv_cancel"); false } ?: (text == null) }
    }

    @Test
    fun loginOfAnUnclassifiedUserOffersTheChoiceAndSkipOpensTheMainScreen() {
        d.launch().expectTop("LoginActivity")
        if (d.dialog != null) d.click("tv_agree")
        d.click("is_check").click("tv_login_by_pwd")
        d.type("et_phone_number", "13800000002").type("et_pwd", "test123456").click("btn_login")
        d.expectTop("AuthenticationActivity")
        assertTrue(d.until { d.find("iv_auth_person") != null && d.find("iv_auth_enterprise") != null })
        d.click("跳过").expectTop("MainActivity")
    }

    @Test
    fun mainReminderOpensTheChoiceWhoseSkipReturnsToTheMainScreen() {
        mainScreen("13800000002", "立即认证")
        val main = d.top
        d.click("立即认证").expectTop("AuthenticationActivity")
        assertTrue(d.until { d.find("iv_auth_person") != null })
        // Not from login: skip only closes the page, back to the same main screen.
        d.click("跳过").expectTop("MainActivity")
        assertTrue(d.top === main)
    }

    @Test
    fun profileTabOffersAVerifiedUserTheSupplierNoticeWithItsCallButton() {
        mainScreen("13800000003")
        d.click("navigation_mine")
        d.click("rl_attestation").expectTop("ApplyForSupplierActivity")
        shadowOf(d.app).grantPermissions(Manifest.permission.CALL_PHONE)
        d.find("tv_right")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val call = shadowOf(d.app).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call?.action)
        assertEquals("tel:055501234567", call?.data.toString())
        d.click("btn_get_it").expectTop("MainActivity")
    }
}
