/*
 * Binds one child waybill row of a BRV BindingAdapter list. It turns the row's sub-order status
 * into a label and sets up the action button from it. It also fills in the address, time, goods
 * and remark text and wires up the map and action clicks. Clicks are handled by comparing the
 * button's current text, so every label set for a status must match a label checked in the click
 * handler. Actions either store row details on the fragment and call its view model, or open
 * screens through WaybillDetailActivityNew, so the fragment must be hosted by that activity.
 */
package com.telrizo.waybill_new

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.drake.brv.BindingAdapter
import com.telrizo.common.bean.getGoodsInfoByValuation
import com.telrizo.common.utils.MapUtil
import com.telrizo.util.toChinese

internal class ChildWaybillOnBind(private val adapter: BindingAdapter, private val fragment: WaybillDetailFragmentNew) :
    (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<ChildWaybillNew>()
        val position = holder.modelPosition
        val lastIndex = this.adapter.modelCount - 1

        // The last row hides its divider. For example, with 3 models, position 2 equals lastIndex
        // 2, so the line is hidden.
        if (position == lastIndex) {
            holder.findView<TextView>(R.id.tv_bottom_line).visibility = View.GONE
        } else {
            holder.findView<TextView>(R.id.tv_bottom_line).visibility = View.VISIBLE
        }
        val btnClickUpload = holder.findView<AppCompatButton>(R.id.btn_click_upload)
        val status = getSubOrderStatusNew(model.subOrderStatus)

        // With a single child there are no per-row actions, and the title is hidden further down
        // for the same reason.
        if (this.adapter.modelCount == 1) {
            btnClickUpload.visibility = View.GONE
        } else {
            btnClickUpload.visibility = View.VISIBLE

            // Two statuses get the same view label, so both end in the same click branch.
            when (status) {
                "待确认纸质回单" -> {
                    btnClickUpload.text = "查看电子回单"
                    btnClickUpload.setBackgroundResource(com.telrizo.base.R.drawable.bg_orange_r_20)
                }

                "待装车" -> {
                    btnClickUpload.text = "点击装车"
                    btnClickUpload.setVisibility(View.VISIBLE)
                    btnClickUpload.setBackgroundResource(com.telrizo.base.R.drawable.bg_orange_r_20)
                }
                "待卸货" -> {
                    btnClickUpload.text = "点击卸货"
                    btnClickUpload.setVisibility(View.VISIBLE)
                    btnClickUpload.setBackgroundResource(com.telrizo.base.R.drawable.bg_orange_r_20)
                }
                "已完成" -> {
                    btnClickUpload.text = "查看电子回单"
                    btnClickUpload.setBackgroundResource(com.telrizo.base.R.drawable.bg_orange_r_20)

                }
                "待上传电子回单" -> {
                    btnClickUpload.text = "上传电子回单"
                    btnClickUpload.setVisibility(View.VISIBLE)
                    btnClickUpload.setBackgroundResource(com.telrizo.base.R.drawable.bg_orange_r_20)
                }
                else -> {
                    // Any status not listed above hides the button, so it cannot be clicked.
                    btnClickUpload.visibility = View.GONE
                }
            }
        }

        // The text checked here must match the labels set in the status branch above.
        btnClickUpload.setOnClickListener{
            if (btnClickUpload.text == "点击装车") {
                // These row details are stored on the fragment before getAgreeStatus is called, so
                // they are in place by the time that call runs.
                this.fragment.valuation = model.valuationName
                this.fragment.freightProductNum = model.goodsNum
                // Rows are shown 1-based, so modelPosition 0 becomes 1.
                this.fragment.goodsPosition = holder.modelPosition + 1
                this.fragment.goodsDanger = this.fragment.mPlatformOrder?.hazmatFlag
                this.fragment.childrenOrder = model
                this.fragment.orderDetail = null
                this.fragment.viewModel.getAgreeStatus(this.fragment.mId)
            } else if (btnClickUpload.text == "点击卸货"){
                (this.fragment.activity as WaybillDetailActivityNew).openUploadCarFragment(model.valuationName, model.goodsNum, "卸", holder.modelPosition + 1, this.fragment.mPlatformOrder?.baseWaybillId,
                    null, model, this.fragment.mPlatformOrder?.hazmatFlag)
            } else if (btnClickUpload.text == "上传电子回单") {
                // The upload screen needs the waybill detail to be loaded already, because a null
                // id fails at the non-null assertion.
                val orderDetail = this.fragment.viewModel.waybillDetail.value
                val id = orderDetail?.baseWaybillId
                (this.fragment.activity as WaybillDetailActivityNew).openUploadElectronicReply(
                    id!!, model.id
                    , (holder.modelPosition + 1).toChinese(), null
                )
            } else if (btnClickUpload.text == "查看电子回单") {
                // If the attachment list is null, attaches is null and is passed on as null.
                val attachments = this.fragment.viewModel.myWaybillAttaches.value
                // Attachment URLs joined into one comma-separated string
                val attaches = attachments?.map { it.attachUrl }?.toList()?.joinToString(",")
                val id = this.fragment.viewModel.waybillDetail.value?.baseWaybillId
                (this.fragment.activity as WaybillDetailActivityNew).openUploadElectronicReply(
                    id!!, model.id
                    , (holder.modelPosition + 1).toChinese(), attaches
                )
            }
        }
        val tvTitle = holder.findView<TextView>(R.id.tv_title)
        // A title only appears when there is more than one row.
        tvTitle.visibility = if (this.adapter.modelCount <= 1) View.GONE else View.VISIBLE
        // The 1-based index goes through toChinese before it is added to the title.
        tvTitle.text = "货物" + (holder.modelPosition + 1).toChinese()

        holder.findView<TextView>(R.id.tv_send_company_name).text = model.deliveryAddressDetail
        holder.findView<TextView>(R.id.tv_send_company_address).text = model.deliveryAddress
        holder.findView<TextView>(R.id.tv_take_company_name).text = model.receiveAddressDetail
        holder.findView<TextView>(R.id.tv_take_company_address).text = model.receiveAddress

        val tvInstallTime = holder.findView<TextView>(R.id.tv_install_time)
        // Only the first space is replaced with a line break, so the part after it goes on a
        // second line. A null time leaves the text null.
        tvInstallTime.text = model.askLoadTime?.replaceFirst(" ", "\n")

        val tvArriveTime = holder.findView<TextView>(R.id.tv_arrive_time)
        tvArriveTime.text = model.askUnloadTime?.replaceFirst(" ", "\n")

        holder.findView<TextView>(R.id.tv_current_status).text = "当前状态: $status"
        holder.findView<TextView>(R.id.tv_goods_name).text = "货物名称: ${model.goodsName}"
        // The goods count is formatted according to the row's valuation name.
        holder.findView<TextView>(R.id.tv_weight)
            .text = getGoodsInfoByValuation(
            model.valuationName,
            model.goodsNum
        )

        val tvRemark = holder.findView<TextView>(R.id.tv_remark)
        // isEmpty is true for both null and empty strings, and either one hides the remark.
        if (TextUtils.isEmpty(model.remark)) {
            tvRemark.visibility = View.GONE
        } else {
            tvRemark.visibility = View.VISIBLE
            tvRemark.text = "备注：${model.remark}"
        }

        val llCheckLoadLocation = holder.findView<LinearLayout>(R.id.ll_check_load_location)
        llCheckLoadLocation.setOnClickListener{
                // The map app opens from the activity's current coordinates to the loading point.
                // Missing loading coordinates become empty strings through orEmpty.
                MapUtil.openMapApp(this.fragment.requireActivity(), model.deliveryAddressDetail, (this.fragment.activity as WaybillDetailActivityNew).mLongitude,
                    (this.fragment.activity as WaybillDetailActivityNew).mLatitude, model.deliveryLongitude.orEmpty(), model.deliveryLatitude.orEmpty())
        }

        val llCheckUnloadLocation = holder.findView<LinearLayout>(R.id.ll_check_unload_location)
        llCheckUnloadLocation.setOnClickListener{
            // This works like the loading button, but uses the unloading point.
            MapUtil.openMapApp(this.fragment.requireActivity(), model.receiveAddressDetail, (this.fragment.activity as WaybillDetailActivityNew).mLongitude,
                (this.fragment.activity as WaybillDetailActivityNew).mLatitude, model.receiveLongitude.orEmpty(), model.receiveLatitude.orEmpty())
        }
    }
}
