package com.telrizo.waybill

import com.telrizo.common.dialog.BackWaybillDialog

internal class InitViewBackWaybillSubmit(private val activity: PlatformOrderDetailActivity) : (BackWaybillDialog, String) -> Unit {
    override fun invoke(dialog: BackWaybillDialog, string: String) {
        // The dialog is not dismissed here; only the request is sent, keyed by activity.id_2.
        val waybillBackRequest = WaybillBackRequest(activity.id_2, string)
        activity.viewModel.waybillBack(waybillBackRequest)
    }
}
