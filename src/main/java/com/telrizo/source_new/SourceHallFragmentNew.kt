/*
 * Shows a paged list of enquiry items filtered by departure city, destination city and enquiry
 * status, all chosen from a three-tab top indicator. initView links the indicator to the city
 * picker and status picker and sets up how each list row is bound. lazyInit connects the view
 * model's result and error streams to the refresh layout, and makes refresh and load-more request
 * pages using the current filter fields. Each picker choice updates one filter and, through
 * autoRefresh, reloads from page 1. The parent must be SourceFragmentNew, which supplies the
 * location, the province list and the city string formatting.
 */
package com.telrizo.source_new

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.telrizo.base.BaseFragment
import com.telrizo.base.LazyFragment
import com.telrizo.source_new.bean.EnquiryStatus
import com.telrizo.source_new.bean.SourceBean
import com.telrizo.source_new.databinding.FragmentSourceHallNewBinding
import com.telrizo.source_new.vm.SourceViewModelNew
import com.telrizo.util.shortToast
import com.therouter.TheRouter

/**
 * 询价大厅
 */
class SourceHallFragmentNew : LazyFragment<FragmentSourceHallNewBinding, SourceViewModelNew>() {

    /**
     * Set in initView by casting parentFragment, so this fragment only works when hosted inside
     * SourceFragmentNew.
     */
    private lateinit var mParentFragment: SourceFragmentNew
    /**
     * Index of the indicator tab last tapped, or -1 before any tap; used to close a showing city
     * picker when the user switches tabs.
     */
    private var lastTag = -1

    //询价开始城市
    private var deliveryAddressName = ""

    //询价结束城市
    private var receiveAddressName = ""

