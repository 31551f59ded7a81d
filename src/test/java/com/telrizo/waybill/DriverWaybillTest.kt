package com.telrizo.waybill

import android.Manifest
import com.telrizo.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.WaybillEndpoints

/** The driver's waybill detail (old version): load, depart, unload, electronic receipt, return. */
@RunWith(RobolectricTestRunner::class)
class DriverWaybillTest {
    private val d = AppDriver()

    @After
    fun stop() = d.stop()

    @Test
    fun loadingTakesTheSafetyNoticeThenAVideo() {
        d.enterAs("13800000001").openMyWaybill("YD202506030001")
        assertEquals("点击装车", d.text("tv_send_car"))
        d.click("tv_send_car")
        // The notice's button unlocks 5 s after its page has loaded.
        assertTrue(d.until { d.find("btn_agree") != null })
        assertTrue(d.until(8000) { d.find("btn_agree")?.isEnabled == true })
        d.click("btn_agree")
        assertTrue(d.until { d.text("tv_content") == "请确认本次装货货物数量" })
        assertTrue(d.waybill("3003").safetyRead)
        // Goods that are not dangerous need a video.
        d.click("btn_confirm")
        assertEquals("请上传视频", d.toast)
        // The phone's user has allowed the camera and the storage before.
        shadowOf(d.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        d.clickIn("rv_video", "rl_1").click("tv_choose_from_phone")
        d.pick(d.phoneFile("load.mp4", ByteArray(2048) { it.toByte() }))
        assertTrue(d.until { d.rows("rv_video") == 2 })
        d.type("et_input", "17.5").click("btn_confirm")
        assertTrue(d.until { d.toast == "装车成功" && d.text("tv_send_car") == "点击发车" })
        val w = d.waybill("3003")
        assertEquals(3, w.waybillStatus)
        assertTrue(w.children[0].loadVideo, w.children[0].loadVideo.contains("/oss/"))
        assertEquals("17.5", w.children[0].loadFreightProductNum)
    }

    @Test
    fun theVideoRecorderIsOfferedBeforeTheCameraIsAllowed() {
        d.enterAs("13800000001").openMyWaybill("YD202506030001")
        d.click("tv_send_car")
        assertTrue(d.until(8000) { d.find("btn_agree")?.isEnabled == true })
        d.click("btn_agree")
        assertTrue(d.until { d.text("tv_content") == "请确认本次装货货物数量" })
        d.clickIn("rv_video", "rl_1").click("tv_take_video").agreeIfAsked()
        assertTrue(d.until { d.pending != null })
        assertEquals(android.provider.MediaStore.ACTION_VIDEO_CAPTURE, d.pending!!.second.action)
    }

    @Test
    fun leavingTheCameraWithoutAPhotoLeavesNoLoadingDialog() {
        d.enterAs("13800000001").openMyWaybill("YD202506060001")
        d.click("tv_send_car").clickIn("rv_pic", "rl_1").click("tv_scan_id").agreeIfAsked()
        d.expectTop("CameraActivity").back().expectTop("WaybillDetailActivity")
        d.run(500)
        assertEquals(null, d.dialog)
    }

    @Test
    fun departingAndUnloadingMoveTheWaybillOn() {
        d.enterAs("13800000001").openMyWaybill("YD202506040001")
        assertEquals("点击发车", d.text("tv_send_car"))
        d.click("tv_send_car")
        assertTrue(d.until { d.toast == "发车成功" && d.text("tv_send_car") == "点击卸货" })
        assertEquals(4, d.waybill("3004").waybillStatus)
        d.click("tv_send_car")
        assertTrue(d.until { d.text("tv_content") == "请确认本次卸货货物数量" })
        d.click("btn_confirm")
        assertTrue(d.until { d.toast == "卸车成功" && d.text("tv_send_car") == "上传电子回单" })
        assertEquals(5, d.waybill("3004").waybillStatus)
    }

    @Test
    fun anElectronicReceiptIsUploadedViewedAndDeleted() {
        d.enterAs("13800000001").openMyWaybill("YD202506060001")
        assertEquals("上传电子回单", d.text("tv_send_car"))
        d.click("tv_send_car").clickIn("rv_pic", "rl_1").click("tv_scan_id").agreeIfAsked()
        d.expectTop("CameraActivity").click("btn_take_photo").expectTop("WaybillDetailActivity")
        assertTrue(d.until { d.toast == "上传成功" })
        val w = d.waybill("3006")
        assertEquals(6, w.waybillStatus)
        val receipt = w.children[0].receiptPic
        assertTrue(receipt, receipt.contains("/oss/"))
        // The add tile, then the receipt (the first with a delete button)
        d.click("iv_pic#2").expectTop("PictureWatcherActivity")
        assertEquals(receipt, d.top!!.intent.getStringExtra("imgUrl"))
        d.back().expectTop("WaybillDetailActivity")
        d.click("iv_delete_pic#1").click("tv_confirm")
        assertTrue(d.until { d.toast == "删除成功" })
        assertEquals(5, d.waybill("3006").waybillStatus)
    }

    @Test
    fun theSafetyNoticeAndTheLoadingScreenSurviveTheActivityBeingRecreated() {
        d.enterAs("13800000001").openMyWaybill("YD202506030001")
        d.click("tv_send_car")
        assertTrue(d.until { d.find("btn_agree") != null })
        // As on a rotation: the system builds the activity and its fragments anew from their saved state.
        d.top!!.recreate()
        // The fragments are built again from their arguments; the activity then opens the detail again over them.
        assertTrue(d.until { d.text("waybill_number") == "运单编号: YD202506030001" && d.text("tv_send_car") == "点击装车" })
        d.click("tv_send_car")
        assertTrue(d.until(8000) { d.find("btn_agree")?.isEnabled == true })
        d.click("btn_agree")
        assertTrue(d.until { d.text("tv_content") == "请确认本次装货货物数量" })
        d.top!!.recreate()
        assertTrue(d.until { d.text("waybill_number") == "运单编号: YD202506030001" && d.text("tv_send_car") == "点击装车" })
    }

    @Test
    fun theReceiptScreenSurvivesTheActivityBeingRecreated() {
        d.enterAs("13800000001").openMyWaybill("YD202506060001")
        d.click("tv_send_car")
        assertEquals(1, d.rows("rv_pic"))
        d.top!!.recreate()
        assertTrue(d.until { d.text("waybill_number") == "运单编号: YD202506060001" && d.text("tv_send_car") == "上传电子回单" })
    }

    @Test
    fun theDriverReturnsAWaybillWithItsReason() {
        d.enterAs("13800000001").openMyWaybill("YD202506030001")
        d.click("tv_right")
        assertEquals("BackWaybillDialog", d.dialog?.javaClass?.simpleName)
        d.type("et_reason", "临时有事").click("tv_define")
        assertTrue(d.until { d.toast == "退单成功" })
        d.expectTop("MainActivity")
        val w = d.waybill("3003")
        assertEquals(9 to "临时有事", w.waybillStatus to w.chargebackReason)
    }

    @Test
    fun theProgressLogLoadsItsNextPage() {
        synchronized(d.server.state()) {
            val data = d.server.state().section("waybill", WaybillEndpoints.Data::class.java)
            repeat(14) { i -> data.logs.add(WaybillEndpoints.Log().apply { waybillId = "3006"; nodeName = "定位"; nodeContent = "位置 $i"; time = "2025-06-06 1$i:00:00" }) }
        }
        d.enterAs("13800000001").openMyWaybill("YD202506060001")
        assertTrue(d.until { d.rows("rv_process") == 10 })
        d.scroll("rv_process")
        assertTrue(d.until { d.rows("rv_process") == 20 })
    }
}
