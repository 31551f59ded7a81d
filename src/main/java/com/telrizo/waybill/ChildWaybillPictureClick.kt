package com.telrizo.waybill

import com.drake.brv.BindingAdapter
import com.telrizo.common.bean.ChildWaybill
import com.therouter.TheRouter

internal object ChildWaybillPictureClick : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    /**
     * Opens the picture watcher with this row's receiptPic; the viewId argument is ignored.
     */
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        // 查看电子回单
        val imgUrl = holder.getModel<ChildWaybill>().receiptPic
        TheRouter.build("http:/picture_watcher")
            .withString("imgUrl", imgUrl)
            .navigation()
    }
}
