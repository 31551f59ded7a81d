/*
 * Opens CameraActivity through the fragment's cameraLauncher, passing an output file path from
 * FileUtil and a content type; the activity result goes to whatever callback registered that
 * launcher.
 */
package com.telrizo.waybill

import android.content.Intent
import com.telrizo.common.ocr.camera.CameraActivity
import com.telrizo.common.utils.FileUtil

internal class CameraLaunchAction(private val fragment: WaybillDetailFragment): () -> Unit {
    override fun invoke() {
        val intent = Intent(fragment.requireContext(), CameraActivity::class.java)
        intent.putExtra("outputFilePath", FileUtil.getFilePath("electronic_return_order"))
        intent.putExtra("contentType", "general")
        fragment.cameraLauncher.launch(intent)
    }
}
