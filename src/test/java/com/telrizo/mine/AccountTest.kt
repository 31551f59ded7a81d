package com.telrizo.mine

import com.telrizo.AppDriver
import com.telrizo.util.MMKVUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Account and security (settings → 账号与安全): log off, change the phone, change the password. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val d = AppDriver()
    private val state get() = d.server.state()

    @After
    fun stop() = d.stop()

    private fun accountScreen() {
        d.loggedInAs("13800000001").profileTab().click("iv_setting").click("rl_account_manager")
        d.expectTop("AccountManagerActivity")
    }

    private fun code(phone: String, type: String): String {
        assertTrue(d.until { state.smsCode(phone, type) != null })
        return state.smsCode(phone, type)
    }

    @Test
    fun logOffRemovesTheAccountAndReturnsToLogin() {
        accountScreen()
        assertEquals("138****0001", d.text("tv_account"))
        d.click("rl_log_off")
        assertEquals("确认注销该帐号吗？", d.text("tv_content"))
        d.click("tv_confirm").expectTop("LoginActivity")
        assertNull(state.account("13800000001"))
        assertEquals("", MMKVUtils.getString("token"))
    }

    @Test
    fun changePhoneMovesTheAccountToTheNewNumber() {
        accountScreen()
        d.click("rl_account")
        d.type("et_phone_number", "1390000009").click("tv_get_code")
        assertTrue(toasted("请输入正确的手机号码"))
        d.type("et_phone_number", "13900000099").click("tv_get_code")
        val right = code("13900000099", "mobileChange")
        d.type("et_code", right + "0").click("btn_next")
        assertTrue(d.until { toasted("验证码错误") })
        d.run()
        assertNull(d.dialog)
        d.type("et_code", right).click("btn_next")
        d.expectTop("LoginActivity")
        assertEquals("1001", state.account("13900000099")?.id)
        assertNull(state.account("13800000001"))
    }

    @Test
    fun changePasswordAfterTheSmsCheck() {
        accountScreen()
        d.click("cl_change_pwd")
        d.click("tv_get_code")
        d.type("et_code", code("13800000001", "restPassword")).click("btn_next")
        assertTrue(d.until { d.find("et_repeat_pwd") != null })
        d.type("et_pwd", "newpass1").type("et_repeat_pwd", "newpass2").click("btn_complete")
        assertTrue(toasted("两次密码输入不一致"))
        d.type("et_repeat_pwd", "newpass1").click("btn_complete")
        d.expectTop("LoginActivity")
        assertEquals("newpass1", state.account("13800000001").password)
    }
}
