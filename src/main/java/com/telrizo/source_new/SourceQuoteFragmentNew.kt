/*
 * Shows a paged list of freight quote requests, filtered by delivery region, receiving region and
 * enquiry status. Three indicator tabs (0, 1, 2) open either the shared city picker or the status
 * picker. Each pick stores a filter string and calls autoRefresh, whose handler resets mPage to 1
 * and calls getOrderQuoteList with all three filters. Pages from viewModel.source are added to the
 * refresh layout. The parent SourceFragmentNew supplies the province list, the current location
 * and the region string format, so this fragment only works when hosted there.
 */
package com.telrizo.source_new

import android.Manifest.permission
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.telrizo.base.BaseFragment
import com.telrizo.base.LazyFragment
import com.telrizo.common.UserInfoManager
import com.telrizo.common.dialog.TipDialog
import com.telrizo.source_new.bean.EnquiryStatus
import com.telrizo.source_new.bean.QuoteRequest
import com.telrizo.source_new.bean.SourceBean
import com.telrizo.source_new.databinding.FragmentSourceQuoteNewBinding
import com.telrizo.source_new.dialog.QuoteDialogNew
import com.telrizo.source_new.vm.SourceViewModelNew
import com.telrizo.util.shortToast
import com.therouter.TheRouter

/**
 * @description 接单
 */
class SourceQuoteFragmentNew : LazyFragment<FragmentSourceQuoteNewBinding, SourceViewModelNew>() {

    /**
     * Assigned in initView by casting parentFragment, so any other host throws ClassCastException;
     * lazyInit and the pickers depend on this assignment having happened.
     */
    private lateinit var mParentFragment: SourceFragmentNew

    /**
     * -1 means no tab has been selected yet, so the first selection never hides the city picker.
     */
    private var lastTag = -1

    //发货地址
    private var deliveryAddressName = ""

    //收货地址
    private var receiveAddressName = ""

    /**
     * Status filter sent with every list request; it starts at the inquiring code to match the
     * label set on tab 2 in initView, and becomes the picked dictValue, or an empty string when
     * that is null.
     */
    private var enquiryStatus = EnquiryStatus.INQUIRING.statusCode

    /**
     * Page sent to getOrderQuoteList: reset to 1 on refresh, incremented before each load-more,
     * and compared with pageCount to decide whether more pages exist.
     */
    var mPage = 1

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mParentFragment = parentFragment as SourceFragmentNew
        bind.cityPicker.associatedWithTopIndicator(bind.topIndicator)
        bind.topIndicator.addOnSelectedListener { tag, reSelected ->
            if (lastTag != -1 && lastTag != tag && bind.cityPicker.isShowing()) {
                bind.cityPicker.hide()
            }
            lastTag = tag
            when (tag) {
                0 -> {
                    // Tapping the already selected tab closes the picker instead of reloading its
                    // data.
                    if (reSelected) {
                        bind.cityPicker.hide()
                    } else {
                        if (bind.statePicker.isShowing()) bind.statePicker.hide()
                        cityPickerSetData()
                    }
                }

                // Tab 1 uses the same cityPicker as tab 0 but through index 1, for the receiving
                // address.
                1 -> {
                    if (reSelected) {
                        bind.cityPicker.hide()
                    } else {
                        if (bind.statePicker.isShowing()) bind.statePicker.hide()
                        cityPicker1SetData()
                    }
                }

                2 -> {
                    if (reSelected) {
                        bind.statePicker.hide()
                    } else {
                        if (bind.cityPicker.isShowing()) bind.cityPicker.hide()
                        waybillPickerSetData()
                    }
                }
            }
        }

        // 配置初始询价状态的文字
        bind.topIndicator.setSelectText(2, EnquiryStatus.INQUIRING.statusName)

