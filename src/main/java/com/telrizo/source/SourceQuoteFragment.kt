/*
 * Shows a paged list of quote entries filtered by delivery region, receiving region and enquiry
 * status, and lets the user open an entry's details or submit a price for it. The three tabs of
 * the top indicator drive the filters: tags 0 and 1 share the city picker, and tag 2 uses the
 * status picker. Each selection stores a filter string and calls autoRefresh. The onRefresh
 * handler then resets mPage and requests page 1 with all three filters, and results arrive through
 * view model LiveData observed in lazyInit. lazyInit reads mParentFragment, so it relies on
 * initView having run first.
 */
package com.telrizo.source

import android.Manifest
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
import com.telrizo.source.bean.QuoteRequest
import com.telrizo.source.bean.SourceBean
import com.telrizo.source.databinding.FragmentSourceQuoteBinding
import com.telrizo.source.dialog.QuoteDialog
import com.telrizo.source.vm.SourceViewModel
import com.telrizo.util.shortToast
import com.therouter.TheRouter

class SourceQuoteFragment : LazyFragment<FragmentSourceQuoteBinding, SourceViewModel>() {
    private lateinit var mParentFragment: SourceFragment
    /**
     * -1 means no tab has been selected yet, so the first selection never hides the city picker.
     */
    private var lastTag: Int = -1
    /**
     * The three filter strings start empty and are sent unchanged with every page request,
     * including load-more.
     */
    private var deliveryAddressName = ""
    private var receiveAddressName = ""
    private var enquiryStatus = ""

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The cast throws if this fragment is hosted by anything other than SourceFragment.
        mParentFragment = parentFragment as SourceFragment

        bind.cityPicker.associatedWithTopIndicator(bind.topIndicator)
        bind.topIndicator.addOnSelectedListener { tag, isOnlyReset ->
            if (lastTag != -1 && lastTag != tag && bind.cityPicker.isShowing()) {
                bind.cityPicker.hide()
            }

            lastTag = tag
            when (tag) {
                0 -> {
                    // A reset only closes the picker for this tab and leaves the stored filter
                    // untouched.
                    if (isOnlyReset) {
                        bind.cityPicker.hide()
                    } else {
                        if (bind.statePicker.isShowing()) {
                            bind.statePicker.hide()
                        }
                        cityPickerSetData()
                    }
                }
                1 -> {
                    if (isOnlyReset) {
                        bind.cityPicker.hide()
                    } else {
                        if (bind.statePicker.isShowing()) {
                            bind.statePicker.hide()
                        }
                        cityPicker1SetData()
                    }
                }
                2 -> {
                    if (isOnlyReset) {
                        // Tag 2 owns the status picker, so its reset hides that picker instead of
                        // the city picker.
                        bind.statePicker.hide()
                    } else {
                        if (bind.cityPicker.isShowing()) {
                            bind.cityPicker.hide()
                        }
                        waybillPickerSetData()
                    }
                }
            }
        }

