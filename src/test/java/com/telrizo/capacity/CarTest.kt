package com.telrizo.capacity

import android.view.View
import com.telrizo.AppDriver
import com.telrizo.common.bean.CarBean
import com.telrizo.transport_capacity.bean.Route
import com.telrizo.waybill.enterAs
import com.telrizo.waybill.openMyWaybill
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.CapacityEndpoints.str
import standin.OssEndpoints
import java.io.File
import java.io.RandomAccessFile
import java.text.SimpleDateFormat
import java.util.Date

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
    fun aNewCarWithLicencePhotosARouteAndDictionaryChoicesIsAddedForApproval() {
        d.transportTab().click("tv_add_new_car").expectTop("AddNewCarActivity")
        val stored = OssEndpoints.oss(d.server.state()).files.size
        // Licence photos and one other picture are uploaded; OCR recognises nothing, the user types.
        for (tile in listOf("cl_driving_license_front", "cl_driving_license_back", "rl_1")) d.photo(tile).expectTop("AddNewCarActivity")
        assertTrue(d.until { OssEndpoints.oss(d.server.state()).files.size == stored + 3 && d.dialog == null })
        assertEquals("", d.text("et_vehicle_owner"))
        d.click("cl_route").click("tv_right").click("tv_load_place")
        assertTrue(d.until { d.find("广东省") != null })
        d.click("广东省").click("全部").click("tv_unload_place").click("河南省").click("郑州市").click("金水区").click("btn_confirm_add")
        d.click("btn_confirm")
        assertEquals("广东省-金水区", d.text("tv_route"))
        for ((field, item) in listOf("cl_car_part" to "整车", "cl_goods_type" to "普危货", "cl_car_color" to "黄色",
                "cl_car_type" to "重型普通货车", "cl_energy_type" to "柴油", "cl_supplier_type" to "自营")) {
            d.click(field)
            assertTrue(d.until { d.find(item) != null })
            d.click(item)
        }
        // A dangerous scope and its category, then a general scope after all.
        d.click("cl_business_scope").click("危险货物运输").click("tv_confirm").click("cl_transport_category").click("第3类 易燃液体").click("tv_confirm")
        d.click("cl_business_scope").click("普通货运").click("tv_confirm")
        for (date in listOf("cl_register_date", "cl_issue_date", "cl_inspect_date", "cl_scrap_date", "cl_annual_verification_date"))
            d.click(date).click("确定")
        mapOf("et_plate_no" to "京F67890", "et_car_length" to "9600", "et_car_width" to "2550", "et_car_height" to "3900",
            "et_axle_count" to "3", "et_car_weight" to "25000", "et_approved_load" to "15000", "et_vehicle_owner" to "张三运输",
            "et_vehicle_identification_number" to "LFWSRXRJ5A1E00006", "et_road_no" to "110105003006", "et_use_nature" to "货运",
            "et_issuing_authority" to "北京市公安局公安交通管理局").forEach { (k, v) -> d.type(k, v) }
        d.click("btn_commit").expectTop("MainActivity")
        val car = d.car("京F67890")
        // The dates were taken as the pickers opened, on today.
        assertEquals(listOf("2", "0", "H11", "4", "2", "1", "0", "", SimpleDateFormat("yyyy-MM-dd").format(Date())),
            listOf("status", "carPartType", "truckType", "plateColorNo", "carEnergyType", "freightScope", "businessNature",
                "freightDangerScope", "registerDate").map { str(car, it) })
        assertEquals(1, car.getAsJsonArray("routeList").size())
        assertEquals(1, str(car, "roadTranLicensePic").split(",").filter { it.isNotEmpty() }.size)
        assertTrue(d.until { d.rows<CarBean>().firstOrNull()?.plate == "京F67890" })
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
        // The page is shown anew each time, with one add tile.
        assertEquals(listOf(""), d.rows<String>())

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
    fun aWaybillsCarOpensReadOnlyByItsPlate() {
        d.enterAs("13800000001").openMyWaybill("YD202506060001").click("cl_car_info").expectTop("AddNewCarActivity")
        assertTrue(d.until { d.text("et_plate_no") == "粤A10002" && d.text("tv_car_type") == "重型厢式货车" })
        assertEquals("车辆详情", d.text("tv_title"))
        assertFalse(d.find("et_plate_no")!!.isEnabled)
        assertNull(d.find("btn_commit"))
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

    @Test
    fun anEditedRouteConfirmedUnchangedAddsNoBlankRoute() {
        openCar("京B23456")
        d.click("cl_route")
        assertTrue(d.until { d.rows<Route>("rv_common_route").size == 10 })
        d.clickInRow("广东省-广州市", "rl_edit", "rv_common_route")
        d.click("btn_confirm_add")
        assertEquals("该地址已添加", d.toast)
        assertTrue(d.until { d.rows<Route>("rv_common_route").size == 10 })
        assertTrue(d.rows<Route>("rv_common_route").none { it.fromProvinceName.isNullOrEmpty() })
    }

    @Test
    fun theCommonRoutesAndTheRouteBeingEditedAreBackAfterTheScreenIsRecreated() {
        openCar("京B23456")
        d.click("cl_route")
        assertTrue(d.until { d.rows<Route>("rv_common_route").size == 10 })
        val routes = d.rows<Route>("rv_common_route").toList()
        d.top!!.recreate()
        // The activity shows the car anew over the restored fragments: back uncovers them.
        d.run().back()
        assertTrue(d.until { d.rows<Route>("rv_common_route") == routes })
        d.clickInRow("广东省-广州市", "rl_edit", "rv_common_route")
        d.top!!.recreate()
        d.run().back()
        assertEquals(listOf("北京城区", "广州市"), listOf(d.text("tv_load_place"), d.text("tv_unload_place")))
    }
}
