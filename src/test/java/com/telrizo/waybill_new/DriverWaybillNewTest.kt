package com.telrizo.waybill_new

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.telrizo.AppDriver
import com.telrizo.common.PreviewImgListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Driver waybill detail, new version (the account as driver), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class DriverWaybillNewTest {
    private val d = AppDriver()

    @After
    fun stop() = d.stop()

    private fun openMine(waybillNo: String) {
        d.openNewWaybillTab().click("我的运单")
        d.openRow(waybillNo, "WaybillDetailActivityNew")
    }

    @Test
    fun departingAndUnloadingMoveTheWaybillOn() {
        openMine("YD2026030004")
        assertTrue(d.until { d.text("tv_send_car") == "点击发车" })
        d.click("tv_send_car")
        assertTrue(d.until { d.text("tv_send_car") == "点击卸货" })
        assertEquals(5, d.waybill("7004").waybillStatus)

        d.click("tv_send_car")
        assertEquals("请确认本次卸货货物数量", d.text("tv_content"))
        assertEquals("18", d.text("et_input"))
        d.type("et_input", "17").click("btn_confirm")
        assertTrue(d.until { d.text("tv_send_car") == "上传电子回单" })
        assertEquals("卸车成功", d.toast)
        assertEquals(6, d.waybill("7004").waybillStatus)
        assertEquals("17", d.waybill("7004").subOrders[0].unloadGoodsNum)
    }

    @Test
    fun loadingTakesTheSafetyNoticeOnceAndAPicture() {
        openMine("YD2026030003")
        assertTrue(d.until { d.text("tv_send_car") == "点击装车" })
        d.click("tv_send_car")
        // Not read yet: the notice's agree button unlocks 5 s after its page has loaded.
        assertTrue(d.until { d.find("btn_agree") != null })
        assertTrue(d.until(8000) { d.find("btn_agree")?.isEnabled == true })
        d.click("btn_agree")
        assertTrue(d.until { d.text("tv_content") == "请确认本次装货货物数量" })
        assertTrue(d.waybill("7003").safetyRead)

        // Goods that are not dangerous need a picture.
        d.click("btn_confirm")
        assertEquals("请上传图片", d.toast)
        d.clickIn("rv_pic", "rl_1").click("tv_scan_id")
        d.expectTop("CameraActivity").click("btn_take_photo")
        d.expectTop("WaybillDetailActivityNew")
        assertTrue(d.until { ((d.find("rv_pic") as RecyclerView).adapter as BindingAdapter).modelCount == 2 })
        d.click("btn_confirm")
        assertTrue(d.until { d.text("tv_send_car") == "点击发车" })
        assertEquals("装车成功", d.toast)
        val w = d.waybill("7003")
        assertEquals(4, w.waybillStatus)
        assertEquals(listOf("1" to "1"), w.attaches.map { it.attachType to it.attachMediaType })
    }

    @Test
    fun anElectronicReceiptPhotoIsUploadedAndSent() {
        openMine("YD2026030006")
        assertTrue(d.until { d.text("tv_send_car") == "上传电子回单" })
        d.click("tv_send_car").click("rl_1").click("tv_scan_id")
        d.expectTop("CameraActivity").click("btn_take_photo")
        d.expectTop("WaybillDetailActivityNew")
        assertTrue(d.until { d.toast == "上传成功" })
        val receipt = d.waybill("7006").attaches.single { it.attachType == "3" }
        assertTrue(receipt.attachUrl, receipt.attachUrl.contains("/oss/"))
        assertEquals(7, d.waybill("7006").waybillStatus)
        val pictures = (d.find("rv_pic") as RecyclerView).adapter as BindingAdapter
        assertEquals(listOf("", receipt.attachUrl), pictures.models)
    }

    @Test
    fun theSafetyNoticeAndTheLoadingScreenSurviveTheActivityBeingRecreated() {
        openMine("YD2026030003")
        assertTrue(d.until { d.text("tv_send_car") == "点击装车" })
        d.click("tv_send_car")
        assertTrue(d.until { d.find("btn_agree") != null })
        // As on a rotation: the system builds the activity and its fragments anew from their saved state.
        d.top!!.recreate()
        // The fragments are built again from their arguments; the activity then opens the detail again over them.
        assertTrue(d.until { d.text("waybill_number") == "运单编号: YD2026030003" && d.text("tv_send_car") == "点击装车" })
        d.click("tv_send_car")
        assertTrue(d.until(8000) { d.find("btn_agree")?.isEnabled == true })
        d.click("btn_agree")
        assertTrue(d.until { d.text("tv_content") == "请确认本次装货货物数量" })
        d.top!!.recreate()
        assertTrue(d.until { d.text("waybill_number") == "运单编号: YD2026030003" && d.text("tv_send_car") == "点击装车" })
    }

    @Test
    fun theReceiptScreenSurvivesTheActivityBeingRecreated() {
        openMine("YD2026020007")
        assertTrue(d.until { d.text("tv_send_car") == "查看电子回单" })
        d.click("tv_send_car")
        assertEquals(3, ((d.find("rv_pic") as RecyclerView).adapter as BindingAdapter).modelCount)
        d.top!!.recreate()
        assertTrue(d.until { d.text("waybill_number") == "运单编号: YD2026020007" && d.text("tv_send_car") == "查看电子回单" })
    }

    @Test
    fun returningAWaybillAsDriverNeedsAReason() {
        openMine("YD2026030003")
        assertTrue(d.until { d.text("tv_send_car") == "点击装车" })
        d.click("tv_right").click("tv_define")
        assertEquals("退单理由不能为空", d.toast)
        d.type("et_reason", "临时有事").click("tv_define")
        d.expectTop("MainActivity")
        assertEquals(97, d.waybill("7003").waybillStatus)
        assertEquals("临时有事", d.waybill("7003").chargebackReason)
        // A returned order is grey in both lists, and the platform order no longer names its driver.
        val grey = android.graphics.Color.parseColor("#999999")
        assertTrue(d.until { d.text("tv_status") == "司机退单" && (d.find("tv_status") as TextView).currentTextColor == grey })
        d.click("平台订单").type("et_search", "YD2026030003").click("tv_search")
        assertTrue(d.until { d.text("tv_status") == "司机退单" && (d.find("tv_status") as TextView).currentTextColor == grey })
        assertNull(d.find("tv_appoint_driver"))
    }

    @Test
    fun loadingPicturesAndReceiptsOpenFromTheDetail() {
        openMine("YD2026030004")
        // The loading node carries a picture.
        assertTrue(d.until { d.find("tv_check_pic") != null })
        d.click("tv_check_pic")
        d.expectTop("PreviewImgListActivity")
        assertEquals("oss/load-YD2026030004.png", (d.top as PreviewImgListActivity).picList)
        d.back().back().expectTop("MainActivity")

        d.openRow("YD2026020007", "WaybillDetailActivityNew")
        assertTrue(d.until { d.text("tv_send_car") == "查看电子回单" })
        d.click("tv_send_car")
        // The add tile, then the receipt's two pictures.
        val pictures = (d.find("rv_pic") as RecyclerView).adapter as BindingAdapter
        assertEquals(listOf("", "oss/receipt-YD2026020007-1.png", "oss/receipt-YD2026020007-2.png"), pictures.models)
    }
}
