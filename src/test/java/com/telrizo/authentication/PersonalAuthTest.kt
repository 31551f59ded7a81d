package com.telrizo.authentication

import android.Manifest
import com.telrizo.AppDriver
import com.telrizo.util.MMKVUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.AuthEndpoints
import java.io.File

/** Personal verification: photos, OCR, dates, area, submit and prefill, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PersonalAuthTest {
    private val d = AppDriver()

    @After
    fun stop() = d.stop()

    /** Logs the unclassified user in (login sends them to verification) and picks personal. */
    private fun personalPage() {
        d.launch().expectTop("LoginActivity")
        if (d.dialog != null) d.click("tv_agree")
        d.click("is_check").click("tv_login_by_pwd")
        d.type("et_phone_number", "13800000002").type("et_pwd", "test123456").click("btn_login")
        d.expectTop("AuthenticationActivity").click("iv_auth_person")
        assertTrue(d.until { d.find("btn_commit") != null && d.dialog == null })
    }

    /** Name, number, dates (start picked, end "long-term" through the picker's cancel), address, phone. */
    private fun fillTexts() {
        d.type("et_name", "赵六").type("et_id", "410105199203030033")
        d.click("et_start_time").click("确定")
        d.click("et_end_time").click("长期")
        d.type("et_area_detail", "花园路2号").type("et_phone", "13800000002")
    }

    @Test
    fun newUserSubmitsPersonalVerificationAndFaceVerificationOpens() {
        personalPage()
        // Back side by camera: uploaded, OCR recognises nothing, the picture is kept.
        d.click("cl_back").click("拍照").click("同意").expectTop("CameraActivity").click("btn_take_photo")
        d.expectTop("AuthenticationActivity")
        assertTrue(d.until { d.server.state().let { s -> synchronized(s) { standin.OssEndpoints.oss(s).files.any { it.owner == "1002" } } } && d.dialog == null })
        // Front side from the gallery: cropped, uploaded, OCR reads no name: the scan is refused.
        // (Storage reading allowed before: asked for on SDK 35, READ_EXTERNAL_STORAGE comes back refused.)
        shadowOf(d.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        d.click("cl_header").click("从相册选择").pick(File("stubs/server/oss/receipt.png"))
        d.expectTop("CameraActivity").click("btn_take_photo").expectTop("AuthenticationActivity")
        assertTrue(d.until { d.toast == "扫描失败,请重新扫描" })
        fillTexts()
        d.click("et_area").click("河南省").click("郑州市").click("金水区")
        assertEquals("河南省-郑州市-金水区", d.text("et_area"))
        d.click("btn_commit").expectTop("FaceVerifyActivity")
        assertEquals("赵六", d.text("tv_name"))
        assertEquals("410105199203030033", d.text("tv_id_no"))

        val s = d.server.state()
        val rec = AuthEndpoints.record(s, s.account("13800000002"))!!
        assertEquals(1, rec.type)
        assertEquals("长期", rec.fields["idCardValidOver"])
        assertEquals("410105", rec.fields["districtCode"])
        assertTrue(rec.fields["idCardBack"]!!.contains("/oss/"))
        assertEquals("", rec.fields["idCardFront"])
        assertEquals(1, s.account("13800000002").supplierType)
        assertEquals(0, s.account("13800000002").authStatus)
        assertEquals("赵六", s.account("13800000002").supplierName)
    }

    @Test
    fun submitWithoutAreaIsRefusedBeforeAnythingIsSent() {
        personalPage()
        fillTexts()
        d.click("btn_commit")
        assertEquals("请选择地区", d.toast)
        d.run(500)
        assertNull(AuthEndpoints.record(d.server.state(), d.server.state().account("13800000002")))
        assertEquals("AuthenticationActivity", d.top?.javaClass?.simpleName)
    }

    @Test
    fun verifiedUserSeesTheSubmissionFromTheProfileTabReadOnly() {
        MMKVUtils.add("token", "Bearer " + d.server.state().issueToken(d.server.state().account("13800000001")))
        d.launch().expectTop("MainActivity")
        d.until(3_000) { d.dialog?.let { d.click("tv_cancel"); false } ?: true }
        d.click("navigation_mine").click("rl_auth_data").expectTop("AuthenticationActivity")
        assertTrue(d.until { d.text("et_name") == "张三" })
        assertEquals("河南省-郑州市-金水区", d.text("et_area"))
        assertEquals("2035-06-01", d.text("et_end_time"))
        assertNull(d.find("btn_commit"))
        assertFalse(d.find("et_name")!!.isEnabled)
    }
}
