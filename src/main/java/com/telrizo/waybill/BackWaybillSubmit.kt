package com.telrizo.waybill

import com.telrizo.common.dialog.BackWaybillDialog

internal class BackWaybillSubmit(private val activity: PlatformOrderDetailActivity) : (BackWaybillDialog, String) -> Unit {
    override fun invoke(dialog: BackWaybillDialog, reason: String) {
        // The dialog is not dismissed here; only the request is sent, keyed by activity.id.
        val waybillBackRequest = WaybillBackRequest(activity.id, reason)
        activity.viewModel.waybillBack(waybillBackRequest)
    }
}
