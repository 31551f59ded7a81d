/*
 * Helpers around the ZXing embedded scanner: they build scan options, take the captured image from
 * a scan result, and encode text as a QR code bitmap.
 */
package com.telrizo.common.zxing

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.ScanOptions

object ZXingUtils {

    /**
     * Restricts scanning to one-dimensional barcode formats on camera 0, turns off the beep, and
     * asks for the scanned image to be kept.
     */
    fun createScanOptions(): ScanOptions {
        val options = ScanOptions()
        options.setDesiredBarcodeFormats(ScanOptions.ONE_D_CODE_TYPES)
        options.setPrompt("Scan a barcode")
        options.setCameraId(0)
        options.setBeepEnabled(false)
        options.setBarcodeImageEnabled(true)
        return options
    }
    /**
     * Returns the scan result's bitmap directly; nothing is written to storage here.
     */
    fun saveScanBitmap(result: BarcodeResult): Bitmap {
        val bitmap = result.getBitmap() //得到扫描后的bitmap

        return bitmap
    }
    /**
     * 生成二维码bitmap
     * @param text 二维码内容
     * @param width 宽度
     * @param height 高度
     *
     * @return Bitmap
     */
    fun createQrBitmap(text: String, width: Int = 400, height: Int = 400):Bitmap{
        // With the default arguments, the QR code is rendered into a 400 by 400 pixel bitmap.
        val barcodeEncoder = BarcodeEncoder()
        val bitmap = barcodeEncoder.encodeBitmap(text, BarcodeFormat.QR_CODE, width, height)
        return bitmap
    }
}
