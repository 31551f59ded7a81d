/*
 * When the back-waybill dialog is confirmed, sends the fragment's mId and the entered reason to
 * the view model's waybillBackByDriver.
 */
package com.telrizo.waybill

import com.telrizo.common.dialog.BackWaybillDialog

internal
class BackWaybillConfirm(val fragment: WaybillDetailFragment) : Function2<BackWaybillDialog, String, Unit> {
    override fun invoke(dialog: BackWaybillDialog, reason: String) {
        val waybillBackRequest = WaybillBackRequest(fragment.mId, reason)
        fragment.viewModel.waybillBackByDriver(waybillBackRequest)
    }
}
