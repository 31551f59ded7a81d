package com.telrizo.transport_capacity.fragment

import com.telrizo.common.dialog.TipDialog
import com.telrizo.transport_capacity.activity.AddNewCarActivity

/**
 * Confirms the "停用" prompt: closes it and sends a deactivate request with type 8, which disables
 * the car.
 */
internal class DisableCarConfirm(private val f: AddCarInfoFragment) : Function1<TipDialog, Unit> {
    override fun invoke(it: TipDialog) {
        it.dismiss()
        f.showLoadingDialog()
        // Fails unless the fragment is attached to an AddNewCarActivity.
        f.viewModel.deactivate((f.activity as AddNewCarActivity).carId, 8)
    }
}