    //询价单状态
    private var enquiryStatus = EnquiryStatus.INQUIRING.statusCode
    /**
     * Current 1-based page, shared by refresh, load-more and the error rollback in lazyInit.
     */
    internal var mPage: Int = 1

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mParentFragment = (this.parentFragment as SourceFragmentNew)
        bind.cityPicker.associatedWithTopIndicator(bind.topIndicator)
        // When isSelected is true the tab's picker is hidden; otherwise the other picker is closed
        // first and this tab's picker is filled and shown.
        bind.topIndicator.addOnSelectedListener { index, isSelected ->
            if ((lastTag != -1) && (lastTag != index) && bind.cityPicker.isShowing()) {
                bind.cityPicker.hide()
            }

            lastTag = index
            when (index) {
                0 -> {
                    if (isSelected) bind.cityPicker.hide() else {
                        if (bind.statePicker.isShowing()) bind.statePicker.hide()
                        // Tabs 0 and 1 share one cityPicker and differ only by the mode index
                        // passed to setData.
                        cityPickerSetData()
                    }
                }

                1 -> {
                    if (isSelected) bind.cityPicker.hide() else {
                        if (bind.statePicker.isShowing()) bind.statePicker.hide()
                        cityPicker1SetData()
                    }
                }

                2 -> {
                    if (isSelected) bind.statePicker.hide() else {
                        if (bind.cityPicker.isShowing()) bind.cityPicker.hide()
                        waybillPickerSetData()
                    }
                }
            }
        }
        // The status tab's label starts out matching the default enquiryStatus value.
        bind.topIndicator.setSelectText(2, EnquiryStatus.INQUIRING.statusName)
        bind.rv.linear().divider {
            setDivider(12, true)
            setStartVisible(true)
        }.setup {
            addType<SourceBean>(R.layout.item_source_hall_new)
            onClick(R.id.cl_item) {
                // Opening the detail page requires both location permissions; if they are denied,
                // a toast is shown and no navigation happens.
                requestPermission(listOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION), {
                    TheRouter.build("http://home/source_detail_page_new")
                        .withString("id", getModel<SourceBean>().id)
                        .navigation()
                },{
                    "需要打开定位才可以查看详情".shortToast(requireContext())
                })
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
                findView<TextView>(R.id.tv_product_num).text = model.goodsTotalNum
                findView<TextView>(R.id.tv_product_unit).text = model.valuationName
                findView<TextView>(R.id.tv_offer_num).text = "${model.quoteCount}人"
                findView<TextView>(R.id.tv_deadline).text = "截止时间：${model.finishTime}"
                findView<TextView>(R.id.tv_proposeAmount).text = "建议价：${model.getProposeAmountShow()}"
            }
        }
    }

    override fun lazyInit() {
        Log.d(
            BaseFragment.TAG,
            "home init"
        )

        //设置默认定位城市
        mParentFragment.viewModel.curLocation.value?.let {
            // If the parent already has a location, it becomes the default departure filter, and
            // that call also triggers the first refresh.
            setDeliveryAddressName(it.province, it.city, null)
        }
        viewModel.e.observe(this) {
            // A failed load moves the page back so the next load-more asks for the same page
            // again; page 1 is never decremented.
            if (mPage > 1) mPage--
            bind.refreshLayout.showError()
        }
        viewModel.source.observe(this) {
            bind.refreshLayout.addData(
                it.dataList,
                null,
                {
                    // Shows the empty state only when the server reports zero items in total.
                    it.totalCount == 0
                },
                {
                    // More pages remain while mPage is below pageCount; for example, on page 3
                    // with pageCount 3, load-more stops.
                    mPage < it.pageCount
                }
            )
        }

        bind.refreshLayout.onRefresh {
            // Refresh always restarts from page 1 with a fixed page size of 10.
            mPage = 1
            viewModel.getSourceList(
                mPage,
                10,
                deliveryAddressName,
                receiveAddressName,
                enquiryStatus
            )
        }

        bind.refreshLayout.onLoadMore {
            mPage++
            viewModel.getSourceList(
                mPage,
                10,
                deliveryAddressName,
                receiveAddressName,
                enquiryStatus
            )
        }

        mParentFragment.viewModel.curLocation.observe(this) {
            // A later location update is applied only while no departure filter is set, so it
            // never overrides a city already chosen.
            if (deliveryAddressName.isEmpty()) {
                setDeliveryAddressName(it.province, it.city, null)
            }
        }
    }

    private fun waybillPickerSetData() {
        val listEnquiryStatus = viewModel.getEnquiryStatus()
        bind.statePicker.setData(listEnquiryStatus.toMutableList()) {
            // A null dictValue becomes an empty status filter.
            enquiryStatus = it.dictValue ?: ""
            bind.statePicker.hide(bind.topIndicator)
            bind.topIndicator.setSelectText(2, it.dictLabel ?: "")
            bind.refreshLayout.autoRefresh()
        }
        bind.statePicker.show()
    }


    private fun cityPickerSetData() {
        // Returns without showing the picker when the parent has no province list yet.
        val it = mParentFragment.provinceList ?: return
        bind.cityPicker.setData(0, it) { province, city, district ->
            setDeliveryAddressName(province!!.name, city?.name, district?.name)
        }
        bind.cityPicker.show()
    }

    private fun setDeliveryAddressName(province: String, city: String?, district: String?) {
        deliveryAddressName = mParentFragment.getSelectedCityStr(
            province,
            city, district
        )
        // The label shows the most specific level that was chosen; for example, a province and
        // city with no district displays the city.
        bind.topIndicator.setSelectText(
            0,
            if (district == null) if (city == null) province else city else district
        )
        // Hiding the picker and refreshing here means both a picker choice and the default
        // location reload the list.
        bind.cityPicker.hide(bind.topIndicator)
        bind.refreshLayout.autoRefresh()
    }

    private fun cityPicker1SetData() {
        val it = mParentFragment.provinceList ?: return
        bind.cityPicker.setData(1, it) { province, city, district ->
            setReceiveAddressName(province!!.name, city?.name, district?.name)
            bind.cityPicker.hide(bind.topIndicator)
            bind.refreshLayout.autoRefresh()
        }
        bind.cityPicker.show()
    }

    private fun setReceiveAddressName(province: String, city: String?, district: String?) {
        // Unlike the delivery setter, this does not refresh; the picker callback in
        // cityPicker1SetData hides the picker and refreshes.
        receiveAddressName = mParentFragment.getSelectedCityStr(province, city, district)
        bind.topIndicator.setSelectText(
            1,
            if (district == null) if (city == null) province else city else district
        )
    }
}
