/*
 * Binds one child waybill row: it shows the divider, title and button by the row's position and
 * the list's size, fills the address, time, status, goods and remark texts from the ChildWaybill,
 * and makes the two location rows open a map. The map origin is read from the activity's
 * mLongitude and mLatitude when a row is clicked, not when it is bound.
 */
package com.telrizo.waybill

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.drake.brv.BindingAdapter
import com.telrizo.common.bean.ChildWaybill
import com.telrizo.common.bean.getGoodsInfoByValuation
import com.telrizo.common.bean.getStatus
import com.telrizo.common.utils.MapUtil
import com.telrizo.util.toChinese

internal class ChildWaybillBinder(
    private val adapter: BindingAdapter,
    private val activity: PlatformOrderDetailActivity
) : (
    BindingAdapter.BindingViewHolder
) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<ChildWaybill>()
        // 最后一个item不显示分割线
        if (holder.modelPosition == adapter.modelCount - 1) {
            // Both branches set visibility because holders are reused; a row hidden as the last
            // one would otherwise stay hidden when bound further up the list.
            holder.findView<TextView>(R.id.tv_bottom_line).visibility = View.GONE
        } else {
            holder.findView<TextView>(R.id.tv_bottom_line).visibility = View.VISIBLE
        }

        // 当前状态
        val currentStatus = getStatus(model.childWaybillStatus)
        // Only the "待确认纸质回单" status can show the button, and only when there is more than one row;
        // with a single row it stays hidden.
        when (currentStatus) {
            "待确认纸质回单" -> {
                val btnClickUpload = holder.findView<AppCompatButton>(R.id.btn_click_upload)
                if (adapter.modelCount > 1) {
                    btnClickUpload.text = "查看电子回单"
                    btnClickUpload.visibility = View.VISIBLE
                } else {
                    btnClickUpload.visibility = View.GONE
                }
            }
            else -> {
                holder.findView<AppCompatButton>(R.id.btn_click_upload).visibility = View.GONE
            }
        }

        holder.findView<TextView>(R.id.tv_title).run {
            visibility = if (adapter.modelCount > 1) View.VISIBLE else View.GONE
            // The number is 1-based, so the row at position 1 passes 2 to toChinese; the title is
            // shown only when there are several rows.
            text = "货物${(holder.modelPosition + 1).toChinese()}"
        }

        // 配送点名称
        holder.findView<TextView>(R.id.tv_send_company_name).text = model.deliveryAddressDetail
        // 配送点地址
        holder.findView<TextView>(R.id.tv_send_company_address).text = model.deliveryAddressName
        // 接货点名称
        holder.findView<TextView>(R.id.tv_take_company_name).text = model.receiveAddressDetail
        // 接货点地址
        holder.findView<TextView>(R.id.tv_take_company_address).text = model.receiveAddressName
        // 安装日期
        val installTime = model.askLoadTime
        // Only the first space becomes a line break, so "A B C" shows as "A" over "B C"; text
        // without a space is unchanged.
        holder.findView<TextView>(R.id.tv_install_time).text = installTime.replaceFirst(" ", "\n")
        // 到货日期
        val arriveTime = model.askUnloadTime
        holder.findView<TextView>(R.id.tv_arrive_time).text = arriveTime.replaceFirst(" ", "\n")
        // 当前状态
        holder.findView<TextView>(R.id.tv_current_status).text = "当前状态: $currentStatus"
        // 货物名称
        holder.findView<TextView>(R.id.tv_goods_name).text = "货物名称: ${model.freightProductName}"
        // 重量
        val weight = getGoodsInfoByValuation(model.valuation, model.freightProductNum)
        holder.findView<TextView>(R.id.tv_weight).text = weight

        val tvRemark = holder.findView<TextView>(R.id.tv_remark)
        // isEmpty is true for null as well as "", so a missing remark also hides the view.
        if (TextUtils.isEmpty(model.remark)) {
            tvRemark.visibility = View.GONE
        } else {
            tvRemark.visibility = View.VISIBLE
            tvRemark.text = "备注：${model.remark}"
        }

        // 查看配送点位置
        holder.findView<LinearLayout>(R.id.ll_check_load_location).setOnClickListener {
            // The model is the one captured at bind time, so the destination is this row's
            // delivery point.
            MapUtil.openMapApp(activity, model.deliveryAddressDetail, activity.mLongitude, activity.mLatitude, model.deliveryLongitude, model.deliveryLatitude)
        }

        // 查看接货点位置
        holder.findView<LinearLayout>(R.id.ll_check_unload_location).setOnClickListener {
            MapUtil.openMapApp(activity, model.receiveAddressDetail, activity.mLongitude, activity.mLatitude, model.receiveLongitude, model.receiveLatitude)
        }
    }
}
