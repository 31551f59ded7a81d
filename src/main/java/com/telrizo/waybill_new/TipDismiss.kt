/*
 * Closes the tip dialog and takes no further action.
 */
package com.telrizo.waybill_new

import com.telrizo.common.dialog.TipDialog

internal object TipDismiss : (TipDialog) -> Unit {
    override fun invoke(dialog: TipDialog) {
        dialog.dismiss()
    }
}