        bind.rv.linear().divider {
            setDivider(12, true)
            startVisible = true
        }.setup {
            addType<SourceBean>(R.layout.item_source_quote)
            onClick(R.id.cl_item) {
                // Details open only after both location permissions are granted. On denial, only a
                // toast is shown.
                requestPermission(
                    listOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ),
                    {
                        // getModel is read inside the grant callback, so it yields the entry that
                        // was clicked.
                        val model = getModel<SourceBean>()
                        TheRouter.build("http://home/source_detail_page").withString("id", model.id)
                            .navigation()
                    },
                    {
                        "需要打开定位才可以查看详情".shortToast(requireContext())
                    }
                )
            }
            onBind {
                val model = getModel<SourceBean>()

                findView<TextView>(R.id.tv_send_address).text = model.deliveryAddressNameStr()
                findView<TextView>(R.id.tv_receive_address).text = model.receiveAddressNameStr()
                findView<TextView>(R.id.tv_state).text = model.enquiryStatusStr()
                model.getStatusColor()?.let {
                    findView<TextView>(R.id.tv_state).setTextColor(it)
                }
                findView<TextView>(R.id.tv_product_name).text = model.freightProductNameLess()
                findView<TextView>(R.id.tv_product_num).text = model.freightProductTotalNum
                findView<TextView>(R.id.tv_product_unit).text = model.freightProductUnit
                findView<TextView>(R.id.tv_quote_price).text = model.quoteAmount + "元"
                findView<TextView>(R.id.tv_deadline).text = "截止时间：${model.finishTime}"
                findView<TextView>(R.id.tv_proposeAmount).text = "建议价：${model.getProposeAmountShow()}"

                // The quote button is visible only when enquiryStatus is 1. Both branches set
                // visibility, so a recycled view never keeps the previous entry's state.
                if (model.enquiryStatus == 1) {
                    findView<TextView>(R.id.btn_quote).isVisible = true
                } else {
                    findView<TextView>(R.id.btn_quote).isVisible = false
                }
                // The listener is reassigned on every bind, so it captures the id of the entry
                // currently bound.
                findView<TextView>(R.id.btn_quote).setOnClickListener {
                    onClickQuote(model.id)
                }
            }
        }
    }

    override fun lazyInit() {
        Log.d(BaseFragment.TAG, "home init")
        // If the parent already knows a location, it becomes the initial delivery filter.
        // setDeliveryAddressName also triggers the first refresh.
        mParentFragment.viewModel.curLocation.value?.let {
            setDeliveryAddressName(it.province, it.city, null)
        }

        viewModel.e.observe(this) {
            bind.refreshLayout.showError()
        }

        viewModel.source.observe(this) {
            bind.refreshLayout.addData(
                it.dataList,
                isEmpty = { it.totalCount == 0 },
                hasMore = { mPage < it.pageCount }
            )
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
            // The page is incremented before the request, so it always names the page being
            // fetched.
            ++mPage
            viewModel.getOrderQuoteList(
                mPage,
                deliveryAddressName = deliveryAddressName,
                receiveAddressName = receiveAddressName,
                enquiryStatus = enquiryStatus
            )
        }

        // This is where the result of orderQuote in onClickQuote arrives. A full refresh shows the
        // updated entry.
        viewModel.quoteResponse.observe(this) {
            dismissLoadingDialog()
            "报价成功".shortToast(context!!)
            // 刷新列表
            bind.refreshLayout.autoRefresh()
        }

        mParentFragment.viewModel.curLocation.observe(this) {
            // A later location update fills the delivery filter only while it is still empty, so
            // it never overrides a region the user picked.
            if (deliveryAddressName.isEmpty()) {
                setDeliveryAddressName(it.province, it.city, null)
            }
        }
    }

    // 运单状态选择器设置数据
    private fun waybillPickerSetData() {
        val statusList = viewModel.getEnquiryStatus()
        bind.statePicker.setData(statusList.toMutableList()) {
            // A null dictValue becomes an empty filter.
            enquiryStatus = it.dictValue ?: ""
            bind.statePicker.hide(bind.topIndicator)
            bind.refreshLayout.autoRefresh()
        }
        bind.statePicker.show()
    }

    /**
     * 切换选中城市
     * 运单城市选择器设置数据
     */
    private fun cityPickerSetData() {
        // Without a province list from the parent, the picker is not shown at all.
        val provinceList = mParentFragment.provinceList ?: return
        // prov is asserted non-null. setDeliveryAddressName itself hides the picker and refreshes.
        bind.cityPicker.setData(0, provinceList) { prov, city, dist ->
            setDeliveryAddressName(prov!!.name, city?.name, dist?.name)
        }
        bind.cityPicker.show()
    }

    private fun setDeliveryAddressName(prov: String, city: String?, dist: String?) {
        deliveryAddressName =
            mParentFragment.getSelectedCityStr(prov, city, dist)
        // The tab label shows the most specific level chosen: district if present, else city, else
        // province.
        bind.topIndicator.setSelectText(0, dist ?: city ?: prov)
        bind.cityPicker.hide(bind.topIndicator)
        bind.refreshLayout.autoRefresh()
    }

    /**
     * 切换选中城市1
     * 运单城市选择器设置数据
     */
    private fun cityPicker1SetData() {
        val provinceList = mParentFragment.provinceList ?: return
        bind.cityPicker.setData(1, provinceList) { prov, city, dist ->
            setReceiveAddressName(prov!!.name, city?.name, dist?.name)
            // Unlike the delivery path, the receiving setter neither hides the picker nor
            // refreshes, so the callback does both here.
            bind.cityPicker.hide(bind.topIndicator)
            bind.refreshLayout.autoRefresh()
        }
        bind.cityPicker.show()
    }

    private fun setReceiveAddressName(prov: String, city: String?, dist: String?) {
        receiveAddressName =
            mParentFragment.getSelectedCityStr(prov, city, dist)
        bind.topIndicator.setSelectText(1, dist ?: city ?: prov)
    }

    /**
     * mPage is shared by onRefresh, onLoadMore and the hasMore check in the source observer.
     */
    var mPage = 1

    fun onClickQuote(id: String) {
        // 判断是否认证
        val userInfo = UserInfoManager.userInfo
        // Only authStatus 0 is blocked. A null userInfo goes straight to the quote dialog.
        if (userInfo != null && userInfo.authStatus == 0) {
            TipDialog(
                requireContext(),
                "对不起，您还未进行身份认证 只有身份认证成功后才能参与报价哦～",
                cancelText = "暂不认证",
                confirmText = "去认证",
                canceledOnTouchOutside = false,
                confirmTextColor = ContextCompat.getColor(requireContext(), com.telrizo.base.R.color.main_orange_color),
                onCancel = {
                    it.dismiss()
                },
                onConfirm = {
                    TheRouter.build("http://mine/authentication_page").navigation()
                    it.dismiss()
                }
            ).show()
            return
        }

        QuoteDialog(
            requireContext(),
            {
                it.dismiss()
            },
            { dialog, price ->
                val request = QuoteRequest(id, price)
                // No result is handled here; success is handled by the quoteResponse observer set
                // up in lazyInit.
                viewModel.orderQuote(request)
                dialog.dismiss()
            }
        ).show()
    }
}
