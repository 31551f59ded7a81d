/*
 * Row click handler: shows the loading dialog, then asks the view model for the clicked node's
 * attachments by id; viewId is ignored.
 */
package com.telrizo.waybill_new

import com.drake.brv.BindingAdapter

internal class WaybillAttachClickAlt(
    private val fragment: WaybillDetailFragmentNew,
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        fragment.showLoadingDialog()
        // The row's model must be a WaybillNodeNew, or this cast throws.
        fragment.viewModel.getNodeAttach((holder.model as WaybillNodeNew).id)
    }
}