        bind.rv.linear().divider {
            setDivider(12, true)
            setStartVisible(true)
        }.setup {
            addType<SourceBean>(R.layout.item_source_quote_new)
            onClick(R.id.cl_item) {
                // Both location permissions must be granted before the detail page opens with the
                // item id; a denial only shows a toast asking to enable location.
                requestPermission(listOf(permission.ACCESS_FINE_LOCATION, permission.ACCESS_COARSE_LOCATION),
                    {
                        TheRouter.build("http://home/source_detail_page_new")
                            .withString("id", getModel<SourceBean>().id)
                            .navigation()
                    }, { "需要打开定位才可以查看详情".shortToast(requireContext()) })
            }
            onBind {
                val bean = getModel<SourceBean>()
                findView<TextView>(R.id.tv_send_address).text =
                    bean.deliveryAddressNameStr()
                findView<TextView>(R.id.tv_receive_address).text =
                    bean.receiveAddressNameStr()
                findView<TextView>(R.id.tv_state).text =
                    bean.enquiryStatusStr()
                bean.getStatusColor()?.let {
                    findView<TextView>(R.id.tv_state).setTextColor(it)
                }
                findView<TextView>(R.id.tv_product_name).text =
                    bean.freightProductNameLess()
                findView<TextView>(R.id.tv_product_num).text =
                    bean.goodsTotalNum
                findView<TextView>(R.id.tv_product_unit).text =
                    bean.valuationName
                findView<TextView>(R.id.tv_quote_price).text =
                    "${bean.quoteAmount}元"

                findView<TextView>(R.id.tv_deadline).text =
                    "截止时间：${bean.finishTime}"

                findView<TextView>(R.id.tv_proposeAmount).text =
                    "建议价：${bean.getProposeAmountShow()}"

                // The quote button appears only while the status code is the inquiring one.
                findView<TextView>(R.id.btn_quote).isVisible =
                    "${bean.status}" == EnquiryStatus.INQUIRING.statusCode

                // The listener is set again on every bind, so a recycled row quotes the id of the
                // bean it currently shows.
                findView<TextView>(R.id.btn_quote).setOnClickListener {
                    onClickQuote(bean.id)
                }
            }
        }
    }

    override fun lazyInit() {
        Log.d(BaseFragment.TAG, "home init")
        // If the parent already knows the location, it becomes the initial delivery filter and
        // triggers the first refresh.
        mParentFragment.viewModel.curLocation.value?.let {
            setDeliveryAddressName(it.province, it.city)
        }
        viewModel.e.observe(this) {
            bind.refreshLayout.showError()
        }

        // An empty state shows when totalCount is 0; more pages are allowed while mPage <
        // pageCount, e.g. page 2 of 3 allows loading, page 3 of 3 does not.
        viewModel.source.observe(this) { it1 ->
            bind.refreshLayout.addData(
                data = it1.dataList,
                isEmpty = { it1.totalCount == 0 }
            ) {
                (mPage < it1.pageCount)
            }
        }

        bind.refreshLayout.onRefresh {
            mPage = 1
            viewModel.getOrderQuoteList(
                mPage,
                deliveryAddressName = deliveryAddressName,
                receiveAddressName = receiveAddressName,
                enquiryStatus = enquiryStatus
            )
        }

        bind.refreshLayout.onLoadMore {
            mPage++
            viewModel.getOrderQuoteList(
                mPage,
                deliveryAddressName = deliveryAddressName,
                receiveAddressName = receiveAddressName,
                enquiryStatus = enquiryStatus
            )
        }

        // A successful quote reloads the list from page 1, so the quoted item's new status shows.
        viewModel.quoteResponse.observe(this) {
            dismissLoadingDialog()
            "报价成功".shortToast(context!!)
            bind.refreshLayout.autoRefresh()
        }

        // Later location updates fill the delivery filter only while it is empty, so they never
        // overwrite a region the user picked.
        mParentFragment.viewModel.curLocation.observe(this) { item ->
            if(deliveryAddressName.isEmpty()) {
                setDeliveryAddressName(item.province, item.city)
            }
        }
    }

    private fun waybillPickerSetData() {
        val statusList = viewModel.getEnquiryStatus()
        // Picking a status stores its value, closes the picker, puts its label on tab 2 and
        // reloads the list.
        bind.statePicker.setData(statusList.toMutableList()) {
            enquiryStatus = it.dictValue ?: ""
            bind.statePicker.hide(bind.topIndicator)
            bind.topIndicator.setSelectText(2, it.dictLabel ?: "")
            bind.refreshLayout.autoRefresh()
        }
        bind.statePicker.show()
    }

    private fun cityPickerSetData() {
        mParentFragment.provinceList?.let {
            bind.cityPicker.setData(0, it) { province, city, area ->
                setDeliveryAddressName(province!!.name, city?.name, area?.name)
            }
            bind.cityPicker.show()
        }
    }

    /**
     * Shared by the location path and tab 0; the tab label is the most specific name given, e.g.
     * province and city with no area gives the city name.
     */
    private fun setDeliveryAddressName(province: String, city: String?, area: String? = null) {
        deliveryAddressName = mParentFragment.getSelectedCityStr(province, city, area)
        // Hiding the picker and refreshing here means every delivery change, including one from
        // location, reloads the list.
        bind.topIndicator.setSelectText(0, "${area ?: city ?: province}")
        bind.cityPicker.hide(bind.topIndicator)
        bind.refreshLayout.autoRefresh()
    }


    /**
     * Unlike the delivery path, hiding and refreshing happen in this callback, so
     * setReceiveAddressName only stores the filter and sets the label.
     */
    private fun cityPicker1SetData() {
        mParentFragment.provinceList?.let {
            bind.cityPicker.setData(1, it) { province, city, area ->
                setReceiveAddressName(province!!.name, city?.name, area?.name)
                bind.cityPicker.hide(bind.topIndicator)
                bind.refreshLayout.autoRefresh()
            }
            bind.cityPicker.show()
        }
    }

    private fun setReceiveAddressName(province: String, city: String?, area: String? = null) {
        receiveAddressName = mParentFragment.getSelectedCityStr(province, city, area)
        bind.topIndicator.setSelectText(1, "${area ?: city ?: province}")
    }

    fun onClickQuote(id: String) {
        // Only authStatus 0 gets the verification prompt; any other value, including a null
        // userInfo (null is not equal to 0), goes straight to the quote dialog.
        if (UserInfoManager.userInfo?.authStatus == 0) {
            TipDialog(
                context!!,
                content = "对不起，您还未进行身份认证 只有身份认证成功后才能参与报价哦～",
                confirmText = "去认证",
                cancelText = "暂不认证",
                canceledOnTouchOutside = false,
                confirmTextColor = ContextCompat.getColor(context!!, com.telrizo.base.R.color.main_orange_color),
                onCancel = { it.dismiss() },
                onConfirm = {
                    TheRouter.build("http://mine/authentication_page")
                        .navigation()
                    it.dismiss()
                },
            ).show()
        } else {
            // Confirming sends a QuoteRequest with this id and the entered price; the result
            // arrives through the quoteResponse observer, not here.
            QuoteDialogNew(context!!, {
                it.dismiss()
            }, { dialog, price ->
                val bean = QuoteRequest(id, price)
                viewModel.orderQuote(bean)
                dialog.dismiss()
            }).show()
        }
    }

}
