package com.telrizo.waybill

import com.telrizo.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sending a car and changing the driver of a platform order (old version). */
@RunWith(RobolectricTestRunner::class)
class SendCarTest {
    private val d = AppDriver()

    @After
    fun stop() = d.stop()

    private fun chooseDriver(name: String) {
        d.expectTop("ChooseDriverActivity")
        assertTrue(d.until { d.find("tv_driver_name") != null })
        d.run(500).searchIn("et_driver_keyword", name)
        assertTrue(d.until { d.find(name) != null && d.texts("rv").count { it == name } == 1 })
        d.row(name).performClick()
        d.run().click("tv_next")
    }

    @Test
    fun aCarAndADriverAreSentAndTheOrderWaitsForLoading() {
        d.enterAs("13800000001").openPlatformOrder("YD202506020001")
        d.click("去派车").expectTop("ChooseCarActivity")
        assertTrue(d.until { d.find("粤A10001") != null })
        d.row("粤A10001").performClick()
        d.run().click("tv_next")
        chooseDriver("王五")
        assertTrue(d.until { d.toast == "派车成功" && d.top is PlatformOrderDetailActivity })
        assertTrue(d.until { d.text("car_status") == "待装车" })
        assertEquals("粤A10001", d.text("tv_car_number"))
        assertEquals("王五", d.text("tv_driver_name"))
        val w = d.waybill("3002")
        assertEquals(listOf(2, "501", "2012", null), listOf(w.waybillStatus, w.carId, w.driverId, w.guaCarId))
    }

    @Test
    fun aTractorGoesOnlyWithATrailerAndABusyCarCannotBeChosen() {
        d.enterAs("13800000001").openPlatformOrder("YD202506020001")
        d.click("去派车").expectTop("ChooseCarActivity")
        d.searchIn("et_car_number", "粤A10002")
        assertTrue(d.until { d.text("tv_un_select_reason") == "运输中（YD202506030001）" })
        d.row("粤A10002").performClick()
        d.run()
        assertFalse(d.find("tv_next")!!.isEnabled)
        d.searchIn("et_car_number", "粤A10003")
        assertTrue(d.until { d.find("粤A10003") != null && d.find("粤A10002") == null })
        d.row("粤A10003").performClick()
        d.run()
        assertFalse(d.find("tv_next")!!.isEnabled)
        d.searchIn("et_car_number", "挂")
        assertTrue(d.until { d.find("粤A1004挂") != null })
        d.row("粤A1004挂").performClick()
        d.run()
        assertTrue(d.find("tv_next")!!.isEnabled)
        d.click("tv_next")
        chooseDriver("赵六")
        assertTrue(d.until { d.text("car_status") == "待装车" })
        val w = d.waybill("3002")
        assertEquals(listOf("503", "504", "2013"), listOf(w.carId, w.guaCarId, w.driverId))
    }

    @Test
    fun theDriverOfASentOrderIsChanged() {
        d.enterAs("13800000001").openPlatformOrder("YD202506080001")
        d.click("tv_change_driver").expectTop("ChooseCarActivity")
        assertTrue(d.until { d.find("粤A10001") != null })
        d.row("粤A10001").performClick()
        d.run().click("tv_next")
        chooseDriver("赵六")
        assertTrue(d.until { d.toast == "更换运力成功" && d.top is PlatformOrderDetailActivity })
        assertTrue(d.until { d.text("tv_driver_name") == "赵六" })
        val w = d.waybill("3010")
        assertEquals(listOf(2, "501", "2013"), listOf(w.waybillStatus, w.carId, w.driverId))
        assertNull(w.guaCarId)
    }
}
