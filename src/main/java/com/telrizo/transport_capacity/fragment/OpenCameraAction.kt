/*
 * Starts CameraActivity through the fragment's cameraLauncher. It passes an output path, built by
 * FileUtil from the fragment's picName, together with the content type fixed at construction.
 */
package com.telrizo.transport_capacity.fragment

import android.content.Intent
import com.telrizo.common.ocr.camera.CameraActivity
import com.telrizo.common.utils.FileUtil

internal class OpenCameraAction(
    private val f: AddCarInfoFragment,
    private val type: String
) : Function0<Unit> {
    override fun invoke() {
        val intent = Intent(f.requireContext(), CameraActivity::class.java)
            .putExtra("outputFilePath", FileUtil.getFilePath(f.picName))
            .putExtra("contentType", type)
        f.cameraLauncher.launch(intent)
    }
}
