package com.telrizo.capacity

import com.telrizo.AppDriver
import com.telrizo.mine.loggedInAs
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CarTest {
    private val d = AppDriver()

    @After
    fun stop() = d.stop()

    private fun openCar(plate: String) {
        d.loggedInAs("13800000001").click("navigation_transport")
        d.type("et_search", plate).click("tv_search")
        d.until { d.rows<com.telrizo.common.bean.CarBean>().map { it.plate } == listOf(plate) }
        d.click("tv_car_number").expectTop("AddNewCarActivity")
        d.until { d.text("et_plate_no") == plate }
    }

    @Test
    fun explore() {
        openCar("京A12345")
        d.click("tv_right")
        println(d.screen())
        d.click("tv_confirm")
        d.run(1500)
        println(d.text("tv_right"))
        d.click("rl_file")
        println(d.screen())
        d.click("tv_confirm")
        d.run(3000)
        println(d.screen())
    }
}
