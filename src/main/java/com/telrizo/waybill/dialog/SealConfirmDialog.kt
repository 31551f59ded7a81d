/*
 * Dialog that shows a seal image and asks for confirmation; confirming runs the onConfirm callback
 * with this dialog, then dismisses it, while cancel only dismisses.
 */
package com.telrizo.waybill.dialog

import android.content.Context
import com.telrizo.base.BaseDialog
import com.telrizo.util.loadImage
import com.telrizo.waybill.databinding.DialogSealConfirmBinding

class SealConfirmDialog(
    context: Context,
    private val sealUrl: String?,
    private val onConfirm: (SealConfirmDialog) -> Unit = {}
) : BaseDialog<DialogSealConfirmBinding>(context) {

    override fun initView() {
        bind.tvCancel.setOnClickListener { dismiss() }
        bind.tvConfirm.setOnClickListener {
            onConfirm(this)
            dismiss()
        }

        // Loading is skipped for a null or empty URL, leaving the image view as laid out.
        if (!sealUrl.isNullOrEmpty()) {
            bind.ivSeal.loadImage(sealUrl)
        }
    }

    override fun initData() {}
}
