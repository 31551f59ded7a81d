package com.telrizo.common

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import com.telrizo.AppDriver
import com.telrizo.mine.loggedInAs
import com.telrizo.mine.profileTab
import org.junit.After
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

/** The camera (stand-in: the preview's frame is the picture): a gallery picture cut to the scan window. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraTest {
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
}
