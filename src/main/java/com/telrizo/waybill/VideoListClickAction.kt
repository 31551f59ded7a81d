/*
 * Row click handler that navigates to the pic_list route, passing the bound WaybillNode's pic and
 * video strings as the picList and videoList extras.
 */
package com.telrizo.waybill

import com.drake.brv.BindingAdapter
import com.telrizo.common.bean.WaybillNode
import com.therouter.TheRouter

object VideoListClickAction : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        TheRouter.build("http:/pic_list").withString(
            "picList",
            holder.getModel<WaybillNode>().pic).withString("videoList",
            holder.getModel<WaybillNode>().video).navigation()
    }
}
