/*
 * Shows a dialog that collects a reason for sending a waybill back. A non-empty reason goes to
 * onDefine together with the dialog, and cancel passes the dialog to onCancel. Neither button
 * closes the dialog itself, so closing is up to the callbacks.
 */
package com.telrizo.common.dialog

import android.app.Activity
import android.text.TextUtils
import com.telrizo.base.BaseDialog
import com.telrizo.common.databinding.DialogBackWaybillBinding
import com.telrizo.util.shortToast

/**
 * 退单
 */
class BackWaybillDialog(
    private val mContext: Activity,
    val onCancel: (BackWaybillDialog) -> Unit,
    val onDefine: (BackWaybillDialog, String) -> Unit
) : BaseDialog<DialogBackWaybillBinding>(mContext, com.telrizo.base.R.style.common_dialog) {

    override fun initData() {
    }

    override fun initView() {
        bind.tvDefine.setOnClickListener {
            val content = bind.etReason.text.toString()
            // Empty text only shows a toast and keeps the dialog open. Text made only of spaces
            // still passes.
            if (TextUtils.isEmpty(content)) {
                "退单理由不能为空".shortToast(mContext)
                return@setOnClickListener
            }
            onDefine.invoke(this, content)
        }
        bind.tvCancel.setOnClickListener {
            onCancel.invoke(this)
        }
    }
}
