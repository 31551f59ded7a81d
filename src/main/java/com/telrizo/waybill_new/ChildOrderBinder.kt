/*
 * Fills one child-waybill row from its ChildWaybillNew model and makes its loading and unloading
 * rows open a map app. The divider, the title and the upload button depend on the row's position
 * and the adapter's model count. Each bind sets both the shown and hidden state, so a recycled
 * view keeps nothing from its last model.
 */
package com.telrizo.waybill_new

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.drake.brv.BindingAdapter
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.telrizo.common.bean.getGoodsInfoByValuation
import com.telrizo.common.utils.MapUtil
import com.telrizo.util.toChinese

internal class ChildOrderBinder(
    private val adapter: BindingAdapter, private val mActivity: PlatformOrderDetailActivityNew
) : Function1<BindingViewHolder, Unit> {
    override fun invoke(holder: BindingViewHolder) {
        val model = holder.getModel<ChildWaybillNew>()
        // The last item has no bottom divider
        if (holder.modelPosition == adapter.modelCount - 1) holder.findView<TextView>(R.id.tv_bottom_line)
            .visibility = View.GONE
        else holder.findView<TextView>(R.id.tv_bottom_line).visibility = View.VISIBLE
        val button = holder.findView<AppCompatButton>(R.id.btn_click_upload)
        val status = getSubOrderStatusNew(model.subOrderStatus)
        // The button shows only for this exact status text and only when there is more than one
        // item, so a one-item list never shows it.
        if (status == "待确认纸质回单" && adapter.modelCount > 1) {
            button.text = "查看电子回单"
            button.visibility = View.VISIBLE
        } else button.visibility = View.GONE
        holder.findView<TextView>(R.id.tv_title).apply {
            // With zero or one item the title is hidden. Positions count from one, so the first
            // item passes 1 to toChinese.
            visibility = if (adapter.modelCount <= 1) View.GONE else View.VISIBLE
            text = "货物${(holder.modelPosition + 1).toChinese()}"
        }
        holder.findView<TextView>(R.id.tv_send_company_name).text = model.deliveryAddressDetail
        holder.findView<TextView>(R.id.tv_send_company_address).text = model.deliveryAddress
        holder.findView<TextView>(R.id.tv_take_company_name).text = model.receiveAddressDetail
        holder.findView<TextView>(R.id.tv_take_company_address).text = model.receiveAddress
        // Only the first space becomes a line break, so "A B" shows over two lines; a value
        // without a space is shown unchanged.
        holder.findView<TextView>(R.id.tv_install_time).text =
            model.askLoadTime.replaceFirst(" ", "\n")
        holder.findView<TextView>(R.id.tv_arrive_time).text =
            model.askUnloadTime.replaceFirst(" ", "\n")
        holder.findView<TextView>(R.id.tv_current_status).text = "当前状态: $status"
        holder.findView<TextView>(R.id.tv_goods_name).text = "货物名称: ${model.goodsName}"
        holder.findView<TextView>(R.id.tv_weight).text =
            getGoodsInfoByValuation(model.valuationName, model.goodsNum)
        holder.findView<TextView>(R.id.tv_remark).apply {
            // A null or empty remark hides the whole row.
            if (!TextUtils.isEmpty(model.remark)) {
                text = "备注：${model.remark}"
                visibility = View.VISIBLE
            } else visibility = View.GONE
        }
        // The activity's longitude and latitude are read when the row is tapped, not when it is
        // bound; null delivery coordinates are passed as empty strings.
        holder.findView<LinearLayout>(R.id.ll_check_load_location).setOnClickListener {
            MapUtil.openMapApp(
                mActivity,
                model.deliveryAddressDetail,
                mActivity.mLongitude,
                mActivity.mLatitude,
                model.deliveryLongitude.orEmpty(),
                model.deliveryLatitude.orEmpty()
            )
        }
        // Works like the loading row, but with the receiving address and coordinates.
        holder.findView<LinearLayout>(R.id.ll_check_unload_location).setOnClickListener {
            MapUtil.openMapApp(
                mActivity,
                model.receiveAddressDetail,
                mActivity.mLongitude,
                mActivity.mLatitude,
                model.receiveLongitude.orEmpty(),
                model.receiveLatitude.orEmpty()
            )
        }
    }
}
