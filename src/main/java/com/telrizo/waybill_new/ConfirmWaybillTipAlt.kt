/*
 * Closes the tip dialog, then confirms the current waybill through the view model; nothing is sent
 * if the detail or its id is null.
 */
package com.telrizo.waybill_new

import com.telrizo.common.dialog.TipDialog

internal class ConfirmWaybillTipAlt(private val mActivity: PlatformOrderDetailActivityNew) : Function1<TipDialog, Unit> {
    override fun invoke(dialog: TipDialog) {
        dialog.dismiss()
        mActivity.viewModel.waybillDetail.value?.baseWaybillId?.let {
            mActivity.viewModel.confirmWaybill(
                it
            )
        }
    }
}
