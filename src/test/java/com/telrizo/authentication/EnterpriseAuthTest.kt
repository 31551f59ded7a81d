package com.telrizo.authentication

import com.telrizo.AppDriver
import com.telrizo.source.openMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.AuthEndpoints

/** Enterprise verification: licence and permit pictures, OCR, the legal person's ID, dates, area, submit, prefill. */
@RunWith(RobolectricTestRunner::class)
class EnterpriseAuthTest {
    private val d = AppDriver()

    @After
    fun stop() = d.stop()

    /** The unclassified user, from the main screen's reminder, picks enterprise. */
    private fun enterprisePage() {
        d.openMain("13800000002")
        d.click("iv_auth_tip").expectTop("AuthenticationActivity").click("iv_auth_enterprise")
        assertTrue(d.until { d.find("btn_commit") != null && d.dialog == null })
    }

    /** Takes a picture for the slot [key] with the camera and waits until it is uploaded and read. */
    private fun photo(key: String) {
        val uploads = synchronized(d.server.state()) { standin.OssEndpoints.oss(d.server.state()).files.size }
        d.click(key).click("拍照")
        if (d.find("同意") != null) d.click("同意")
        d.expectTop("CameraActivity").click("btn_take_photo").expectTop("AuthenticationActivity")
        assertTrue(d.until { synchronized(d.server.state()) { standin.OssEndpoints.oss(d.server.state()).files.size } > uploads && d.dialog == null })
    }

    @Test
    fun newUserSubmitsEnterpriseVerificationAndFaceVerificationOpens() {
        enterprisePage()
        photo("cl_business_license")
        photo("cl_road_transport_permit")
        photo("cl_header")
        photo("cl_back")
        // OCR recognised nothing: the user types the licence and ID fields.
        d.type("et_company_name", "郑州快运有限公司").type("et_leder_name", "李雷")
            .type("et_social_credit_code", "91410105MA0000002Y")
        d.click("rl_area").click("河南省").click("郑州市").click("金水区")
        assertEquals("河南省-郑州市-金水区", d.text("tv_area"))
        d.type("et_area_detail", "农业路9号")
        d.click("rl_register_date").click("确定")
        d.type("et_register_money", "300")
        d.click("rl_period_of_validity").click("长期")
        d.type("et_business_code", "豫交运管许可郑字410105000002号")
        d.click("rl_term_of_validity").click("确定")
        d.type("et_legal_name", "李雷").type("et_legal_id_code", "410105198804040044")
        d.click("rl_start_time").click("确定")
        d.click("rl_end_time").click("长期")
        d.type("et_legal_phone", "13700000002").type("et_contact_name", "韩梅梅").type("et_contact_phone", "13700000003")
        d.click("btn_commit").expectTop("FaceVerifyActivity")
        assertEquals("李雷", d.text("tv_name"))
        assertEquals("13700000002", d.text("tv_phone_num"))

        val s = d.server.state()
        val rec = AuthEndpoints.record(s, s.account("13800000002"))!!
        assertEquals(2, rec.type)
        assertEquals("长期", rec.fields["businessLicenseValidDate"])
        assertEquals("长期", rec.fields["legalPersonIdCardValidOver"])
        for (pic in listOf("businessLicense", "roadTranLicensePic", "legalPersonIdCardFront", "legalPersonIdCardBack")) {
            assertTrue(pic, rec.fields[pic]!!.contains("/oss/"))
        }
        assertEquals(2, s.account("13800000002").supplierType)
        assertEquals("郑州快运有限公司", s.account("13800000002").supplierName)
        assertEquals(0, s.account("13800000002").authStatus)
    }

    @Test
    fun submitWithoutTheCreditCodeIsRefusedBeforeAnythingIsSent() {
        enterprisePage()
        d.type("et_company_name", "郑州快运有限公司").click("btn_commit")
        assertEquals("请输入统一社会信用代码", d.toast)
        d.run(500)
        assertNull(AuthEndpoints.record(d.server.state(), d.server.state().account("13800000002")))
    }

    @Test
    fun verifiedEnterpriseSeesItsSubmissionFromTheProfileTabReadOnly() {
        d.openMain("13800000003")
        d.click("navigation_mine").click("rl_auth_data").expectTop("AuthenticationActivity")
        assertTrue(d.until { d.text("et_company_name") == "示例物流有限公司" })
        assertEquals("河南省-郑州市-金水区", d.text("tv_area"))
        assertEquals("李四", d.text("et_legal_name"))
        assertEquals("李四", d.text("et_leder_name"))
        assertEquals("长期", d.text("tv_end_time"))
        assertNull(d.find("btn_commit"))
        assertFalse(d.find("et_company_name")!!.isEnabled)
    }
}
