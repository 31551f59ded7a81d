package com.telrizo.login

import com.telrizo.AppDriver
import com.telrizo.common.UserInfoManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Registering from the login screen, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class RegisterTest {
    private val d = AppDriver()
    private val phone = "13900000009"

    @After
    fun stop() = d.stop()

    private fun fillRegister(pwd: String, repeat: String, code: String) {
        d.launch().expectTop("LoginActivity")
        d.click("tv_agree")
        d.click("tv_register").expectTop("RegisterActivity")
        d.type("et_phone_number", phone).type("et_code", code)
        d.type("et_pwd", pwd).type("et_repeat_pwd", repeat).click("is_check").click("btn_register")
    }

    @Test
    fun registeredAccountLogsIn() {
        d.launch().expectTop("LoginActivity")
        d.click("tv_agree")
        d.click("tv_register").expectTop("RegisterActivity")
        d.type("et_phone_number", phone).click("tv_get_code")
        assertTrue(d.until { d.server.state().smsCode(phone, "register") != null })
        d.type("et_code", d.server.state().smsCode(phone, "register"))
        d.type("et_pwd", "newpass1").type("et_repeat_pwd", "newpass1").click("is_check").click("btn_register")
        d.expectTop("LoginActivity")
        assertEquals("注册成功！", d.toast)

        d.click("is_check").click("tv_login_by_pwd")
        d.type("et_phone_number", phone).type("et_pwd", "newpass1").click("btn_login")
        // A new account has no supplier type yet: login opens the identity verification page.
        d.expectTop("AuthenticationActivity")
        assertEquals(phone, UserInfoManager.userInfo?.supplierPhone)
    }

    @Test
    fun differentPasswordsAreRefusedBeforeAnyRequest() {
        fillRegister("newpass1", "newpass2", "123456")
        assertEquals("两次密码不一致", d.toast)
        assertEquals("RegisterActivity", d.top?.javaClass?.simpleName)
        assertNull(d.server.state().account(phone))
    }
}
