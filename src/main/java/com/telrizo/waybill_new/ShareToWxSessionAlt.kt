/*
 * Handles a share-dialog choice: type 1 closes the dialog and passes the bitmap to
 * ShareUtil.shareToWxSession, and every other type does nothing.
 */
package com.telrizo.waybill_new

import android.graphics.Bitmap
import com.telrizo.common.dialog.ShareQrDialog
import com.telrizo.common.utils.ShareUtil

internal object ShareToWxSessionAlt : Function3<ShareQrDialog, Int, Bitmap, Unit> {
    override fun invoke(dialog: ShareQrDialog, type: Int, bitmap: Bitmap) {
        when (type) {
            1 -> {
                dialog.dismiss()
                ShareUtil.shareToWxSession(bitmap)
            }
        }
    }
}
