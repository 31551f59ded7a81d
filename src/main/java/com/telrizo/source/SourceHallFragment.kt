/*
 * Shows a paged list of source entries, filtered by delivery area, receiving area and enquiry
 * status, and opens the detail page when an item is tapped. Indicator tabs 0 and 1 open the city
 * picker with the parent fragment's province list, and tab 2 opens the state picker. Each choice
 * stores a filter string and calls autoRefresh on the refresh layout. Refresh and load-more call
 * viewModel.getSourceList with mPage and the current filters, and the source and e observers pass
 * the results or errors back to the layout. initView must run before lazyInit, because lazyInit
 * reads mParentFragment.
 */
package com.telrizo.source

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.telrizo.base.LazyFragment
import com.telrizo.source.bean.SourceBean
import com.telrizo.source.databinding.FragmentSourceHallBinding
import com.telrizo.source.vm.SourceViewModel
import com.telrizo.util.shortToast
import com.therouter.TheRouter

class SourceHallFragment:
        LazyFragment<FragmentSourceHallBinding, SourceViewModel>(){

    /**
     * Set in initView by casting parentFragment; the cast throws if the host is not a
     * SourceFragment.
     */
    private lateinit var mParentFragment: SourceFragment
    /**
     * Index of the last selected indicator tab; -1 means no tab yet, so the first selection never
     * hides the city picker.
     */
    private var lastTag = -1
    /**
     * Filter values sent with every list request; while deliveryAddressName is empty, the location
     * observer may fill it in.
     */
    private var deliveryAddressName = ""
    private var receiveAddressName = ""
    private var enquiryStatus = ""
    /**
     * Current page, starting at 1; load-more increments it before requesting, and an error rolls
     * it back.
     */
    var mPage=1

    override fun initView(view: View,savedInstanceState: Bundle?) {
        mParentFragment=parentFragment as SourceFragment
        bind.cityPicker
            .associatedWithTopIndicator(bind.topIndicator)
        bind.topIndicator.addOnSelectedListener { selectIndex, isClick ->
            if (lastTag != -1 && lastTag != selectIndex) {
                if (bind.cityPicker.isShowing())bind.cityPicker.hide()
            }
            lastTag = selectIndex
            when (selectIndex) {
                0 -> {
                    // When the listener reports a click, the matching picker is hidden; otherwise
                    // the other picker is closed and this one is filled and shown.
                    if (isClick) {
                        bind.cityPicker.hide()
                    } else {
                        if (bind.statePicker.isShowing())bind.statePicker.hide()
                        cityPickerSetData()
                    }
                }
                1 -> {
                    if (isClick) {
                        bind.cityPicker.hide()
                    } else {
                        if (bind.statePicker.isShowing())bind.statePicker.hide()
                        cityPicker1SetData()
                    }
                }
                2 -> {
                    if (isClick) {
                        bind.statePicker.hide()
                    } else {
                        if (bind.cityPicker.isShowing())bind.cityPicker.hide()
                        waybillPickerSetData()
                    }
                }
            }
        }
        bind.rv.linear()
            .divider {
                setDivider(12, true)
                setStartVisible(true)
            }
            .setup {
                addType<SourceBean>(R.layout.item_source_hall)
                onClick(R.id.cl_item){
                    // Opening the detail page requires location permission
                    requestPermission(
                        listOf(
                            "android.permission.ACCESS_FINE_LOCATION",
                            "android.permission.ACCESS_COARSE_LOCATION"
                        ),
                        {
                            val model = getModel<SourceBean>()
                            // Passes the tapped item's id to the detail route.
                            TheRouter.build("http://home/source_detail_page")
                                .withString("id",model.id)
                                .navigation()
                        },
                        {
                            "需要打开定位才可以查看详情".shortToast(requireContext())
                        }
                    )
                }
                onBind {
                    val model = getModel<SourceBean>()
                    findView<TextView>(R.id.tv_send_address)
                        .text = model.deliveryAddressNameStr()
                    findView<TextView>(R.id.tv_receive_address)
                        .text = model.receiveAddressNameStr()
                    findView<TextView>(R.id.tv_state)
                        .text = model.enquiryStatusStr()
                    // The text colour is changed only when getStatusColor returns a non-null
                    // value.
                    model.getStatusColor()?.let {
                        findView<TextView>(R.id.tv_state)
                            .setTextColor(it)
                    }
                    findView<TextView>(R.id.tv_product_name)
                        .text = model.freightProductNameLess()
                    findView<TextView>(R.id.tv_product_num)
                        .text = model.freightProductTotalNum
                    findView<TextView>(R.id.tv_product_unit)
                        .text = model.freightProductUnit
                    findView<TextView>(R.id.tv_offer_num)
                        .text = "${model.quoteCount}人"
                    findView<TextView>(R.id.tv_deadline)
                        .text = "截止时间：${model.finishTime}"
                    findView<TextView>(R.id.tv_proposeAmount)
                        .text = "建议价：${model.getProposeAmountShow()}"
                }
            }

    }

    override fun lazyInit() {
        Log.d(TAG,"home init")
        // Uses a location that is already known at init, so the first load is filtered by the
        // current province and city.
        mParentFragment.viewModel.curLocation.value?.let {
            setDeliveryAddressName(it.province,it.city)
        }
        viewModel.e.observe(this){
            // A failed request undoes the load-more increment, so the same page is requested
            // again; page 1 stays at 1.
            if (mPage > 1) mPage--
            bind.refreshLayout.showError()
        }
        viewModel.source.observe(this){
            bind.refreshLayout
                .addData(it.dataList, isEmpty = { it.totalCount==0 }) { mPage < it.pageCount }
        }
        bind.refreshLayout.onRefresh {
            // Refresh always restarts from page 1 with whatever filters are currently set.
            mPage=1
            viewModel.getSourceList(mPage,
                deliveryAddressName = deliveryAddressName,
                receiveAddressName = receiveAddressName,
                enquiryStatus = enquiryStatus)
        }.onLoadMore {
            mPage++
            viewModel.getSourceList(mPage,
                deliveryAddressName = deliveryAddressName,
                receiveAddressName = receiveAddressName,
                enquiryStatus = enquiryStatus)
        }
        mParentFragment.viewModel.curLocation.observe(this){
            // Later location updates fill in the delivery filter only while it is still empty, so
            // they never override a picked area.
            if(deliveryAddressName.isEmpty()){
                setDeliveryAddressName(it.province,it.city)
            }
        }
    }

    private fun cityPickerSetData(){
        mParentFragment.provinceList?.let {
            // Picker mode 0; the province from the callback is asserted non-null, while city and
            // area may be null.
            bind.cityPicker.setData(0,it){
                    p, c, a ->
                setDeliveryAddressName(p!!.name, c?.name, a?.name)
            }
            bind.cityPicker.show()
        }
    }

    /**
     * Builds the filter via the parent's getSelectedCityStr and labels tab 0 with the most
     * specific name: area, else city, else province. It then closes the picker and reloads the
     * list.
     */
    private fun setDeliveryAddressName(p:String,c:String?,a:String?=null){
        deliveryAddressName= mParentFragment.getSelectedCityStr(p, c, a)
            bind.topIndicator.setSelectText(
                0, a ?: c ?: p)
            bind.cityPicker.hide(bind.topIndicator)
            bind.refreshLayout.autoRefresh()
    }

    private fun cityPicker1SetData(){
        mParentFragment.provinceList?.let {
        bind.cityPicker.setData(1,it){ p, c, a ->
                setReceiveAddressName(p!!.name, c?.name, a?.name)
                bind.cityPicker.hide(bind.topIndicator)
                bind.refreshLayout.autoRefresh()
            }
            bind.cityPicker.show()
        }
    }

    private fun setReceiveAddressName(p:String,c:String?,a:String?=null){
        receiveAddressName= mParentFragment.getSelectedCityStr(p, c, a)
        bind.topIndicator.setSelectText(1,
        a?:c?:p)
    }

    private fun waybillPickerSetData(){
        bind.statePicker
            .setData(viewModel.getEnquiryStatus().toMutableList())
        {
            // A missing dictValue becomes an empty enquiryStatus filter.
            enquiryStatus=it.dictValue ?: ""
            bind.statePicker.hide(bind.topIndicator)
            bind.refreshLayout.autoRefresh()
        }
        bind.statePicker.show()
    }

}
