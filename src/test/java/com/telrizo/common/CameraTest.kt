package com.telrizo.common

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
import org.robolectric.annotation.GraphicsMode
import standin.OssEndpoints
import java.io.File
import java.io.FileOutputStream

/** The camera (stand-in: the host's camera photographs the picture of standin.cameraPicture): a bank card photo cut to the scan window. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraTest {
    private val d = AppDriver()

    @After
    fun stop() {
        System.clearProperty("standin.cameraPicture")
        d.stop()
    }

    private val oss get() = OssEndpoints.oss(d.server.state())

    @Test
    fun aPhotographedBankCardIsCutToTheScanWindowAndUploaded() {
        // Left half red, right half blue.
        val card = File.createTempFile("card", ".png").apply {
            val b = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)
            for (x in 0 until 400) for (y in 0 until 300) b.setPixel(x, y, if (x < 200) Color.RED else Color.BLUE)
            FileOutputStream(this).use { b.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        System.setProperty("standin.cameraPicture", card.path)
        d.loggedInAs("13800000001").profileTab().click("rl_bank_card").expectTop("BankCardActivity")
        d.click("添加").expectTop("AddNewBankCardActivity")
        d.click("cl_bank_card").click("tv_scan_id").click("positiveBtn").expectTop("CameraActivity")
        val files = oss.files.size
        d.click("btn_take_photo").expectTop("AddNewBankCardActivity")
        assertTrue(d.until { oss.files.size > files })
        val photo = oss.files.last().bytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertEquals(320 to 240, photo.width to photo.height)
        // The centred 80%: red on the left, blue on the right.
        val y = photo.height / 2
        assertTrue(Color.red(photo.getPixel(2, y)) > 200 && Color.blue(photo.getPixel(2, y)) < 50)
        assertTrue(Color.blue(photo.getPixel(photo.width - 3, y)) > 200 && Color.red(photo.getPixel(photo.width - 3, y)) < 50)
    }
}
