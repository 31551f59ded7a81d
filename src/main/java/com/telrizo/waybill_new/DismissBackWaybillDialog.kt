/*
 * Only closes the given back-waybill dialog; it takes no other action.
 */
package com.telrizo.waybill_new

import com.telrizo.common.dialog.BackWaybillDialog

internal object DismissBackWaybillDialog : Function1<BackWaybillDialog, Unit> {
    override fun invoke(dialog: BackWaybillDialog) {
        dialog.dismiss()
    }
}
