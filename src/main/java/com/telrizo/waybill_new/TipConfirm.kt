/*
 * Closes the confirmation dialog, then asks the view model to confirm the current waybill.
 */
package com.telrizo.waybill_new

import com.telrizo.common.dialog.TipDialog

internal class TipConfirm(private val fragment: WaybillDetailFragmentNew) : (TipDialog) -> Unit {
    override fun invoke(dialog: TipDialog) {
        dialog.dismiss()
        val id = this.fragment.mPlatformOrder?.baseWaybillId
        // When there is no order or id, the dialog just closes.
        if (id != null) {
            this.fragment.viewModel.confirmWaybill(id)
        }
    }
}
