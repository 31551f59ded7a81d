package com.telrizo.login

import com.telrizo.AppDriver
import com.telrizo.ProjectActivityManager
import com.telrizo.util.MMKVUtils
import com.therouter.TheRouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The login screen opened to log out closes the other screens. */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {
    private val d = AppDriver()

    @After
    fun stop() = d.stop()

    private fun screens() = ProjectActivityManager.mActivityManagerStack.map { it.javaClass.simpleName }

    /** Logged in with a stored token, on the account settings screen over the main page. */
    private fun onAccountSettings() {
        MMKVUtils.add("first", true)
        val a = d.server.state().account("13800000002")
        MMKVUtils.add("token", "Bearer " + d.server.state().issueToken(a))
        d.launch().expectTop("MainActivity")
        TheRouter.build("http:/account_manager").navigation()
        d.expectTop("AccountManagerActivity")
    }

    @Test
    fun logOffOpensLoginAndClosesTheOtherScreens() {
        onAccountSettings()
        d.click("rl_log_off").click("tv_confirm")
        d.expectTop("LoginActivity")
        assertTrue(screens().toString(), d.until { screens() == listOf("LoginActivity") })
        assertTrue(d.server.state().account("13800000002") == null)
    }

    @Test
    fun loginOpenedWithoutLogoutKeepsTheOtherScreens() {
        onAccountSettings()
        // As the app does on an expired token (code 401).
        TheRouter.build("http://login/login_page").navigation()
        d.expectTop("LoginActivity").run(500)
        assertEquals(listOf("MainActivity", "AccountManagerActivity", "LoginActivity"), screens())
    }
}
