package com.telrizo.waybill_new

import com.telrizo.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.WaybillNewEndpoints

/** The waybill tab, new version: platform orders and my waybills, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class WaybillTabNewTest {
    private val d = AppDriver()

    @After
    fun stop() = d.stop()

    private fun numbers() = d.rows().map { it.waybillNo }

    @Test
    fun platformOrdersAreTheSuppliersAndMyWaybillsThoseTheAccountDrives() {
        d.openNewWaybillTab()
        assertTrue(d.until { d.rows().size == 9 })
        // Newest first; an order of two goods lines shows their count instead of a route.
        assertEquals("运单编号: YD2026030008", d.text("waybill_number"))
        assertEquals("零担", d.text("tv_car_type"))
        assertEquals("该订单有2条货物明细,点击详情进行查看", d.text("tv_detail_num"))

        d.click("我的运单")
        // Another supplier's order that this account drives is among them.
        assertTrue(d.until { numbers() == listOf("YD2026030010", "YD2026030006", "YD2026030005", "YD2026030004", "YD2026030003", "YD2026020007") })
        assertEquals("待装车", d.text("tv_status"))
        assertEquals("指派车辆: 京A20001", d.text("tv_appoint_car"))
    }

    @Test
    fun keywordPlaceAndStatusNarrowTheListsAndNoMatchShowsTheEmptyState() {
        d.openNewWaybillTab()
        assertTrue(d.until { d.rows().size == 9 })
        d.type("et_search", "钢板").click("tv_search")
        assertTrue(d.until { numbers() == listOf("YD2026030003") })
        // The order this account drives for another supplier is no platform order of its own.
        d.type("et_search", "YD2026030010").click("tv_search")
        assertTrue(d.until { d.text("msg") == "暂无数据" })
        d.type("et_search", "").click("tv_search")
        // Loading place, from the district tree.
        d.click("rl_discharge_place").click("广东省").click("深圳市").click("南山区")
        assertTrue(d.until { numbers() == listOf("YD2026030008") })

        d.click("我的运单")
        assertTrue(d.until { numbers().size == 6 })
        d.click("rl_loading_place").click("已完成")
        assertTrue(d.until { numbers() == listOf("YD2026020007") })
        assertEquals("已完成", d.text("tv_loading_place"))
        // 进行中 is 待装车 to 待确认纸质回单.
        d.click("rl_loading_place").click("进行中")
        assertTrue(d.until { numbers() == listOf("YD2026030010", "YD2026030006", "YD2026030005", "YD2026030004", "YD2026030003") })
    }

    @Test
    fun theUnloadingPlaceChosenFirstFiltersByUnloadingPlace() {
        synchronized(d.server.state()) {
            WaybillNewEndpoints.data(d.server.state()).waybills.first { it.waybillNo == "YD2026030001" }.subOrders[0].receiveAddress = "四川省成都市武侯区"
        }
        d.openNewWaybillTab()
        assertTrue(d.until { d.rows().size == 9 })
        d.click("rl_motorcycle_type").click("四川省").click("成都市").click("武侯区")
        assertTrue(d.until { numbers() == listOf("YD2026030001") })
    }
}
