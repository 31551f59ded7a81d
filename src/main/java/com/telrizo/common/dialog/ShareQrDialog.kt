/*
 * Shows a QR bitmap with waybill details and lets the user share or save a snapshot of the QR
 * card. The wechat row captures rlQr as a fresh bitmap and passes it to onShare with type 1. The
 * save row captures the same view, writes it through FileUtil and then dismisses the dialog.
 * onCreate sets the content and the window width itself, then runs initView and initData.
 */
package com.telrizo.common.dialog

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import com.telrizo.base.BaseDialog
import com.telrizo.common.databinding.DialogShareQrBinding
import com.telrizo.common.utils.FileUtil
import com.telrizo.common.utils.ShareUtil
import com.telrizo.util.screenWidth

class ShareQrDialog(
        context: Context,
        private val bitmap: Bitmap,
        private val waybillNo: String,
        private val goodsName: String,
        private val routeName: String,
        private val remark: String,
        private val onShare: (dialog: ShareQrDialog, type: Int, bitmap: Bitmap) -> Unit
) : BaseDialog<DialogShareQrBinding>(context) {
    private var mBitmap: Bitmap? = null
    override fun initView() {
        bind.ivQr.setImageBitmap(bitmap)
        // The four fields are joined one per line, so an empty remark still leaves a trailing line
        // break.
        bind.tvWaybillId.text = waybillNo + "\n" + goodsName + "\n" + routeName + "\n" + remark
        bind.rlLayout.setOnClickListener {
            dismiss()
        }
        bind.llWechat.setOnClickListener {
            // The snapshot is taken at click time, so it includes the drawn card and its text
            // rather than only the input bitmap.
            mBitmap = ShareUtil.getBitmapFromView(bind.rlQr)
            onShare(this, 1, mBitmap!!)
        }
        bind.llSavePic.setOnClickListener {
            mBitmap = ShareUtil.getBitmapFromView(bind.rlQr)
            FileUtil.saveBitmap(context, mBitmap!!)
            dismiss()
        }
    }

    override fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(bind.root)
        val window = window
        window?.let {
            val windowParams = it.attributes
            // The window width is set to the value screenWidth(context) returns.
            windowParams.width = screenWidth(context)
        }
        initView()
        initData()
    }

}
