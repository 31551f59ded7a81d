package com.telrizo.capacity

import com.telrizo.AppDriver
import com.telrizo.common.bean.CarBean
import com.telrizo.common.bean.DriverBean
import com.telrizo.common.view.indexbar.HoverHeaderModel
import com.telrizo.mine.loggedInAs
import com.telrizo.transport_capacity.activity.AddNewCarActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The transport tab of the main screen: my cars, my drivers and the two add buttons. */
@RunWith(RobolectricTestRunner::class)
class TransportTabTest {
    private val d = AppDriver()

    @After
    fun stop() = d.stop()

    @Test
    fun myCarsNewestFirstAndTheKeywordFilters() {
        d.loggedInAs("13800000001").click("navigation_transport")
        assertTrue(d.until { d.rows<CarBean>().map { it.plate } == listOf("京E56789", "京D45678", "京C34567", "京B23456", "京A12345", "粤A10002", "粤A10001", "粤A10003", "粤A1004挂", "粤A10005") })
        assertEquals("车型: 轻型普通货车", d.text("tv_car_type"))
        d.type("et_search", "罐式").click("tv_search")
        assertTrue(d.until { d.rows<CarBean>().map { it.plate } == listOf("京D45678", "粤A10005") })
        // Another supplier's car is not found: the empty state shows.
        d.type("et_search", "沪A67890").click("tv_search")
        assertTrue(d.until { d.text("msg") == "暂无数据" })
        d.click("tv_add_new_car").expectTop("AddNewCarActivity")
        assertEquals("addNewCar", (d.top as AddNewCarActivity).flag)
        assertEquals("添加车辆", d.text("tv_title"))
    }

    @Test
    fun myDriversUnderTheirNamesFirstLetterAndTheAddDriverButton() {
        d.loggedInAs("13800000001").click("navigation_transport").click("我的司机")
        // Own entry under "#", then by the name's first letter; one without documents last.
        assertTrue(d.until { d.rows<Any>().size == 13 })
        assertEquals(listOf("#", "张三", "L", "李四", "李四", "W", "王五", "王五", "Z", "赵六", "赵六", "", "13900000014"),
            d.rows<Any>().map { (it as? HoverHeaderModel)?.header ?: (it as DriverBean).driverName!!.ifEmpty { it.driverPhone } })
        assertEquals("本人", d.text("tv_self"))
        assertEquals("添加司机", d.text("tv_add_new_car"))
        d.click("tv_add_new_car").expectTop("AddNewDriverActivity")
    }
}
