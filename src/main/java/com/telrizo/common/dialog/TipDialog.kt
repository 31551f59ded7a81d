/*
 * Shows a general prompt dialog whose title, message, button labels and colors all come from
 * constructor arguments. Both buttons just hand the dialog to onConfirm or onCancel, which do
 * nothing by default.
 */
package com.telrizo.common.dialog

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.telrizo.base.BaseDialog
import com.telrizo.base.R
import com.telrizo.common.databinding.DialogTipBinding

class TipDialog(
    context: Context,
    val content: String,
    val titleStr: String = "提示",
    val cancelText: String = "取消",
    val confirmText: String = "确定",
    val canceledOnTouchOutside: Boolean = true,
    private val confirmTextColor: Int = ContextCompat.getColor(context, R.color.main_color),
    private val cancelTextColor: Int = ContextCompat.getColor(context, R.color.main_color),
    val onCancel: (TipDialog) -> Unit = {},
    val onConfirm: (TipDialog) -> Unit = {}
) : BaseDialog<DialogTipBinding>(context) {
    override fun initView() {
        bind.tvTitle.text = titleStr
        bind.tvContent.text = content
        // An empty cancelText gives a single-button layout by hiding the cancel label and its
        // divider line.
        if (cancelText==""){
            bind.tvCancel.visibility=View.GONE
            bind.tvLine.visibility=View.GONE
        }else{
            bind.tvCancel.visibility=View.VISIBLE
            bind.tvLine.visibility=View.VISIBLE
            bind.tvCancel.text=cancelText
            bind.tvCancel.setTextColor(cancelTextColor)
        }
        bind.tvConfirm.setTextColor(confirmTextColor)
        bind.tvConfirm.text = confirmText
        bind.tvConfirm.setOnClickListener {
            onConfirm(this)
        }
        // This listener is attached even when tvCancel is GONE; a gone view gets no taps.
        bind.tvCancel.setOnClickListener {
            onCancel(this)
        }
        setCanceledOnTouchOutside(canceledOnTouchOutside)
    }

    override fun initData() {

    }
}
