/*
 * Dismisses the TipDialog passed in and does nothing else.
 */
package com.telrizo.waybill

import com.telrizo.common.dialog.TipDialog

internal object HandleConfirmOrderDismissTip : (TipDialog) -> Unit {

    override fun invoke(it: TipDialog) {
        it.dismiss()
    }
}
