package com.telrizo

import com.telrizo.util.MMKVUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Start-up and login, through the app's own screens against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val d = AppDriver()

    @After
    fun stop() = d.stop()

    private fun onLogin() {
        d.launch()
        assertEquals("v1.3.28", d.text("tv_version"))
        d.expectTop("LoginActivity")
        if (d.dialog != null) d.click("tv_agree")
        d.click("is_check")
    }

    private fun loginByPwd(phone: String, pwd: String) {
        d.click("tv_login_by_pwd")
        d.type("et_phone_number", phone).type("et_pwd", pwd).click("btn_login")
    }

    @Test
    fun noTokenOpensLoginAndPasswordLoginTakesTheMainRoute() {
        onLogin()
        loginByPwd("13800000001", "test123456")
        d.expectTop("MainActivity")
        assertTrue(MMKVUtils.getString("token").startsWith("Bearer "))
        assertEquals("13800000001", com.telrizo.common.UserInfoManager.userInfo?.supplierPhone)
    }

    @Test
    fun smsCodeLogin() {
        onLogin()
        d.type("et_phone_number", "13800000001").click("btn_get_code")
        assertTrue(d.until { d.server.state().smsCode("13800000001", "login") != null })
        d.type("et_verification_code", d.server.state().smsCode("13800000001", "login")).click("btn_login")
        d.expectTop("MainActivity")
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        onLogin()
        loginByPwd("13800000001", "wrong-pwd")
        assertTrue(d.until { d.toast == "密码错误" })
        assertEquals("LoginActivity", d.top?.javaClass?.simpleName)
    }

    @Test
    fun unregisteredPhoneOffersRegistration() {
        onLogin()
        loginByPwd("13900000000", "test123456")
        assertTrue(d.until { d.find("tv_confirm") != null })
        d.click("注册")
        d.expectTop("RegisterActivity")
    }

    @Test
    fun storedTokenFetchesTheUserAndTakesTheMainRoute() {
        val account = d.server.state().account("13800000003")
        MMKVUtils.add("token", "Bearer " + d.server.state().issueToken(account))
        d.launch()
        d.expectTop("MainActivity")
        assertEquals("示例物流有限公司", MMKVUtils.getParcelable("user_info", com.telrizo.common.bean.UserInfo::class.java)?.supplierName)
    }

    @Test
    fun newerServerVersionForcesTheUpgradeAndCancelClosesTheApp() {
        d.server.state().version = "1.3.29"
        d.launch()
        assertTrue(d.until { d.text("tv_content") == "当前版本过低,请升级到最新版本" })
        d.click("tv_cancel")
        d.expectTop(null)
    }

    @Test
    fun unreachableServerShowsTheNetworkErrorDialog() {
        d.server.stop()
        d.launch()
        assertTrue(d.until { d.text("tv_content")?.startsWith("网络链接错误") == true })
    }
}
