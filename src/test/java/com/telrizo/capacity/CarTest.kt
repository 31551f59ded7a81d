package com.telrizo.capacity

import android.view.View
import com.telrizo.AppDriver
import com.telrizo.common.bean.CarBean
import com.telrizo.transport_capacity.bean.Route
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.CapacityEndpoints.str
import java.io.File
import java.io.RandomAccessFile

/** A car's page from my cars: its state, stopping and enabling, the attachment, the common routes, updating. */
@RunWith(RobolectricTestRunner::class)
class CarTest {
    private val d = AppDriver()

    @After
    fun stop() = d.stop()

    /** My cars, found by plate, opened. */
    private fun openCar(plate: String) {
        d.transportTab().type("et_search", plate).click("tv_search")
        assertTrue(d.until { d.rows<CarBean>().map { it.plate } == listOf(plate) })
        d.click("tv_car_number").expectTop("AddNewCarActivity")
        assertTrue(d.until { d.text("et_plate_no") == plate && d.text("tv_car_type") != "" })
    }

    /** Answers the file chooser the attachment tile opens with [file]. */
    private fun attach(file: File) {
        d.click("rl_file")
        if (d.find("positiveBtn") != null) d.click("positiveBtn")
        d.pick(file)
    }

    @Test
    fun aCarIsStoppedAndEnabledAndItsPdfAttachmentPreviewed() {
        openCar("京A12345")
        assertEquals("车辆详情", d.text("tv_title"))
        d.click("tv_right")
        assertEquals("是否确定要停用该车辆?", d.text("tv_content"))
        d.click("tv_confirm")
        assertTrue(d.until { d.text("tv_right") == "启用" })
        assertEquals("8", str(d.car("京A12345"), "status"))
        d.click("tv_right").click("tv_confirm")
        assertTrue(d.until { d.text("tv_right") == "停用" })
        assertEquals("1", str(d.car("京A12345"), "status"))

        d.click("rl_file")
        assertEquals("文件需要下载才可以查看,是否下载?", d.text("tv_content"))
        d.click("tv_confirm").expectTop("FilePreviewActivity")
        assertEquals("900001.pdf", d.text("tv_title"))
    }

    @Test
    fun aRejectedCarShowsWhyAndItsUpdateCarriesAnAttachmentOfAtMost50MB() {
        openCar("京D45678")
        assertEquals("驳回原因: 行驶证照片不清晰\n\n驳回时间: 2024-03-05 15:30:00", d.text("tv_stop_reason"))
        val dir = File("target/capacity-files").apply { mkdirs() }
        val big = File(dir, "big.pdf").also { RandomAccessFile(it, "rw").use { f -> f.setLength(51L * 1024 * 1024) } }
        attach(big)
        assertEquals("文件不能超过50MB", d.toast)
        val pdf = File(dir, "挂靠协议.pdf").also { File("stubs/server/oss/contract.pdf").copyTo(it, true) }
        attach(pdf)
        assertTrue(d.until { d.text("tv_file_name") == "挂靠协议.pdf" })
        assertEquals(View.GONE, d.top!!.findViewById<View>(com.telrizo.transport_capacity.R.id.progress_bar).visibility)
        d.click("btn_commit").expectTop("MainActivity")
        val car = d.car("京D45678")
        assertEquals("2", str(car, "status"))
        assertTrue(str(car, "affiliationAttachUrl").endsWith(".pdf"))
        assertTrue(d.until { d.rows<CarBean>().single().status == 2 })
    }

    @Test
    fun commonRoutesAreAtMostTenAndADeletionIsSavedWithTheCar() {
        openCar("京B23456")
        assertEquals("10条线路", d.text("tv_route"))
        d.click("cl_route")
        assertTrue(d.until { d.rows<Route>("rv_common_route").size == 10 })
        d.click("tv_right")
        assertEquals("常跑路线不能超过10条", d.toast)
        d.clickInRow("广东省-广州市", "rl_delete", "rv_common_route")
        assertEquals("确认删除当前线路信息吗?", d.text("tv_content"))
        d.click("tv_confirm")
        assertTrue(d.until { d.rows<Route>("rv_common_route").size == 9 })
        d.click("btn_confirm")
        assertEquals("9条线路", d.text("tv_route"))
        d.click("btn_commit").expectTop("MainActivity")
        assertEquals(9, d.car("京B23456").getAsJsonArray("routeList").size())
    }
}
