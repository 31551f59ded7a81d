/*
 * Sends a waybill-back request with the current waybill id and the reason from the dialog. A
 * missing detail or id becomes an empty string, and the dialog stays open.
 */
package com.telrizo.waybill_new

import com.telrizo.common.dialog.BackWaybillDialog

internal class SubmitBackWaybill(private val mActivity: PlatformOrderDetailActivityNew) : Function2<BackWaybillDialog, String, Unit> {
    override fun invoke(dialog: BackWaybillDialog, reason: String) {
        mActivity.viewModel.waybillBack(
            WaybillBackRequest(
                mActivity.viewModel.waybillDetail.value?.baseWaybillId
                    ?: "", reason
            )
        )
    }
}
