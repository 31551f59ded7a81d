/*
 * Asks the user to confirm a load or unload quantity, prefilled from num with unit shown, then
 * passes the trimmed entry to onConfirm or signals onCancel.
 */
package com.telrizo.waybill

import android.content.Context
import com.telrizo.base.BaseDialog
import com.telrizo.util.shortToast
import com.telrizo.waybill.databinding.DialogLoadBinding

class LoadDialog(
    context: Context,
    val unit: String?,
    val num: String?,
    private val loadOrUnLoadStr: String?,
    val onCancel: (dialog: LoadDialog) -> Unit,
    val onConfirm: (dialog: LoadDialog, num: String) -> Unit
) : BaseDialog<DialogLoadBinding>(context) {
    override fun initData() {

    }

    override fun initView() {
        // A null loadOrUnLoadStr appears as the text null.
        bind.tvContent.text = "请确认本次${loadOrUnLoadStr}货货物数量"
        bind.tvUnit.text = unit
        bind.tvCancel.setOnClickListener {
            onCancel.invoke(this)
        }
        bind.etInput.setText(num)
        bind.tvConfirm.setOnClickListener {
            val numStr = bind.etInput.text.toString().trim()
            // Trimming first means whitespace-only input is rejected here; any other text, numeric
            // or not, reaches onConfirm.
            if (numStr.isEmpty()) {
                "输入不能为空".shortToast(context)
                return@setOnClickListener
            }
            onConfirm.invoke(this, numStr)
        }
    }

}
