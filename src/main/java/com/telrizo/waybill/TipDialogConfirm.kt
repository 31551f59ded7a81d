/*
 * Confirming the tip dialog dismisses it, then calls confirmWaybill with mId only when
 * mPlatformOrder is non-null.
 */
package com.telrizo.waybill

import com.telrizo.common.dialog.TipDialog

internal
class TipDialogConfirm(val fragment: WaybillDetailFragment) : Function1<TipDialog, Unit> {
    override fun invoke(dialog: TipDialog) {
        dialog.dismiss()
        if (fragment.mPlatformOrder != null)
            fragment.viewModel.confirmWaybill(fragment.mId) //确认抢单
    }
}
