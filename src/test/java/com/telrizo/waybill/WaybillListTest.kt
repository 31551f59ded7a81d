package com.telrizo.waybill

import com.telrizo.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.WaybillEndpoints

/** The old version's waybill tab: platform orders and my waybills, their filters and paging. */
@RunWith(RobolectricTestRunner::class)
class WaybillListTest {
    private val d = AppDriver()

    @After
    fun stop() = d.stop()

    /** The numbers of the waybills in the list, in order. */
    private fun numbers() = ((d.find("rv") as androidx.recyclerview.widget.RecyclerView).adapter as com.drake.brv.BindingAdapter)
        .models!!.map { (it as com.telrizo.common.bean.PlatformOrder).waybillNo }

    @Test
    fun platformOrdersAreFilteredByStatusLoadingPlaceAndKeyword() {
        d.enterAs("13800000001")
        assertEquals(10, d.rows())
        d.click("rl_loading_place").clickIn("waybill_picker", "待派车")
        assertTrue(d.until { d.rows() == 2 })
        assertEquals(listOf("YD202506070001", "YD202506020001"), numbers())
        d.click("rl_discharge_place")
        assertTrue(d.until { d.find("city_picker")?.let { d.texts("city_picker").contains("广东省") } == true })
        d.clickIn("city_picker", "广东省").clickIn("city_picker", "深圳市").clickIn("city_picker", "南山区")
        assertTrue(d.until { d.rows() == 1 })
        assertEquals(listOf("YD202506020001"), numbers())
        d.type("et_search", "YD202506070001").click("tv_search")
        assertTrue(d.until { d.find("暂无数据") != null })
    }

    @Test
    fun myWaybillsAreTheOnesTheSupplierDrivesAndOpenTheirDetail() {
        d.enterAs("13800000001").click("我的运单")
        assertTrue(d.until { d.find("waybill_number") != null && d.rows() == 5 })
        d.click("rl_motorcycle_type")
        assertTrue(d.until { d.texts("city_picker").contains("四川省") })
        d.clickIn("city_picker", "四川省").clickIn("city_picker", "成都市").clickIn("city_picker", "全部")
        assertTrue(d.until { d.rows() == 2 })
        assertEquals(listOf("YD202506060001", "YD202506040001"), numbers())
        d.click("rl_loading_place").clickIn("waybill_picker", "进行中")
        assertTrue(d.until { d.rows() == 2 })
        d.click("运单编号: YD202506060001").expectTop("WaybillDetailActivity")
        assertTrue(d.until { d.text("waybill_number") == "运单编号: YD202506060001" })
        assertEquals("进行中", d.text("car_status"))
    }

    @Test
    fun loadMoreAddsTheNextPageOnceAndAnEmptyResultShowsTheEmptyState() {
        synchronized(d.server.state()) {
            val data = d.server.state().section("waybill", WaybillEndpoints.Data::class.java)
            val done = data.waybills.first { it.id == "3008" }
            for (i in 1..8) data.waybills.add(com.google.gson.Gson().run { fromJson(toJson(done), WaybillEndpoints.Waybill::class.java) }
                .apply { id = "39$i"; waybillNo = "YD2025040${i}0001"; dispatchTime = "2025-04-0$i 10:00:00" })
        }
        d.enterAs("13800000001").click("我的运单")
        assertTrue(d.until { d.find("waybill_number") != null && d.rows() == 10 })
        d.scroll("rv")
        assertTrue(d.until { d.rows() == 13 })
        assertEquals(13, numbers().toSet().size)
        d.run(1000)
        assertEquals(13, d.rows())
        // dispatched from the phone's today on (the picker opens on today): none
        d.click("rl_type").clickIn("time_interval_picker", "开始时间")
        assertEquals("请选择日期", d.text("tvTitle"))
        d.click("确定").clickIn("time_interval_picker", "确定")
        assertTrue(d.until { d.find("暂无数据") != null })
    }
}
