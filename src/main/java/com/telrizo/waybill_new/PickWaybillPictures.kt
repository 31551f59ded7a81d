/*
 * Opens the picture_watcher route with every waybill attachment URL joined by commas; the clicked
 * holder and view id are ignored.
 */
package com.telrizo.waybill_new

import com.drake.brv.BindingAdapter.BindingViewHolder
import com.therouter.TheRouter

internal class PickWaybillPictures(private val mActivity: PlatformOrderDetailActivityNew) : Function2<BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingViewHolder, viewId: Int) {
        // If the attachment list is null, the imgUrl value passed is null, not an empty string.
        TheRouter.build("http:/picture_watcher").withString(
            "imgUrl",
            mActivity.viewModel.myWaybillAttaches.value?.map { it.attachUrl }
                ?.toList()?.joinToString(",")
        ).navigation()
    }
}
