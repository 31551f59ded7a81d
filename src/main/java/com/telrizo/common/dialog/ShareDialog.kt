/*
 * Shows a bottom share sheet that reports the chosen target to onShare as a numeric type code. The
 * save-picture row appears only when hasSave is true.
 */
package com.telrizo.common.dialog

import android.content.Context
import android.view.View
import com.telrizo.base.BaseBottomDialog
import com.telrizo.common.databinding.DialogShareBinding

class ShareDialog(
        context: Context,
        val hasSave:Boolean = false,
        val onShare: (dialog: ShareDialog, type: Int) -> Unit
) : BaseBottomDialog<DialogShareBinding>(context, com.telrizo.base.R.style.common_dialog) {
    override fun initView() {
        // hasSave defaults to false, so callers must opt in. While it is false, type 3 can never
        // be reported.
        if (hasSave){
            bind.llSavePic.visibility = View.VISIBLE
        }else{
            bind.llSavePic.visibility = View.GONE
        }
        // onShare type codes are 1 for llWechat, 2 for llTimeline and 3 for llSavePic.
        bind.llWechat.setOnClickListener {
            // The dialog is passed along rather than dismissed here, so onShare decides when to
            // close it.
            onShare(this, 1)
        }
        bind.llTimeline.setOnClickListener {
            onShare(this, 2)
        }
        bind.llSavePic.setOnClickListener {
            onShare(this, 3)
        }

    }

    override fun initData() {

    }
}
