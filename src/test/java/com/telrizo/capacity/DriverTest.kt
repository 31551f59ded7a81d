package com.telrizo.capacity

import com.telrizo.AppDriver
import com.telrizo.common.bean.DriverBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.CapacityEndpoints
import standin.CapacityEndpoints.str
import standin.OssEndpoints

/** My drivers: adding one by phone, filling in a driver's documents, searching, stopping and enabling. */
@RunWith(RobolectricTestRunner::class)
class DriverTest {
    private val d = AppDriver()

    @After
    fun stop() = d.stop()

    private fun member(driverId: String) = CapacityEndpoints.member(d.server.state(), "1001", driverId)

    @Test
    fun aPlatformUserIsAddedByPhoneAndAnUnregisteredOneOnlyInvited() {
        // As a user would, once my drivers have loaded (a result that comes while the page is covered waits for it).
        d.transportTab().click("我的司机")
        assertTrue(d.until { d.rows<Any>().size == 13 })
        d.click("tv_add_new_car").expectTop("AddNewDriverActivity")
        d.type("et_driver_phone", "13900009999")
        assertTrue(d.until { d.text("tv_driver_info") == "该用户暂未注册成为平台用户！" })
        val members = d.capacity.members.size
        d.click("邀请")
        assertEquals(members, d.capacity.members.size)

        d.type("et_driver_phone", "13900000015")
        assertTrue(d.until { d.text("btn_replenish") == "添加" })
        d.click("btn_replenish")
        assertTrue(d.until { d.text("btn_replenish") == "已添加" })
        assertNotNull(member("2005"))
        d.back().expectTop("MainActivity")
        assertTrue(d.until { d.rows<Any>().any { (it as? DriverBean)?.driverName == "陈七" } })
    }

    @Test
    fun aNewDriversDocumentsWithPhotosAndAnUnrecognisedLicence() {
        d.transportTab().click("我的司机")
        assertTrue(d.until { d.rows<Any>().size == 13 })
        d.clickInRow("证件待补充", "btn_replenish").expectTop("AddDocumentsActivity")
        assertEquals("补充证件", d.text("tv_title"))
        val stored = OssEndpoints.oss(d.server.state()).files.size
        d.photo("cl_upload_id_front").expectTop("AddDocumentsActivity")
        assertTrue(d.until { OssEndpoints.oss(d.server.state()).files.size == stored + 1 })
        // The licence is read by OCR, which recognises nothing here: the fields stay for the user.
        d.photo("cl_driving_license_front").expectTop("AddDocumentsActivity")
        assertTrue(d.until { OssEndpoints.oss(d.server.state()).files.size == stored + 2 && d.dialog == null })
        assertEquals("", d.text("et_driver_no"))
        d.type("et_name", "周九").type("et_driver_no", "110101199001011235")
        d.click("cl_driving_type").clickInRow("B2", "tv_city")
        assertEquals("B2", d.text("tv_approved_vehicle_type"))
        // The ID number is missing: the server refuses and the page stays.
        d.click("btn_commit")
        assertTrue(d.until { d.toast == "请输入身份证号" })
        assertEquals("AddDocumentsActivity", d.describe())
        d.type("et_id_no", "110101199001011235").click("btn_commit").expectTop("MainActivity")
        val saved = d.driver("2004")
        assertEquals(listOf("周九", "110101199001011235", "B2"), listOf("trueName", "idCardNo", "drivingLicenseCarType").map { str(saved, it) })
        assertTrue(str(saved, "idCardFront").isNotEmpty() && str(saved, "drivingLicenseFront").isNotEmpty())
        assertTrue(d.until { d.rows<Any>().any { (it as? DriverBean)?.driverName == "周九" && !it.needSupplement } })
    }

    @Test
    fun aDriverFoundBySearchIsStoppedAndEnabledAgain() {
        d.transportTab().click("我的司机").click("ll_search").expectTop("TransportSearchActivity")
        d.click("tv_search")
        assertEquals("请输入搜索关键词", d.toast)
        d.type("et_input", "13900000011").click("tv_search")
        assertTrue(d.until { d.rows<DriverBean>().map { it.driverName } == listOf("李四") })
        d.click("查看详情").expectTop("AddDocumentsActivity")
        assertTrue(d.until { d.text("tv_right") == "停用" })
        assertEquals("司机详情", d.text("tv_title"))
        d.click("tv_right")
        assertEquals("是否确定要停用该司机?", d.text("tv_content"))
        d.click("tv_confirm")
        assertTrue(d.until { d.text("tv_right") == "启用" })
        assertEquals(8, member("2001")!!.status)
        d.click("tv_right").click("tv_confirm")
        assertTrue(d.until { d.text("tv_right") == "停用" })
        assertEquals(1, member("2001")!!.status)
    }
}
