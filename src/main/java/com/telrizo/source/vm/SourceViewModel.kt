/*
 * Holds observable state for a screen that lists entries, shows one entry's detail and submits
 * quotes, plus the current map location. Each fetch method wraps one SourceRepository call in the
 * inherited loadHttp and posts the result into a LiveData field for observers. Because postValue
 * is used, results can be delivered from any thread.
 */
package com.telrizo.source.vm

import androidx.lifecycle.MutableLiveData
import com.amap.api.location.AMapLocation
import com.telrizo.base.viewmodel.BaseViewModel
import com.telrizo.common.bean.CommonDictBean
import com.telrizo.common.vm.CommonViewModel
import com.telrizo.source.bean.EnquiryStatus
import com.telrizo.source.bean.QuoteRequest
import com.telrizo.source.bean.SourceBeanPack
import com.telrizo.source.bean.SourceDetailBean
import com.telrizo.source.repository.SourceRepository

class SourceViewModel : CommonViewModel() {
    //当前坐标
    var curLocation: MutableLiveData<AMapLocation> = MutableLiveData()
    /**
     * Both getSourceList and getOrderQuoteList post here, so observers see whichever response was
     * posted last and cannot tell which query produced it.
     */
    val source = MutableLiveData<SourceBeanPack>()
    val sourceDetail = MutableLiveData<SourceDetailBean>()


    fun getSourceDetail(id: String) {
        loadHttp(request = {
            SourceRepository.getSourceDetail(id)
        }, response = {
            sourceDetail.postValue(it)
        })
    }


    /**
     * Page and filters are forwarded unchanged, and the empty-string defaults are sent as values
     * rather than left out.
     */
    fun getSourceList(
        page: Int,
        pageSize: Int = 10,
        deliveryAddressName: String = "",
        receiveAddressName: String = "",
        enquiryStatus: String = ""
    ) {
        loadHttp(request = {
            SourceRepository.getSourceList(
                page,
                pageSize,
                deliveryAddressName,
                receiveAddressName,
                enquiryStatus
            )
        }, response = {
            source.postValue(it)
        })
    }

    fun getOrderQuoteList(
        page: Int,
        pageSize: Int = 10,
        deliveryAddressName: String = "",
        receiveAddressName: String = "",
        enquiryStatus: String = ""
    ) {
        loadHttp(request = {
            SourceRepository.getOrderQuoteList(
                page,
                pageSize,
                deliveryAddressName,
                receiveAddressName,
                enquiryStatus
            )
        }, response = {
            source.postValue(it)
        })
    }


    /**
     * Builds new beans on every call, in the order ALL, INQUIRING, DEAL, OFF_SHELF, with every one
     * unselected. A caller that marks one as selected changes only its own copy.
     */
    fun getEnquiryStatus(): List<CommonDictBean> {

        return listOf(
            CommonDictBean(EnquiryStatus.ALL.statusName, EnquiryStatus.ALL.statusCode, false),
            CommonDictBean(EnquiryStatus.INQUIRING.statusName, EnquiryStatus.INQUIRING.statusCode, false),
            CommonDictBean(EnquiryStatus.DEAL.statusName, EnquiryStatus.DEAL.statusCode, false),
            CommonDictBean(EnquiryStatus.OFF_SHELF.statusName, EnquiryStatus.OFF_SHELF.statusCode, false)
        )
    }

    /**
     * The result is posted to quoteResponse, which this class inherits from CommonViewModel, not
     * to a field declared here.
     */
    fun orderQuote(quoteBean: QuoteRequest) {

        loadHttp({ SourceRepository.orderQuote(quoteBean) }, {
            quoteResponse.postValue(it)
        })
    }

}
