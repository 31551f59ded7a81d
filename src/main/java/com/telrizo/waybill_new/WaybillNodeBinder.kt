/*
 * Binds one WaybillNodeNew to a timeline row: attachment links, content text, time, optional
 * remark, colour by node kind and the connector line. The model is read from the holder on each
 * call, and the adapter's modelCount identifies the last row. Each view property is set in both
 * branches, because a recycled row keeps whatever its previous bind left.
 */
package com.telrizo.waybill_new

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.drake.brv.BindingAdapter
import com.telrizo.util.dp2px
import com.telrizo.common.R as CommonR

internal class WaybillNodeBinder(
    private val fragment: WaybillDetailFragmentNew,
    private val adapter: BindingAdapter,
) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // The picture and video links both follow hasAttach and are shown only when it is 1.
        holder.findView<TextView>(CommonR.id.tv_check_pic).visibility =
            (holder.model as WaybillNodeNew).attachVisibility()
        holder.findView<TextView>(CommonR.id.tv_check_video).visibility =
            (holder.model as WaybillNodeNew).attachVisibility()
        holder.findView<TextView>(CommonR.id.tv_current_process).text =
            (holder.model as WaybillNodeNew).nodeContent
        holder.findView<TextView>(CommonR.id.tv_time).text = (holder.model as WaybillNodeNew).createTime
        // Only null hides the reason; an empty remark still shows an empty reason view. Without a
        // reason the time gets 12dp of bottom padding in its place, and with one that padding is
        // reset to zero.
        if ((holder.model as WaybillNodeNew).remark == null) {
            holder.findView<TextView>(CommonR.id.tv_reason).visibility = View.GONE
            holder.findView<TextView>(CommonR.id.tv_time)
                .setPadding(0, 0, 0, 12.dp2px(fragment.requireContext()).toInt())
        } else {
            holder.findView<TextView>(CommonR.id.tv_reason).visibility = View.VISIBLE
            holder.findView<TextView>(CommonR.id.tv_reason).text =
                (holder.model as WaybillNodeNew).remark
            holder.findView<TextView>(CommonR.id.tv_time).setPadding(0, 0, 0, 0)
        }
        // Cancelled ("退单") nodes are highlighted in red
        if ((holder.model as WaybillNodeNew).nodeName.contains("退单")) {
            holder.findView<TextView>(CommonR.id.tv_current_process).setTextColor(Color.parseColor("#EF1A1A"))
            holder.findView<ImageView>(CommonR.id.iv_point).setImageResource(CommonR.drawable.red_point_8)
        } else {
            // Every other node gets dark text and the blue point, undoing any red left on a
            // recycled row.
            holder.findView<TextView>(CommonR.id.tv_current_process).setTextColor(Color.parseColor("#242424"))
            holder.findView<ImageView>(CommonR.id.iv_point).setImageResource(CommonR.drawable.blue_point_8)
        }
        // Only the last row hides its connector line; for example, with 5 models only position 4
        // hides it.
        if (holder.modelPosition == adapter.modelCount - 1) {
            holder.findView<TextView>(R.id.tv_line).visibility = View.GONE
        } else {
            holder.findView<TextView>(R.id.tv_line).visibility = View.VISIBLE
        }
    }
}
