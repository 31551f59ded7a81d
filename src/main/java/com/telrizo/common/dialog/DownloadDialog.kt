/*
 * Shows a progress dialog that touching outside won't close, and callers push progress values
 * through setCurrent.
 */
package com.telrizo.common.dialog

import android.content.Context
import com.telrizo.base.BaseDialog
import com.telrizo.common.databinding.DialogDownloadBinding

class DownloadDialog(context: Context) : BaseDialog<DialogDownloadBinding>(context, com.telrizo.base.R.style.common_dialog) {

    override fun initView() {
        setCanceledOnTouchOutside(false)
        // Values passed to setCurrent are measured against this max of 100.
        bind.progressBar.setMax(100)
    }

    override fun initData() {

    }

    fun setCurrent(progress:Int){
        bind.progressBar.setCurrent(progress)
    }
}
