/*
 * Binds one WaybillNode into a timeline row. It toggles the picture and video links, shows the
 * node text and time, and shows the remark when there is one. It also colours returned-order nodes
 * red and hides the connector line on the last row. Every branch sets both states of each view, so
 * a recycled holder never keeps values from a previous model. Padding is converted from dp using
 * the fragment's context.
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

internal class WaybillNodeBindAction(
    private val fragment: WaybillDetailFragment,
    private val adapter: BindingAdapter
) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // TextUtils.isEmpty treats null and "" alike, so either one hides the picture link.
        if (TextUtils.isEmpty(holder.getModel<WaybillNode>().pic)) {
            holder.findView<TextView>(com.telrizo.common.R.id.tv_check_pic).visibility = View.GONE
        } else {
            holder.findView<TextView>(com.telrizo.common.R.id.tv_check_pic).visibility = View.VISIBLE
        }
        if (TextUtils.isEmpty(holder.getModel<WaybillNode>().video)) {
            holder.findView<TextView>(com.telrizo.common.R.id.tv_check_video).visibility = View.GONE
        } else {
            holder.findView<TextView>(com.telrizo.common.R.id.tv_check_video).visibility = View.VISIBLE
        }
        holder.findView<TextView>(com.telrizo.common.R.id.tv_current_process).text =
            holder.getModel<WaybillNode>().nodeContent
        holder.findView<TextView>(com.telrizo.common.R.id.tv_time).text = holder.getModel<WaybillNode>().createTime
        // Only null hides the reason view; an empty remark still shows it, with blank text.
        if (holder.getModel<WaybillNode>().remark == null) {
            holder.findView<TextView>(com.telrizo.common.R.id.tv_reason).visibility = View.GONE
            // With no reason row below it, the time view gets 12dp of bottom padding to keep the
            // row spacing. The other branch sets this back to 0.
            holder.findView<TextView>(com.telrizo.common.R.id.tv_time)
                .setPadding(0, 0, 0, 12.dp2px(fragment.requireContext()).toInt())
        } else {
            holder.findView<TextView>(com.telrizo.common.R.id.tv_reason).visibility = View.VISIBLE
            holder.findView<TextView>(com.telrizo.common.R.id.tv_reason).text =
                holder.getModel<WaybillNode>().remark
            holder.findView<TextView>(com.telrizo.common.R.id.tv_time).setPadding(0, 0, 0, 0)
        }
        // Nodes about a returned order are highlighted in red
        if (holder.getModel<WaybillNode>().nodeName.contains("退单")) {
            holder.findView<TextView>(com.telrizo.common.R.id.tv_current_process)
                .setTextColor(Color.parseColor("#EF1A1A"))
            holder.findView<ImageView>(com.telrizo.common.R.id.iv_point)
                .setImageResource(com.telrizo.common.R.drawable.red_point_8)
        } else {
            holder.findView<TextView>(com.telrizo.common.R.id.tv_current_process)
                .setTextColor(Color.parseColor("#242424"))
            holder.findView<ImageView>(com.telrizo.common.R.id.iv_point)
                .setImageResource(com.telrizo.common.R.drawable.blue_point_8)
        }
        // modelPosition counts models only, so with 3 models the row at position 2 is the last and
        // loses its connector line.
        if (holder.modelPosition == adapter.modelCount - 1) {
            holder.findView<TextView>(R.id.tv_line).visibility = View.GONE
        } else {
            holder.findView<TextView>(R.id.tv_line).visibility = View.VISIBLE
        }
    }
}
