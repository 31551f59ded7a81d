/*
 * Shows the activity's loading dialog, then requests getNodeAttach for the id of the
 * WaybillNodeNew bound to the clicked row.
 */
package com.telrizo.waybill_new

import com.drake.brv.BindingAdapter

class NodeAttachClickOne(private val activity: PlatformOrderDetailActivityNew) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        activity.showLoadingDialog()
        activity.viewModel.getNodeAttach(holder.getModel<WaybillNodeNew>().id)
    }

}
