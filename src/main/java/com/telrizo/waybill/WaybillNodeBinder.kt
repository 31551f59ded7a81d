/*
 * Binds one waybill progress node: the picture and video links appear only when the node has them,
 * the content, time and remark are filled in, and a node whose nodeName contains "退单" gets red
 * text and a red dot, others dark text and a blue dot. Every branch sets visibility, padding or
 * color both ways, so a reused holder keeps nothing from its previous row.
 */
package com.telrizo.waybill

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.drake.brv.BindingAdapter
import com.telrizo.common.bean.WaybillNode
import com.telrizo.util.dp2px
import com.telrizo.common.R as CommonR

internal class WaybillNodeBinder(
    private val activity: PlatformOrderDetailActivity,
    private val adapter: BindingAdapter
) : (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        if (TextUtils.isEmpty(holder.getModel<WaybillNode>().pic)) {
            holder.findView<TextView>(CommonR.id.tv_check_pic).visibility = View.GONE
        } else {
            holder.findView<TextView>(CommonR.id.tv_check_pic).visibility = View.VISIBLE
        }
        if (TextUtils.isEmpty(holder.getModel<WaybillNode>().video)) {
            holder.findView<TextView>(CommonR.id.tv_check_video).visibility = View.GONE
        } else {
            holder.findView<TextView>(CommonR.id.tv_check_video).visibility = View.VISIBLE
        }
        holder.findView<TextView>(CommonR.id.tv_current_process).text =
            holder.getModel<WaybillNode>().nodeContent
        holder.findView<TextView>(CommonR.id.tv_time).text = holder.getModel<WaybillNode>().createTime
        if (TextUtils.isEmpty(holder.getModel<WaybillNode>().remark)) {
            holder.findView<TextView>(CommonR.id.tv_reason).visibility = View.GONE
            // Without a remark, the time line gets 12 dp of bottom padding; setPadding also sets
            // the left, top and right padding to 0.
            holder.findView<TextView>(CommonR.id.tv_time)
                .setPadding(0, 0, 0, 12.dp2px(activity).toInt())
        } else {
            holder.findView<TextView>(CommonR.id.tv_reason).visibility = View.VISIBLE
            holder.findView<TextView>(CommonR.id.tv_reason).text = holder.getModel<WaybillNode>().remark
            // With a remark shown below it, the time line's bottom padding is dropped.
            holder.findView<TextView>(CommonR.id.tv_time).setPadding(0, 0, 0, 0)
        }
        // contains matches "退单" anywhere in the name, not only as the whole name.
        if (holder.getModel<WaybillNode>().nodeName.contains("退单")) {
            holder.findView<TextView>(CommonR.id.tv_current_process).setTextColor(Color.parseColor("#EF1A1A"))
            holder.findView<ImageView>(CommonR.id.iv_point).setImageResource(CommonR.drawable.red_point_8)
        } else {
            holder.findView<TextView>(CommonR.id.tv_current_process).setTextColor(Color.parseColor("#242424"))
            holder.findView<ImageView>(CommonR.id.iv_point).setImageResource(CommonR.drawable.blue_point_8)
        }

        if (holder.modelPosition == adapter.modelCount - 1) {
            // tv_line comes from this module's R, unlike the other views; with 5 nodes, only
            // position 4 hides it.
            holder.findView<TextView>(R.id.tv_line).visibility = View.GONE
        } else {
            holder.findView<TextView>(R.id.tv_line).visibility = View.VISIBLE
        }
    }
}
