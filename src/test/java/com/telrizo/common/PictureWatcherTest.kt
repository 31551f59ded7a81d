package com.telrizo.common

import android.content.Intent
import android.graphics.Bitmap
import android.widget.ImageView
import com.telrizo.AppDriver
import com.telrizo.common.eventbus.MessageEvent
import com.telrizo.util.MMKVUtils
import com.therouter.TheRouter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.OssEndpoints
import standin.ReceiptEndpoints
import java.io.File
import java.io.FileOutputStream

/**
 * Replacing a receipt picture in the picture watcher: a new picture from the camera or the
 * gallery is uploaded to the server's OSS and the waybill's receipt pictures are posted again.
 */
@RunWith(RobolectricTestRunner::class)
class PictureWatcherTest {
    private val d = AppDriver()
    private val events = ArrayList<MessageEvent>()
    private val listener = object {
        @Subscribe
        fun on(e: MessageEvent) {
            events.add(e)
        }
    }

    init {
        EventBus.getDefault().register(listener)
    }

    @After
    fun stop() {
        EventBus.getDefault().unregister(listener)
        d.stop()
    }

    private val oss get() = OssEndpoints.oss(d.server.state())
    private val receipts get() = ReceiptEndpoints.receipts(d.server.state())
    private fun url(key: String) = d.server.baseUrl().removeSuffix("prod-api/") + "oss/" + key
    private val other = "http://127.0.0.1/oss/other.png"

    /** Logged in as a driver, on receipt picture 900002 of waybill W100, truck 1, opened as the waybill's receipt page opens it. */
    private fun openReceipt(client: String? = null) {
        val account = d.server.state().account("13800000001")
        MMKVUtils.add("token", "Bearer " + d.server.state().issueToken(account))
        d.launch().expectTop("MainActivity")
        TheRouter.build("http:/picture_watcher").withString("imgUrl", url("900002.png"))
            .withString("urls", url("900002.png") + "," + other).withString("id", "W100")
            .withString("latitude", "39.90").withString("longitude", "116.40").withString("detailIndex", "1")
            .apply { if (client != null) withString("client", client) }.navigation()
        d.expectTop("PictureWatcherActivity")
        assertTrue(d.until { oss.byKey("900002.png").served > 0 && image()?.javaClass?.simpleName == "PicassoDrawable" })
    }

    private fun image() = d.top!!.findViewById<ImageView>(R.id.image_preview).drawable

    private fun takePhoto() {
        d.click("重新上传").click("拍照")
        d.click("同意") // the app explains why it needs the camera; the phone then asks and the user allows
        d.expectTop("CameraActivity")
    }

    @Test
    fun aCameraPhotoReplacesThatPictureOfTheReceipt() {
        openReceipt()
        takePhoto()
        d.click("btn_take_photo").expectTop("PictureWatcherActivity")
        assertTrue(d.until { d.toast == "上传成功" })
        val photo = oss.files.last()
        assertEquals("electronic_return_order.jpg", photo.fileName)
        assertEquals("1001", photo.owner)
        val receipt = ReceiptEndpoints.find(receipts.driver, "W100", "1")!!
        assertEquals(url(photo.key()) + "," + other, receipt.receiptPic)
        assertEquals("39.90", receipt.latitude)
        assertTrue(events.any { it.message == "update_image" && it.any == receipt.receiptPic })
        // The watcher now shows the new picture, loaded from the server.
        assertTrue(d.until { photo.served > 0 })
    }

    @Test
    fun aPickedPictureReplacesTheManagersReceipt() {
        val picture = File.createTempFile("receipt", ".png").apply {
            FileOutputStream(this).use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        openReceipt(client = "manager")
        d.click("重新上传").click("从相册选择").click("同意")
        assertEquals(Intent.ACTION_GET_CONTENT, d.pending?.second?.action)
        assertEquals("image/*", d.pending?.second?.type)
        d.pick(picture)
        assertTrue(d.until { d.toast == "上传成功" })
        val upload = oss.files.last()
        assertTrue(upload.fileName.endsWith(".jpg")) // the compressed copy, not the picked file
        assertEquals(url(upload.key()) + "," + other, ReceiptEndpoints.find(receipts.manager, "W100", "1")!!.receiptPic)
        assertTrue(receipts.driver.isEmpty())
    }

    @Test
    fun aCancelledCameraUploadsNothing() {
        openReceipt()
        val files = oss.files.size
        takePhoto()
        d.back().expectTop("PictureWatcherActivity")
        d.run(500)
        assertEquals(files, oss.files.size)
        assertTrue(receipts.driver.isEmpty())
    }

    @Test
    fun aCancelledCameraLeavesTheScreenFree() {
        openReceipt()
        takePhoto()
        d.back().expectTop("PictureWatcherActivity")
        d.run(500)
        assertNull(d.dialog)
    }

    @Test
    fun aSecondPhotoReplacesTheFirstOne() {
        openReceipt()
        takePhoto()
        d.click("btn_take_photo").expectTop("PictureWatcherActivity")
        assertTrue(d.until { d.toast == "上传成功" && d.dialog == null })
        val files = oss.files.size
        d.click("重新上传").click("拍照")
        if (d.find("同意") != null) d.click("同意")
        d.expectTop("CameraActivity").click("btn_take_photo").expectTop("PictureWatcherActivity")
        assertTrue(d.until { oss.files.size > files })
        val second = oss.files.last()
        assertTrue(d.until { ReceiptEndpoints.find(receipts.driver, "W100", "1")!!.receiptPic == url(second.key()) + "," + other })
    }

    @Test
    fun anExpiredLoginTakesTheUploadToTheLoginPage() {
        openReceipt()
        takePhoto()
        d.server.state().dropTokens(d.server.state().account("13800000001"))
        d.click("btn_take_photo")
        d.expectTop("LoginActivity")
        assertNull(ReceiptEndpoints.find(receipts.driver, "W100", "1"))
    }
}
