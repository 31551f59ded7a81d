package com.telrizo.waybill_new

import com.telrizo.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** Platform order detail, new version (the supplier's side), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class PlatformOrderNewTest {
    private val d = AppDriver()

    @After
    fun stop() = d.stop()

    @Test
    fun acceptingAFullTruckOrderLeavesItToDispatch() {
        d.openNewWaybillTab().openRow("YD2026030001", "PlatformOrderDetailActivityNew")
        assertTrue(d.until { d.text("tv_send_car") == "确认接单" })
        assertEquals("待接单", d.text("car_status"))
        d.click("tv_send_car").click("tv_confirm")
        assertTrue(d.until { d.text("tv_send_car") == "去派车" })
        assertEquals("待派车", d.text("car_status"))
        assertEquals(2, d.waybill("7001").waybillStatus)
        assertEquals("承运商已确认接单", d.waybill("7001").nodes.last().nodeContent)
    }

    @Test
    fun sendingACarTakesAFreeCarAndDriver() {
        d.openNewWaybillTab().openRow("YD2026030002", "PlatformOrderDetailActivityNew")
        assertTrue(d.until { d.text("tv_send_car") == "去派车" })
        d.click("tv_send_car").expectTop("ChooseCarActivityNew")
        assertTrue(d.until { d.find("粤A10001") != null })
        assertFalse(d.find("tv_next")!!.isEnabled)
        d.clickRow("粤A10001").click("tv_next").expectTop("ChooseDriverActivityNew")
        assertTrue(d.until { d.find("张三") != null })
        // 张三 drives another waybill now: the server refuses and the screen stays.
        d.clickRow("张三").click("tv_next")
        assertTrue(d.until { d.toast == "司机正在运输运单YD2026030003" })
        assertEquals("ChooseDriverActivityNew", d.top?.javaClass?.simpleName)

        d.clickRow("李四").click("tv_next")
        d.expectTop("PlatformOrderDetailActivityNew")
        assertTrue(d.until { d.text("car_status") == "待装车" })
        assertEquals("李四", d.text("tv_driver_name"))
        assertEquals("粤A10001", d.text("tv_car_number"))
        assertEquals("2011", d.waybill("7002").driverId)
    }

    @Test
    fun theDriverIsChangedThroughTheSearchPages() {
        d.openNewWaybillTab().openRow("YD2026030003", "PlatformOrderDetailActivityNew")
        assertTrue(d.until { d.text("tv_driver_name") == "张三" })
        d.click("tv_change_driver").expectTop("ChooseCarActivityNew")
        d.click("ll_input").expectTop("WaybillSearchActivityNew")
        d.type("et_input", "粤A10001").click("tv_search")
        assertTrue(d.until { d.text("tv_car_number") == "粤A10001" })
        d.click("cl_item").click("tv_next").expectTop("ChooseDriverActivityNew")
        d.click("rl_search").expectTop("WaybillSearchActivityNew")
        d.type("et_input", "李四").click("tv_search")
        assertTrue(d.until { d.text("tv_driver_name") == "李四" })
        d.click("cl_item").click("tv_next")
        // The detail and the choosing pages close.
        d.expectTop("MainActivity")
        assertEquals("更换运力成功", d.toast)
        val w = d.waybill("7003")
        assertEquals(listOf("2011", "501", "更换运力"), listOf(w.driverId, w.carId, w.nodes.last().nodeName))
    }

    @Test
    fun anAcceptedLessThanTruckloadOrderSharesAQrCodeToWechat() {
        d.openNewWaybillTab().openRow("YD2026030008", "PlatformOrderDetailActivityNew")
        assertTrue(d.until { d.text("tv_send_car") == "确认接单" })
        d.click("tv_send_car").click("tv_confirm")
        assertTrue(d.until { d.text("tv_send_car") == "生成二维码" })
        d.click("tv_send_car")
        // Two goods lines: the first one's goods and route.
        assertEquals("运单编号： \nYD2026030008\n产品名：家电\n出发：广东省深圳市南山区\n到达：湖南省长沙市岳麓区\n备注：易碎品",
            d.text("tv_waybill_id"))
        ShadowLog.clear()
        d.click("ll_wechat")
        assertNull(d.dialog)
        assertEquals(1, ShadowLog.getLogs().count { it.tag.startsWith("MicroMsg.SDK") && it.msg.startsWith("sendReq") })
    }

    @Test
    fun returningAnOrderNeedsAReason() {
        d.openNewWaybillTab().openRow("YD2026030002", "PlatformOrderDetailActivityNew")
        assertTrue(d.until { d.text("car_status") == "待派车" })
        d.click("tv_right").click("tv_define")
        assertEquals("退单理由不能为空", d.toast)
        assertEquals(2, d.waybill("7002").waybillStatus)

        d.type("et_reason", "车辆故障").click("tv_define")
        d.expectTop("MainActivity")
        assertEquals(98, d.waybill("7002").waybillStatus)
        assertEquals("车辆故障", d.waybill("7002").chargebackReason)
        // The list is told to refresh.
        assertTrue(d.until { d.text("tv_status") == "供应商退单" })
    }
}
