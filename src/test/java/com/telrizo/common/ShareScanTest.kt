package com.telrizo.common

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.LuminanceSource
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.ScanContract
import com.telrizo.AppDriver
import com.telrizo.PhoneGallery
import com.telrizo.common.dialog.ShareQrDialog
import com.telrizo.common.utils.ShareUtil
import com.telrizo.common.zxing.ZXingScanActivity
import com.telrizo.common.zxing.ZXingUtils
import com.telrizo.mine.loggedInAs
import com.telrizo.mine.profileTab
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** Sharing to WeChat (not on this phone), the waybill QR dialog with its saved picture, and the scanner. */
@RunWith(RobolectricTestRunner::class)
class ShareScanTest {
    private val d = AppDriver()

    @Before
    fun login() {
        d.loggedInAs("13800000001")
    }

    @After
    fun stop() = d.stop()

    private fun wechatRequests() = ShadowLog.getLogs().count { it.tag.startsWith("MicroMsg.SDK") && it.msg.startsWith("sendReq") }

    @Test
    fun aFriendInviteGoesToWechatWhileTheTimelineNeedsANewerWechat() {
        d.profileTab().click("rl_invite").expectTop("InviteActivity")
        assertFalse(ShareUtil.api.isWXAppInstalled)
        ShadowLog.clear()
        d.click("btn_invite").click("朋友圈")
        assertNull(d.dialog)
        assertEquals(0, wechatRequests()) // no WeChat that supports the timeline: nothing is sent
        d.click("btn_invite").click("微信好友")
        assertNull(d.dialog)
        assertEquals(1, wechatRequests()) // sent; the SDK finds no WeChat to take it
    }

    private fun pixels(b: Bitmap): LuminanceSource =
        IntArray(b.width * b.height).let { b.getPixels(it, 0, b.width, 0, 0, b.width, b.height); RGBLuminanceSource(b.width, b.height, it) }

    @Test
    fun theWaybillQrDialogSavesItsPictureToTheGallery() {
        val link = "https://waybill.example/tms/mobileWaybillDetail?id=W100"
        val qr = ZXingUtils.createQrBitmap(link, 600, 600)
        assertEquals(link, QRCodeReader().decode(BinaryBitmap(HybridBinarizer(pixels(qr)))).text)
        ShareQrDialog(d.top!!, qr, "运单编号： \nYD0001", "产品名：钢材", "出发：北京\n到达：天津", "备注：轻放") { dialog, which, bitmap ->
            if (which == 1) {
                dialog.dismiss()
                ShareUtil.shareToWxSession(bitmap)
            }
        }.show()
        d.run()
        assertEquals("运单编号： \nYD0001\n产品名：钢材\n出发：北京\n到达：天津\n备注：轻放", d.text("tv_waybill_id"))
        val card = d.find("rl_qr")!!
        d.click("保存图片")
        assertEquals("保存成功", d.toast)
        val saved = PhoneGallery.dir.listFiles()!!.single()
        assertTrue(saved.name.startsWith("qr_") && saved.name.endsWith(".jpg"))
        val picture = BitmapFactory.decodeFile(saved.path)
        assertEquals(card.width to card.height, picture.width to picture.height)
    }

    @Test
    fun theScannerReadsOneDimensionalCodesOnly() {
        val options = ZXingUtils.createScanOptions().setCaptureActivity(ZXingScanActivity::class.java)
        d.top!!.startActivity(ScanContract().createIntent(d.top!!, options))
        d.expectTop("ZXingScanActivity")
        assertEquals("Scan a barcode", d.text("zxing_status_view"))
        val decoder = d.top!!.findViewById<DecoratedBarcodeView>(R.id.dbv).barcodeView.decoderFactory.createDecoder(HashMap<com.google.zxing.DecodeHintType, Any>())
        val barcode = BarcodeEncoder().encodeBitmap("YD0001", BarcodeFormat.CODE_128, 600, 200)
        assertEquals("YD0001", decoder.decode(pixels(barcode))?.text)
        assertNull(decoder.decode(pixels(ZXingUtils.createQrBitmap("YD0001", 400, 400))))
        d.click("iv_back").expectTop("MainActivity")
    }
}
