/*
 * Only closes the given tip dialog; it takes no other action.
 */
package com.telrizo.waybill_new

import com.telrizo.common.dialog.TipDialog

internal object DismissTipDialog : Function1<TipDialog, Unit> {
    override fun invoke(dialog: TipDialog) {
        dialog.dismiss()
    }
}
