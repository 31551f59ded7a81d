/*
 * Shows a text with confirm and cancel buttons. Each button runs its own callback and then closes
 * the dialog, so the callback runs while the dialog is still showing.
 */
package com.telrizo.base.dialog

import android.content.Context
import com.telrizo.base.BaseDialog
import com.telrizo.base.databinding.DialogCallPermissionBinding

class CallPermissionDialog(
        private val context: Context,
        private val content: String?,
        private val onConfirm: () -> Unit,
        private val onCancel: () -> Unit
) : BaseDialog<DialogCallPermissionBinding>(context) {
    override fun initView() {
        bind.tvContent.text = content
        bind.tvConfirm.setOnClickListener {
            onConfirm()
            dismiss()
        }
        bind.tvCancel.setOnClickListener {
            onCancel()
            dismiss()
        }
    }

    override fun initData() {
    }
}
