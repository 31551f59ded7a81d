/*
 * Dismisses the back-waybill dialog it is given, with no other effect.
 */
package com.telrizo.waybill

import com.telrizo.common.dialog.BackWaybillDialog

internal
class BackWaybillDismiss : Function1<BackWaybillDialog, Unit> {
    override fun invoke(dialog: BackWaybillDialog) {
        dialog.dismiss()
    }
}
