package com.telrizo.login

import com.telrizo.AppDriver
import com.telrizo.common.UserInfoManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Resetting the password by SMS code from the login screen, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ForgetPwdTest {
    private val d = AppDriver()
    private val phone = "13800000002"

    @After
    fun stop() = d.stop()

    private fun stepOne() {
        d.launch().expectTop("LoginActivity")
        d.click("tv_agree")
        d.click("is_check").click("tv_login_by_pwd").click("tv_forget_pwd").expectTop("ForgetPwdActivity")
        d.type("et_phone_number", phone).click("tv_get_code")
        assertTrue(d.until { d.server.state().smsCode(phone, "restPassword") != null })
    }

    private fun login(pwd: String) {
        d.type("et_phone_number", phone).type("et_pwd", pwd).click("btn_login")
    }

    @Test
    fun newPasswordLogsInAndTheOldOneFails() {
        stepOne()
        d.type("et_code", d.server.state().smsCode(phone, "restPassword")).click("btn_next")
        assertTrue(d.until { d.find("btn_complete") != null })
        d.type("et_pwd", "changed99").type("et_repeat_pwd", "changed99").click("btn_complete")
        d.expectTop("LoginActivity")
        assertEquals("密码修改成功", d.toast)

        d.click("tv_login_by_pwd")
        login("test123456")
        assertTrue(d.until { d.toast == "密码错误" })
        login("changed99")
        assertTrue(d.until { UserInfoManager.userInfo?.supplierPhone == phone })
    }

    @Test
    fun codeNotSentForTheResetKeepsStepOne() {
        stepOne()
        // A code the server sent this phone for logging in is not a reset code.
        d.type("et_code", d.server.state().newSmsCode(phone, "login")).click("btn_next")
        assertTrue(d.until { d.toast == "验证码错误" })
        d.run(300)
        assertNull(d.find("btn_complete"))
        assertNotNull(d.find("btn_next"))
    }

    @Test
    fun stepTwoIsBackAfterTheScreenIsRecreatedAndResetsThePhonesPassword() {
        stepOne()
        d.type("et_code", d.server.state().smsCode(phone, "restPassword")).click("btn_next")
        assertTrue(d.until { d.find("btn_complete") != null })
        d.top!!.recreate()
        // The activity shows step one anew over the restored step two: back uncovers it.
        d.run().back()
        assertEquals("设置新密码", d.text("tv_title"))
        d.type("et_pwd", "changed99").type("et_repeat_pwd", "changed99").click("btn_complete")
        d.expectTop("LoginActivity")
        assertEquals("changed99", d.server.state().account(phone).password)
    }
}
