/*
 * Loads source lists, source details and quote results for the UI. Each loading method passes a
 * SourceRepositoryNew call to the inherited loadHttp, and its response callback posts the result
 * into a LiveData field that observers read.
 */
package com.telrizo.source_new.vm

import androidx.lifecycle.MutableLiveData
import com.amap.api.location.AMapLocation
import com.telrizo.common.bean.CommonDictBean
import com.telrizo.common.vm.CommonViewModel
import com.telrizo.source_new.bean.EnquiryStatus
import com.telrizo.source_new.bean.QuoteRequest
import com.telrizo.source_new.bean.SourceBeanPack
import com.telrizo.source_new.bean.SourceDetailBean
import com.telrizo.source_new.repository.SourceRepositoryNew

class SourceViewModelNew  : CommonViewModel() {
    var curLocation = MutableLiveData<AMapLocation>()
    /**
     * Both getSourceList and getOrderQuoteList post here, so observers see whichever response was
     * posted last and cannot tell which list it came from.
     */
    val source = MutableLiveData<SourceBeanPack>()
    val sourceDetail = MutableLiveData<SourceDetailBean>()
   fun getSourceDetail(id:String){
       loadHttp(
           request = { SourceRepositoryNew.getSourceDetail(id) },
           response = {
               sourceDetail.postValue(it)
           }
       )
   }
    /**
     * The empty-string defaults are passed to the repository unchanged. For example,
     * getSourceList(1) requests page 1 with 10 items and empty address and status values.
     */
    fun getSourceList(page: Int, pageSize: Int = 10,
                      deliveryAddressName: String = "", receiveAddressName: String = "",
                      enquiryStatus:String="") {
        loadHttp(
            request = { SourceRepositoryNew.getSourceList(page, pageSize,deliveryAddressName, receiveAddressName, enquiryStatus) },
            response = {
                source.postValue(it)
            }
        )
    }

    fun getOrderQuoteList(page: Int, pageSize: Int = 10,
                      deliveryAddressName: String = "", receiveAddressName: String = "",
                      enquiryStatus:String="") {
        loadHttp(
            request = { SourceRepositoryNew.getOrderQuoteList(page, pageSize,deliveryAddressName, receiveAddressName, enquiryStatus) },
            response = {
                source.postValue(it)
            }
        )
    }

    /**
     * Builds a new two-item list on each call, one entry for INQUIRING and one for FINISHED, each
     * created with false as its third argument.
     */
    fun getEnquiryStatus(): List<CommonDictBean> =listOf(
        CommonDictBean(EnquiryStatus.INQUIRING.statusName, EnquiryStatus.INQUIRING.statusCode, false),
        CommonDictBean(EnquiryStatus.FINISHED.statusName, EnquiryStatus.FINISHED.statusCode, false)
    )

    /**
     * The quote result goes to quoteResponse, not to source or sourceDetail, so observers of those
     * fields are not notified.
     */
    fun orderQuote(quoteBean: QuoteRequest) {
        loadHttp(
            request = { SourceRepositoryNew.orderQuote(quoteBean) },
            response = { quoteResponse.postValue(it) },
        )
    }

}
