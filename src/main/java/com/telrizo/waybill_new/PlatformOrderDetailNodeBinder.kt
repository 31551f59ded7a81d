/*
 * Binds one WaybillNodeNew to its timeline row. Both attachment links share the model's
 * attachVisibility, and the content and time text are set directly. The remark, colors and
 * connector line are then chosen per node. Every branch sets both states, because reused holders
 * keep whatever the previous row left.
 */
package com.telrizo.waybill_new

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.drake.brv.BindingAdapter
import com.telrizo.common.R as CommonR
import com.telrizo.util.dp2px

class PlatformOrderDetailNodeBinder(private val activity: PlatformOrderDetailActivityNew,private var adapter: BindingAdapter):Function1<BindingAdapter.BindingViewHolder, Unit>{
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        holder.findView<TextView>(CommonR.id.tv_check_pic).visibility=holder.getModel<WaybillNodeNew>().attachVisibility()
        holder.findView<TextView>(CommonR.id.tv_check_video).visibility=holder.getModel<WaybillNodeNew>().attachVisibility()
        holder.findView<TextView>(CommonR.id.tv_current_process).text = holder.getModel<WaybillNodeNew>().nodeContent
        holder.findView<TextView>(CommonR.id.tv_time).text = holder.getModel<WaybillNodeNew>().createTime

        // TextUtils.isEmpty treats a null remark and an empty remark alike, so both take the
        // hidden branch.
        if (TextUtils.isEmpty(holder.getModel<WaybillNodeNew>().remark)) {
            holder.findView<TextView>(CommonR.id.tv_reason).visibility=View.GONE
            // 12 dp is converted to pixels against the activity, giving the time text its bottom
            // gap when no remark is shown.
            holder.findView<TextView>(CommonR.id.tv_time).setPadding(0,0,0,12.dp2px(activity).toInt())
        } else {
            holder.findView<TextView>(CommonR.id.tv_reason).visibility=View.VISIBLE
            holder.findView<TextView>(CommonR.id.tv_reason).text=holder.getModel<WaybillNodeNew>().remark
            // The explicit reset to zero stops a reused holder from keeping the 12 dp set for a
            // node without a remark.
            holder.findView<TextView>(CommonR.id.tv_time).setPadding(0,0,0,0)
        }
        // Nodes about a returned order are highlighted in red
        if (holder.getModel<WaybillNodeNew>().nodeName.contains("退单")) {
            holder.findView<TextView>(CommonR.id.tv_current_process).setTextColor(Color.parseColor("#EF1A1A"))
            holder.findView<ImageView>(CommonR.id.iv_point).setImageResource(CommonR.drawable.red_point_8)
        } else {
            holder.findView<TextView>(CommonR.id.tv_current_process).setTextColor(Color.parseColor("#242424"))
            holder.findView<ImageView>(CommonR.id.iv_point).setImageResource(CommonR.drawable.blue_point_8)
        }

        // The last node has no connecting line below it
        if (holder.modelPosition==adapter.modelCount-1){
            holder.findView<TextView>(R.id.tv_line).visibility=View.GONE
        }else{
            holder.findView<TextView>(R.id.tv_line).visibility=View.VISIBLE
        }
    }

}
