/*
 * Dismisses the given BackWaybillDialog and does nothing else with it.
 */
package com.telrizo.waybill

import com.telrizo.common.dialog.BackWaybillDialog

internal object InitViewDismissBackWaybill : (BackWaybillDialog) -> Unit {
    override fun invoke(it: BackWaybillDialog) {
        it.dismiss()
    }
}
