package com.telrizo.common.ocr.camera

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import com.telrizo.base.activity.BaseActivity
import com.telrizo.common.databinding.ActivityCameraBinding
import com.telrizo.common.utils.FileUtil

/**
 * Takes a picture into the extra outputFilePath and finishes with RESULT_OK and a (non-null) data
 * intent; callers read the file at that path. contentType: general, bankCard, IDCardFront,
 * IDCardBack take a photo; crop_general, crop_id_front, crop_id_back crop the picture at cropUri.
 * Every type but general keeps only the ScanView's window.
 * Stand-in: no camera is bound, the picture is the preview view's frame drawn into a bitmap.
 */
class CameraActivity : BaseActivity<ActivityCameraBinding>() {
    private var outputFilePath = ""
    private var contentType = "general"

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
        if (contentType != "general") {
            bind.preview.post { bind.scanView.setPreviewSize(bind.preview.width, bind.preview.height) }
        }
        bind.btnTakePhoto.setOnClickListener { takePhoto() }
    }

    private fun takePhoto() {
        val view = bind.preview
        if (outputFilePath.isEmpty() || view.width == 0 || view.height == 0) return
        var bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        if (contentType != "general") {
            // ScanView's window: the centred 80% of the preview (the preview spans the screen width).
            val w = (view.width * 0.8).toInt()
            val h = (view.height * 0.8).toInt()
            bitmap = Bitmap.createBitmap(bitmap, (view.width - w) / 2, (view.height - h) / 2, w, h)
        }
        FileUtil.saveBitmapFile(bitmap, outputFilePath)
        setResult(RESULT_OK, Intent().putExtra("contentType", contentType))
        finish()
    }

    override fun subscribeUi() {}

    override fun initData() {}
}
