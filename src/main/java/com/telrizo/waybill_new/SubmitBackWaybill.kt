package com.telrizo.waybill_new

import com.telrizo.common.dialog.BackWaybillDialog
import com.telrizo.waybill_new.vm.WaybillViewModelNew

internal class SubmitBackWaybill(private val mActivity: PlatformOrderDetailActivityNew) : Function2<BackWaybillDialog, String, Unit> {
    override fun invoke(dialog: BackWaybillDialog, reason: String) {
        // The dialog stays open here; with no loaded detail or id, the request carries an empty
        // waybill id.
        mActivity.viewModel.waybillBack(
            WaybillBackRequest(
                (mActivity.viewModel as WaybillViewModelNew).waybillDetail.value?.baseWaybillId
                    ?: "", reason
            )
        )
    }
}
