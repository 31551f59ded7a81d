/*
 * On a click, first shows the loading dialog, then passes the bound WaybillNodeNew's id to the
 * view model's getNodeAttach.
 */
package com.telrizo.waybill_new

import com.drake.brv.BindingAdapter

class NodeAttachClickTwo(private val activity: PlatformOrderDetailActivityNew) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        activity.showLoadingDialog()
        activity.viewModel.getNodeAttach(holder.getModel<WaybillNodeNew>().id)
    }
}
