/*
 * Closes the back-waybill dialog without doing anything else.
 */
package com.telrizo.waybill_new

import com.telrizo.common.dialog.BackWaybillDialog

internal object BackWaybillDismiss : (BackWaybillDialog) -> Unit {
    override fun invoke(dialog: BackWaybillDialog) {
        dialog.dismiss()
    }
}
