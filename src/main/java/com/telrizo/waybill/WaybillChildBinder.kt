/*
 * Binds one child waybill row of a BRV BindingAdapter list on the detail fragment. It shows or
 * hides the divider, title and action button based on the row's position and the adapter's
 * modelCount. It fills the text views from the ChildWaybill model and wires up the click handlers.
 * The action button's label comes from the status text that getStatus returns, and the button's
 * click listener later reads that label back to decide what to open, so the labels and the
 * comparisons must stay in step.
 */
package com.telrizo.waybill

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.drake.brv.BindingAdapter
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.telrizo.common.bean.ChildWaybill
import com.telrizo.common.bean.getGoodsInfoByValuation
import com.telrizo.common.bean.getStatus
import com.telrizo.common.utils.MapUtil
import com.telrizo.util.toChinese

internal
class WaybillChildBinder(val adapter: BindingAdapter, val fragment: WaybillDetailFragment) :
    Function1<BindingViewHolder, Unit> {
    override fun invoke(holder: BindingViewHolder) {
        // Only the last row hides its bottom line; with three models, position 2 hides it and
        // positions 0 and 1 show it.
        if (holder.modelPosition == adapter.modelCount - 1) {
            holder.itemView.findViewById<View>(R.id.tv_bottom_line)
                .visibility = View.GONE
        } else {
            holder.itemView.findViewById<View>(R.id.tv_bottom_line)
                .visibility = View.VISIBLE
        }

        val btnClick = holder.itemView.findViewById<AppCompatButton>(R.id.btn_click_upload)
        val statusInfo = getStatus((holder.model as ChildWaybill).childWaybillStatus)
        // A single child gets no action button at all, whatever its status; with two or more, the
        // status chooses the label.
        if (adapter.modelCount == 1) {
            btnClick.visibility = View.GONE
        } else {
            btnClick.visibility = View.VISIBLE
            // Labels set here are the only state the click listener sees, so a label must match a
            // string compared below or the click does nothing.
            when (statusInfo) {
                "待传电子回单" -> {
                    btnClick.text = "上传电子回单"
                    btnClick.visibility = View.VISIBLE
                    btnClick.setBackgroundResource(com.telrizo.base.R.drawable.bg_orange_r_20)
                }
                "已完成" -> {
                    // Visibility is not set again in this branch; it stays VISIBLE from just
                    // before the when.
                    btnClick.text = "查看电子回单"
                    btnClick.setBackgroundResource(com.telrizo.base.R.drawable.bg_orange_r_20)
                }
                "待卸货" -> {
                    btnClick.text = "点击卸货"
                    btnClick.visibility = View.VISIBLE
                    btnClick.setBackgroundResource(com.telrizo.base.R.drawable.bg_orange_r_20)
                }
                "待装车" -> {
                    btnClick.text = "点击装车"
                    btnClick.visibility = View.VISIBLE
                    btnClick.setBackgroundResource(com.telrizo.base.R.drawable.bg_orange_r_20)
                }
                "待确认纸质回单" -> {
                    // This status reuses the view label, so its click opens the reply screen with
                    // receiptPic just like a completed row.
                    btnClick.setText("查看电子回单")
                    btnClick.setBackgroundResource(com.telrizo.base.R.drawable.bg_orange_r_20)
                }
                else -> {
                    btnClick.visibility = View.GONE
                }
            }
        }
        // The listener is set on every bind, replacing any earlier one on a recycled view, and it
        // reads holder.model at click time.
        btnClick.setOnClickListener {
            // Dispatch is by the button's current text; the unload and receipt branches cast the
            // host activity to WaybillDetailActivity, which throws if it is another activity, and
            // the upload branch passes null where the view branch passes receiptPic.
            if (btnClick.text == "点击装车") {
                // Stores this row's valuation, quantity, 1-based position (position 0 stores 1),
                // goodsDanger and model on the fragment and clears orderDetail, then asks the view
                // model for getAgreeStatus of mId instead of opening a screen directly.
                fragment.valuation = (holder.model as ChildWaybill).valuation
                fragment.freightProductNum = (holder.model as ChildWaybill).freightProductNum
                fragment.goodsPosition = holder.modelPosition + 1
                fragment.goodsDanger = fragment.mPlatformOrder?.goodsDanger
                fragment.childrenOrder = holder.model as ChildWaybill
                fragment.orderDetail = null
                fragment.viewModel.getAgreeStatus(fragment.mId)
            } else if (btnClick.text == "点击卸货") {
                //上传见装车
                (fragment.activity as WaybillDetailActivity).openUploadCarFragment(
                    (holder.model as ChildWaybill).valuation,
                    (holder.model as ChildWaybill).freightProductNum,
                    "卸",
                    holder.modelPosition + 1,
                    null,
                    holder.model as ChildWaybill,
                    fragment.mPlatformOrder?.goodsDanger
                )
            } else if (btnClick.text == "上传电子回单") {
                (fragment.activity as WaybillDetailActivity).openUploadElectronicReply(
                    (holder.model as ChildWaybill).id, (holder.modelPosition + 1).toChinese(), null
                )
            } else if (btnClick.text == "查看电子回单") {
                (fragment.activity as WaybillDetailActivity).openUploadElectronicReply(
                    (holder.model as ChildWaybill).id,
                    (holder.modelPosition + 1).toChinese(),
                    (holder.model as ChildWaybill).receiptPic
                )
            }
        }



        // The title is hidden for a single child and otherwise numbers rows from one through
        // toChinese, so position 0 gets the number 1.
        holder.itemView.findViewById<TextView>(R.id.tv_title).apply {
            visibility = if (adapter.modelCount > 1) View.VISIBLE else View.GONE
            text = "货物${(holder.modelPosition + 1).toChinese()}"
        }
        // Each name view takes the model's address detail and each address view takes its address
        // name, for both the delivery and receive pairs.
        holder.itemView.findViewById<TextView>(R.id.tv_send_company_name).text =
            (holder.model as ChildWaybill).deliveryAddressDetail
        holder.itemView.findViewById<TextView>(R.id.tv_send_company_address).text =
            (holder.model as ChildWaybill).deliveryAddressName
        holder.itemView.findViewById<TextView>(R.id.tv_take_company_name).text =
            (holder.model as ChildWaybill).receiveAddressDetail
        holder.itemView.findViewById<TextView>(R.id.tv_take_company_address).text =
            (holder.model as ChildWaybill).receiveAddressName

        // Only the first space becomes a line break, splitting the value into two lines; a null
        // time sets null text on the view.
        holder.itemView.findViewById<TextView>(R.id.tv_install_time).text =
            (holder.model as ChildWaybill).askLoadTime?.replaceFirst(
                " ",
                "\n"
            )

        holder.itemView.findViewById<TextView>(R.id.tv_arrive_time).text =
            (holder.model as ChildWaybill).askUnloadTime?.replaceFirst(
                " ",
                "\n"
            )
        // Shows the same getStatus result that chose the button label.
        holder.itemView.findViewById<TextView>(R.id.tv_current_status).text =
            "当前状态: ${statusInfo}"

        holder.itemView.findViewById<TextView>(R.id.tv_goods_name).text =
            "货物名称: ${(holder.model as ChildWaybill).freightProductName}"

        holder.itemView.findViewById<TextView>(R.id.tv_weight).text =
              getGoodsInfoByValuation(
                    (holder.model as ChildWaybill).valuation,
                    (holder.model as ChildWaybill).freightProductNum
                )

        val tvRemark = holder.itemView.findViewById<TextView>(R.id.tv_remark)
        // TextUtils.isEmpty treats both a null and an empty remark as absent, and the view is then
        // hidden.
        if (!TextUtils.isEmpty((holder.model as ChildWaybill).remark)) {
            tvRemark.text = "备注：${(holder.model as ChildWaybill).remark}"
            tvRemark.visibility = View.VISIBLE
        } else {
            tvRemark.visibility = View.GONE
        }
        //查看装货位置
        holder.itemView.findViewById<LinearLayout>(R.id.ll_check_load_location)!!.setOnClickListener {
            // The map is opened with the activity's stored mLongitude and mLatitude plus this
            // row's coordinates; a null coordinate is passed as an empty string.
            MapUtil.openMapApp(
                fragment.requireActivity(),
                (holder.model as ChildWaybill).deliveryAddressDetail,
                (fragment.activity as WaybillDetailActivity).mLongitude,
                (fragment.activity as WaybillDetailActivity).mLatitude,
                (holder.model as ChildWaybill).deliveryLongitude.orEmpty(),
                (holder.model as ChildWaybill).deliveryLatitude.orEmpty()
            )
        }
        //查看卸货位置
        holder.itemView.findViewById<LinearLayout>(R.id.ll_check_unload_location)!!.setOnClickListener {
            // Same as the load handler above, but passes the receive address detail and receive
            // coordinates instead of the delivery ones.
            MapUtil.openMapApp(
                fragment.requireActivity(),
                (holder.model as ChildWaybill).receiveAddressDetail,
                (fragment.activity as WaybillDetailActivity).mLongitude,
                (fragment.activity as WaybillDetailActivity).mLatitude,
                (holder.model as ChildWaybill).receiveLongitude.orEmpty(),
                (holder.model as ChildWaybill).receiveLatitude.orEmpty()
            )
        }
    }
}
