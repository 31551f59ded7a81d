/*
 * When invoked, starts CameraActivity through the fragment's cameraLauncher. It passes an output
 * file path from FileUtil and a content type as extras, so the result is returned to that
 * launcher.
 */
package com.telrizo.waybill_new

import android.content.Intent
import com.telrizo.common.ocr.camera.CameraActivity
import com.telrizo.common.utils.FileUtil

internal class CameraLaunchAction(private val fragment: WaybillDetailFragmentNew) : () -> Unit {
    override fun invoke() {
        val it = Intent(fragment.requireContext(), CameraActivity::class.java)
        it.putExtra("outputFilePath", FileUtil.getFilePath("electronic_return_order"))
        it.putExtra("contentType", "general")
        fragment.cameraLauncher.launch(it)
    }
}
