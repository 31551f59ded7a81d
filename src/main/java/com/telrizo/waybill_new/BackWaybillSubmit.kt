/*
 * Sends a driver's back-waybill request with the reason typed in the dialog.
 */
package com.telrizo.waybill_new

import com.telrizo.common.dialog.BackWaybillDialog

internal class BackWaybillSubmit(private val fragment: WaybillDetailFragmentNew) : (BackWaybillDialog, String) -> Unit {
    override fun invoke(dialog: BackWaybillDialog, reason: String) {
        // If there is no order or no id, the request carries an empty id instead of being skipped.
        val request = WaybillBackRequest(this.fragment.mPlatformOrder?.baseWaybillId ?: "", reason)
        this.fragment.viewModel.waybillBackByDriver(request)
    }
}
