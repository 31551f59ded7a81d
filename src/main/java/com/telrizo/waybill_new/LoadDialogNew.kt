/*
 * Dialog that asks the user to confirm the goods quantity for this load or unload, prefilled with
 * num and labelled with unit. Both buttons pass control back to the caller's lambdas. Nothing here
 * dismisses the dialog, so each lambda gets the dialog instance.
 */
package com.telrizo.waybill_new

import android.content.Context
import com.telrizo.base.BaseDialog
import com.telrizo.util.shortToast
import com.telrizo.waybill_new.databinding.DialogLoadNewBinding

class LoadDialogNew(
    context: Context,
    val unit:String?,
    val num:String?,
    private val loadOrUnLoadStr:String?,
    val onCancel: (dialog: LoadDialogNew) -> Unit,
    val onConfirm: (dialog: LoadDialogNew, num:String) -> Unit
): BaseDialog<DialogLoadNewBinding>(context){

    override fun initView() {
        bind.tvContent.text = "请确认本次${loadOrUnLoadStr}货货物数量"
        bind.tvUnit.text = unit
        bind.tvCancel.setOnClickListener {
            onCancel.invoke(this@LoadDialogNew)
        }
        bind.etInput.setText(num)
        bind.tvConfirm.setOnClickListener {
            // The input is trimmed first. A blank entry only shows a toast and skips onConfirm, so
            // onConfirm always receives non-empty text.
            val num = bind.etInput.text.toString().trim()
            if(num == "") "输入不能为空".shortToast(context)
            else
            onConfirm.invoke(this@LoadDialogNew,num)
        }
    }
    override fun initData() {
    }
}
