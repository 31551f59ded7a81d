package com.telrizo.waybill

import com.drake.brv.BindingAdapter
import com.telrizo.common.bean.WaybillNode
import com.therouter.TheRouter

internal object PicListOpenSecond : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    /**
     * Passes the pic and video strings unchanged; the viewId argument is not used.
     */
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        TheRouter.build("http:/pic_list")
            .withString("picList", holder.getModel<WaybillNode>().pic)
            .withString("videoList", holder.getModel<WaybillNode>().video)
            .navigation()
    }
}
