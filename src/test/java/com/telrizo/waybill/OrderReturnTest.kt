package com.telrizo.waybill

import com.telrizo.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** A platform order's return, its receipt and the QR code of a less-than-truckload order (old version). */
@RunWith(RobolectricTestRunner::class)
class OrderReturnTest {
    private val d = AppDriver()

    @After
    fun stop() = d.stop()

    @Test
    fun anOrderIsReturnedWithItsReasonAndTheListShowsIt() {
        d.enterAs("13800000001").openPlatformOrder("YD202506020001")
        d.click("退单")
        assertEquals("BackWaybillDialog", d.dialog?.javaClass?.simpleName)
        d.type("et_reason", "车辆临时故障").click("tv_define")
        assertTrue(d.until { d.toast == "退单成功" })
        d.expectTop("MainActivity")
        assertTrue(d.until { d.text("tv_status") == "已退单" })
        val w = d.waybill("3002")
        assertEquals(9 to "车辆临时故障", w.waybillStatus to w.chargebackReason)
    }

    @Test
    fun aReturnWithoutReasonIsNotSent() {
        d.enterAs("13800000001").openPlatformOrder("YD202506020001")
        d.click("退单").click("tv_define")
        assertEquals("退单理由不能为空", d.toast)
        assertEquals("BackWaybillDialog", d.dialog?.javaClass?.simpleName)
        assertEquals(1, d.waybill("3002").waybillStatus)
    }

    @Test
    fun theReceiptOfADoneOrderOpensInThePictureViewer() {
        d.enterAs("13800000001").openPlatformOrder("YD202505200001")
        assertEquals("已完成", d.text("car_status"))
        d.click("查看回单").expectTop("PictureWatcherActivity")
        assertTrue(d.top!!.intent.getStringExtra("imgUrl")!!.endsWith("/oss/900002.png"))
    }

    @Test
    fun aLessThanTruckloadOrderShowsItsQrCodeWhichIsSavedAndShared() {
        d.enterAs("13800000001").openPlatformOrder("YD202506070001")
        assertEquals("零担", d.text("car_type"))
        d.click("生成二维码")
        assertEquals("ShareQrDialog", d.dialog?.javaClass?.simpleName)
        assertEquals("运单编号： \nYD202506070001\n产品名：家电\n出发：广东省广州市天河区\n到达：河南省郑州市金水区\n备注：易碎品",
            d.text("tv_waybill_id"))
        d.click("保存图片")
        assertEquals("保存成功", d.toast)
        ShadowLog.clear()
        d.click("生成二维码").click("ll_wechat")
        assertNull(d.dialog)
        assertEquals(1, ShadowLog.getLogs().count { it.tag.startsWith("MicroMsg.SDK") && it.msg.startsWith("sendReq") })
    }
}
