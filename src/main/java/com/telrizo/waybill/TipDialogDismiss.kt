/*
 * Dismisses the tip dialog it is given and does nothing else.
 */
package com.telrizo.waybill

import com.telrizo.common.dialog.TipDialog

internal
class TipDialogDismiss : Function1<TipDialog, Unit> {
    override fun invoke(dialog: TipDialog) {
        dialog.dismiss()
    }
}
