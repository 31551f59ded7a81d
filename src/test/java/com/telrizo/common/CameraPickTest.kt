package com.telrizo.common

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import com.telrizo.AppDriver
import com.telrizo.mine.loggedInAs
import com.telrizo.mine.profileTab
import com.telrizo.waybill_new.clickIn
import com.telrizo.waybill_new.openNewWaybillTab
import com.telrizo.waybill_new.openRow
import com.telrizo.waybill_new.waybill
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.OssEndpoints
import java.io.File
import java.io.FileOutputStream

/** A picture from the gallery cut to the camera's scan window, and a video from the phone, each uploaded. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraPickTest {
    private val d = AppDriver()

    @After
    fun stop() = d.stop()

    private val oss get() = OssEndpoints.oss(d.server.state())

    @Test
    fun aPickedBankCardIsCutToTheScanWindowAndUploaded() {
        // Left half red, right half blue.
        val card = File.createTempFile("card", ".png").apply {
            val b = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)
            for (x in 0 until 400) for (y in 0 until 300) b.setPixel(x, y, if (x < 200) Color.RED else Color.BLUE)
            FileOutputStream(this).use { b.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        d.loggedInAs("13800000001").profileTab().click("rl_bank_card").expectTop("BankCardActivity")
        d.click("添加").expectTop("AddNewBankCardActivity")
        shadowOf(d.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        d.click("cl_bank_card").click("从相册选择").pick(card)
        d.expectTop("CameraActivity")
        val preview = d.find("preview")!!
        val files = oss.files.size
        d.click("btn_take_photo").expectTop("AddNewBankCardActivity")
        assertTrue(d.until { oss.files.size > files })
        val photo = oss.files.last().bytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertEquals((preview.width * 0.8).toInt() to (preview.height * 0.8).toInt(), photo.width to photo.height)
        // The card, fitted to the preview's width, is cut at both sides: red on the left, blue on the right.
        val y = photo.height / 2
        assertTrue(Color.red(photo.getPixel(2, y)) > 200 && Color.blue(photo.getPixel(2, y)) < 50)
        assertTrue(Color.blue(photo.getPixel(photo.width - 3, y)) > 200 && Color.red(photo.getPixel(photo.width - 3, y)) < 50)
    }

    @Test
    fun aPickedVideoIsUploadedAndLoadsTheDangerousGoods() {
        val video = File.createTempFile("load", ".mp4").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        d.openNewWaybillTab().click("我的运单")
        d.openRow("YD2026030010", "WaybillDetailActivityNew")
        assertTrue(d.until { d.text("tv_send_car") == "点击装车" })
        d.click("tv_send_car")
        assertTrue(d.until(8000) { d.find("btn_agree")?.isEnabled == true })
        d.click("btn_agree")
        assertTrue(d.until { d.text("tv_content") == "请确认本次装货货物数量" })
        d.click("btn_confirm")
        assertEquals("请上传视频", d.toast)
        d.clickIn("rv_video", "rl_1").click("从相册选择")
        assertEquals(Intent.ACTION_GET_CONTENT to "video/*", d.pending?.second?.let { it.action to it.type })
        d.pick(video)
        assertTrue(d.until { oss.files.last().fileName == video.name })
        assertArrayEquals(video.readBytes(), oss.files.last().bytes())
        d.click("btn_confirm")
        assertTrue(d.until { d.text("tv_send_car") == "点击发车" })
        val attach = d.waybill("7010").attaches.single()
        assertEquals("1" to "2", attach.attachType to attach.attachMediaType)
        assertTrue(attach.attachUrl, attach.attachUrl.endsWith("/oss/" + oss.files.last().key()))
    }
}
