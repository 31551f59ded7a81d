package com.telrizo.authentication

import com.telrizo.AppDriver
import com.telrizo.common.UserInfoManager
import com.telrizo.common.repository.CommonRepository
import com.telrizo.source.Page
import com.telrizo.source.SourceHallFragment
import com.telrizo.source.openMain
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.AuthEndpoints

/**
 * Face verification after a submission. The face SDK is a stand-in that never passes; the server
 * records the result the app reports (authCallback) and the user's authStatus follows from it.
 */
@RunWith(RobolectricTestRunner::class)
class FaceVerifyTest {
    private val d = AppDriver()

    @After
    fun stop() = d.stop()

    /** 13800000002 with a personal submission whose face verification has not passed. */
    private fun submitted(): AuthEndpoints.Record {
        val s = d.server.state()
        val rec = AuthEndpoints.Record().apply {
            id = "5101"; accountId = "1002"; type = 1
            fields = linkedMapOf("trueName" to "赵六", "phone" to "13800000002", "idCard" to "410105199203030033",
                "idCardFront" to "", "idCardBack" to "", "idCardValidStart" to "2020-01-01", "idCardValidOver" to "长期",
                "address" to "花园路2号", "provinceCode" to "410000", "cityCode" to "410100", "districtCode" to "410105")
        }
        synchronized(s) {
            AuthEndpoints.auth(s).records.add(rec)
            s.account("13800000002").apply { supplierType = 1; supplierName = "赵六"; supplierId = "410105199203030033" }
        }
        return rec
    }

    @Test
    fun notPassedLeavesTheUserUnverifiedAndAReportedPassVerifiesThem() {
        submitted()
        d.openMain("13800000002")
        // The reminder is declined by openMain; the profile tab leads to the prefilled form.
        d.click("navigation_mine").click("rl_attestation").expectTop("AuthenticationActivity")
        assertTrue(d.until { d.text("et_name") == "赵六" })
        assertEquals("河南省-郑州市-金水区", d.text("et_area"))
        d.click("btn_commit").expectTop("FaceVerifyActivity")
        assertEquals("赵六", d.text("tv_name"))
        d.click("btn_start_face_verify")
        assertTrue(d.until { d.toast == "刷脸失败!" })
        val s = d.server.state()
        assertNotNull(AuthEndpoints.auth(s).faces["1002"])
        assertEquals(0, s.account("13800000002").authStatus)

        // The SDK's pass, as FaceVerifyActivity reports it.
        assertEquals(200, runBlocking { CommonRepository.authCallback() }.code)
        assertEquals(1, s.account("13800000002").authStatus)
        // The app started again: no reminder, and quoting opens the price dialog.
        d.top!!.finishAffinity()
        d.run().launch().expectTop("MainActivity").run(1000)
        assertEquals(1, UserInfoManager.userInfo?.authStatus)
        assertNull(d.find("立即认证"))
        d.click("navigation_source")
        val hall = Page(d, SourceHallFragment::class.java)
        assertTrue(d.until { hall.ids().isNotEmpty() })
        hall.click("cl_item")
        d.expectTop("SourceHallDetailActivity")
        assertTrue(d.until { d.text("btn_quote") == "报价" })
        d.click("btn_quote")
        assertNotNull(d.find("edit_quote"))
    }

    @Test
    fun aPassIsRefusedWithoutAFaceSessionForTheSubmission() {
        val rec = submitted()
        d.openMain("13800000002")
        val refused = runBlocking { CommonRepository.authCallback() }
        assertEquals(500, refused.code)
        assertEquals("请先进行人脸识别", refused.msg)
        assertEquals(0, d.server.state().account("13800000002").authStatus)
        assertTrue(!rec.facePassed)
        assertNull(AuthEndpoints.auth(d.server.state()).faces["1002"])
    }
}
