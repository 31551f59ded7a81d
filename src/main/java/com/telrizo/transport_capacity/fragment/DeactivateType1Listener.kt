package com.telrizo.transport_capacity.fragment

import com.telrizo.common.dialog.TipDialog
import com.telrizo.transport_capacity.activity.AddNewCarActivity

/**
 * Closes the prompt and sends a deactivate request with type 1.
 */
internal class DeactivateType1Listener(private val f: AddCarInfoFragment) : Function1<TipDialog, Unit> {
    override fun invoke(it: TipDialog) {
        it.dismiss()
        f.showLoadingDialog()
        // Fails unless the fragment is attached to an AddNewCarActivity.
        f.viewModel.deactivate((f.activity as AddNewCarActivity).id_2, 1)
    }
}
