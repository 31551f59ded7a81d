package com.telrizo.waybill

import android.content.Intent
import com.telrizo.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The platform order detail (old version) and accepting an order, with or without its e-contract. */
@RunWith(RobolectricTestRunner::class)
class PlatformOrderTest {
    private val d = AppDriver()

    @After
    fun stop() = d.stop()

    @Test
    fun detailShowsTheOrderItsCapacityAndProgressCallsTheDriverAndOpensCarAndDriver() {
        d.enterAs("13800000001").openPlatformOrder("YD202506080001")
        assertEquals(listOf("待装车", "整车", "粤A10005", "李四", "13700000011"),
            listOf("car_status", "car_type", "tv_car_number", "tv_driver_name", "tv_driver_number").map { d.text(it) })
        // the progress, newest first
        assertTrue(d.until { d.texts("rv_process").firstOrNull() == "已派车" })
        d.click("tv_connect_driver")
        assertEquals(Intent.ACTION_CALL to "tel:13700000011", d.external.last().let { it.action to it.dataString })
        d.click("tv_call")
        assertEquals("tel:13900000009", d.external.last().dataString)
        // the car's page is asked for (the transport screens are not part of this)
        d.find("cl_car_info")!!.performClick()
        val car = shadowOf(d.app).nextStartedActivity
        assertEquals(listOf("AddNewCarActivity", "checkCar", "粤A10005"),
            listOf(car.component?.shortClassName?.substringAfterLast('.'), car.getStringExtra("flag"), car.getStringExtra("plate")))
        d.find("cl_driver_info")!!.performClick()
        val driver = shadowOf(d.app).nextStartedActivity
        assertEquals(listOf("AddDocumentsActivity", "waybill_detail", "2011"),
            listOf(driver.component?.shortClassName?.substringAfterLast('.'), driver.getStringExtra("flag"), driver.getStringExtra("id")))
    }

    @Test
    fun anOrderWithoutContractIsAcceptedAfterTheTip() {
        d.enterAs("13800000001").openPlatformOrder("YD202506090001")
        d.click("确认接单")
        assertEquals("TipDialog", d.dialog?.javaClass?.simpleName)
        d.click("tv_confirm")
        assertTrue(d.until { d.text("car_status") == "待派车" && d.text("tv_send_car") == "去派车" })
        assertEquals(1, d.waybill("3011").waybillStatus)
        assertTrue(d.texts("rv_process").first().startsWith("承运商已确认接单"))
    }

    @Test
    fun anIndividualSignsTheContractByHand() {
        d.enterAs("13800000001").openPlatformOrder("YD202506010001")
        d.click("确认接单").expectTop("ContractPreviewActivity")
        assertEquals("手写签名", d.text("btn_confirm"))
        d.click("btn_confirm").expectTop("SignatureActivity")
        d.draw("signaturePad").click("btnSubmit")
        d.expectTop("PlatformOrderDetailActivity")
        assertTrue(d.until { d.text("car_status") == "待派车" })
        val w = d.waybill("3001")
        assertTrue(w.signatureImageUrl, w.signatureImageUrl.contains("/oss/"))
    }

    @Test
    fun anEnterpriseAcceptsWithItsSeal() {
        d.enterAs("13800000003").openPlatformOrder("YD202506010101")
        d.click("确认接单").expectTop("ContractPreviewActivity")
        d.click("使用印章")
        assertEquals("SealConfirmDialog", d.dialog?.javaClass?.simpleName)
        d.click("tv_confirm").expectTop("PlatformOrderDetailActivity")
        assertTrue(d.until { d.text("car_status") == "待派车" })
        val w = d.waybill("3101")
        assertEquals(1, w.waybillStatus)
        assertTrue(w.sealUrl, w.sealUrl.endsWith("/tms/seal/1003.png"))
    }

    @Test
    fun anOrderTheServerNoLongerOffersStaysAsItWasWithTheServersReason() {
        d.enterAs("13800000001").openPlatformOrder("YD202506090001")
        synchronized(d.server.state()) { d.waybill("3011").waybillStatus = 9 }
        d.click("确认接单").click("tv_confirm")
        assertTrue(d.until { d.toast == "当前运单状态为已退单，不能进行此操作" })
        assertEquals("待确认", d.text("car_status"))
        assertNull(d.dialog)
    }
}
