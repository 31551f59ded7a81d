package com.telrizo.common.ocr.camera

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.telrizo.base.activity.BaseActivity
import com.telrizo.common.databinding.ActivityCameraBinding
import com.telrizo.common.utils.FileUtil
import com.telrizo.util.shortToast
import java.io.File

/**
 * Takes a picture into the extra outputFilePath and finishes with RESULT_OK and a (non-null) data
 * intent; callers read the file at that path. contentType: general, bankCard, IDCardFront,
 * IDCardBack take a photo; crop_general, crop_id_front, crop_id_back crop the picture at cropUri.
 * Every type but general keeps only the ScanView's window. A photo comes from the back camera
 * (CameraX); a crop is the preview view's frame, with the picture drawn in it.
 */
class CameraActivity : BaseActivity<ActivityCameraBinding>() {
    private var outputFilePath = ""
    private var contentType = "general"
    private val imageCapture = ImageCapture.Builder().build()

    override fun initView(savedInstanceState: Bundle?) {
        outputFilePath = intent.getStringExtra("outputFilePath") ?: ""
        contentType = intent.getStringExtra("contentType") ?: "general"
        // A picked picture fills the preview, to be cropped like a photo.
        intent.getParcelableExtra<Uri>("cropUri")?.let { uri ->
            val bitmap = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            if (bitmap != null) {
                val image = ImageView(this).apply { setImageBitmap(bitmap) }
                bind.preview.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
        if (!contentType.startsWith("crop_")) {
            val future = ProcessCameraProvider.getInstance(this)
            future.addListener({
                val preview = Preview.Builder().build()
                preview.setSurfaceProvider(bind.preview.surfaceProvider)
                val provider = future.get()
                provider.unbindAll()
                provider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture)
            }, ContextCompat.getMainExecutor(this))
        }
        if (contentType != "general") {
            bind.preview.post { bind.scanView.setPreviewSize(bind.preview.width, bind.preview.height) }
        }
        bind.btnTakePhoto.setOnClickListener { takePhoto() }
    }

    private fun takePhoto() {
        if (outputFilePath.isEmpty()) return
        if (contentType.startsWith("crop_")) {
            val view = bind.preview
            if (view.width == 0 || view.height == 0) return
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            FileUtil.saveBitmapFile(cutToWindow(bitmap), outputFilePath)
            done()
            return
        }
        val options = ImageCapture.OutputFileOptions.Builder(File(outputFilePath)).build()
        imageCapture.takePicture(options, ContextCompat.getMainExecutor(this), object : ImageCapture.OnImageSavedCallback {
            override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                if (contentType != "general") {
                    // The camera may tag the orientation instead of turning the pixels; the rewrite
                    // drops the tag, so the picture is turned upright first.
                    val turn = when (ExifInterface(outputFilePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, 1)) {
                        ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                        ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                        ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                        else -> 0f
                    }
                    val shot = BitmapFactory.decodeFile(outputFilePath)
                    val upright = Bitmap.createBitmap(shot, 0, 0, shot.width, shot.height, Matrix().apply { postRotate(turn) }, true)
                    FileUtil.saveBitmapFile(cutToWindow(upright), outputFilePath)
                }
                done()
            }

            override fun onError(exception: ImageCaptureException) {
                "拍照失败".shortToast(this@CameraActivity)
            }
        })
    }

    /**
     * ScanView's window, mapped onto the picture: the centred 80% (the preview, whose size ScanView
     * is given, spans the screen width).
     */
    private fun cutToWindow(bitmap: Bitmap): Bitmap {
        val w = (bitmap.width * 0.8).toInt()
        val h = (bitmap.height * 0.8).toInt()
        return Bitmap.createBitmap(bitmap, (bitmap.width - w) / 2, (bitmap.height - h) / 2, w, h)
    }

    private fun done() {
        setResult(RESULT_OK, Intent().putExtra("contentType", contentType))
        finish()
    }

    override fun subscribeUi() {}

    override fun initData() {}
}
