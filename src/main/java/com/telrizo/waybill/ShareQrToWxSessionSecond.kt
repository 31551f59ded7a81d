/*
 * Only when which is 1, dismisses the dialog and then shares the bitmap through
 * ShareUtil.shareToWxSession; other values do nothing.
 */
package com.telrizo.waybill

import android.graphics.Bitmap

import com.telrizo.common.dialog.ShareQrDialog
import com.telrizo.common.utils.ShareUtil

internal object ShareQrToWxSessionSecond : (ShareQrDialog, Int, Bitmap) -> Unit {
    override fun invoke(dialog: ShareQrDialog, which: Int, btm: Bitmap) {
        if (which == 1) {
            dialog.dismiss()
            ShareUtil.shareToWxSession(btm)
        }
    }
}
