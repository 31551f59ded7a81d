package com.telrizo.login

import com.telrizo.AppDriver
import com.telrizo.ProjectActivityManager
import com.telrizo.mine.loggedInAs
import com.telrizo.mine.profileTab
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Logging out from the settings page: the login screen opened with key=logout closes the other screens. */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {
    private val d = AppDriver()

    @After
    fun stop() = d.stop()

    private fun screens() = ProjectActivityManager.mActivityManagerStack.map { it.javaClass.simpleName }

    private fun onSettings() {
        d.loggedInAs("13800000001").profileTab().click("iv_setting").expectTop("SettingActivity")
    }

    @Test
    fun logOutLeavesOnlyTheLoginScreen() {
        onSettings()
        d.click("tv_logout").expectTop("LoginActivity")
        assertTrue(screens().toString(), d.until { screens() == listOf("LoginActivity") })
    }

    @Test
    fun expiredSessionOpensLoginOverTheOtherScreens() {
        onSettings()
        d.server.state().dropTokens(d.server.state().account("13800000001"))
        // The server answers 401, and the app opens the login screen without key=logout.
        d.click("tv_logout").expectTop("LoginActivity").run(500)
        assertEquals(listOf("MainActivity", "SettingActivity", "LoginActivity"), screens())
    }
}
