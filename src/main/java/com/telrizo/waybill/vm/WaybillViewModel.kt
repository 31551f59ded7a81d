/*
 * Connects waybill screens to WaybillRepository: each request method hands a repository call and a
 * result callback to the inherited loadHttp, and the callback posts the result into one of the
 * MutableLiveData fields that screens observe. List, detail and node reads each have their own
 * field. Dispatch, load, depart, unload, vehicle change, return, confirmation and agreement
 * actions also report to their own response fields. The one exception is waybillDetail, which two
 * detail requests share. The two status lists are built locally and make no request.
 */
package com.telrizo.waybill.vm

import androidx.lifecycle.MutableLiveData
import com.telrizo.common.bean.CommonDictBean
import com.telrizo.common.bean.DataList
import com.telrizo.common.bean.PlatformOrder
import com.telrizo.common.bean.PlatformOrderDetail
import com.telrizo.common.bean.UploadAgreeBean
import com.telrizo.common.bean.WaybillNode
import com.telrizo.common.vm.CommonViewModel
import com.telrizo.waybill.AgreementBean
import com.telrizo.waybill.DepartBean
import com.telrizo.waybill.LoadRequestBean
import com.telrizo.waybill.RequestSendCar
import com.telrizo.waybill.UnloadRequestBean
import com.telrizo.waybill.WaybillBackRequest
import com.telrizo.waybill.repository.WaybillRepository

class WaybillViewModel : CommonViewModel() {

    /**
     * Each call replaces the posted value with the new page rather than appending to it, so any
     * merging of pages has to happen in the observer.
     */
    val waybillList = MutableLiveData<DataList<PlatformOrder>>()   // 全部运单
    val myWaybillList = MutableLiveData<DataList<PlatformOrder>>() // 我的运单

    /**
     * Written by both getWaybillDetail and getMyWaybillDetail, so an observer cannot tell from the
     * value alone which request produced it.
     */
    val waybillDetail = MutableLiveData<PlatformOrderDetail>()
    val waybillNode = MutableLiveData<DataList<WaybillNode>>()   // 全部运单节点
    val myWaybillNode = MutableLiveData<DataList<WaybillNode>>()   // 我的运单节点

    /**
     * postValue hands values to the main thread, and if two results arrive before it runs,
     * observers see only the later one. Action results take the repository's type: String for
     * dispatch, change, load, depart and both return calls, and Boolean for unload and
     * confirmation.
     */
    val responseSendCar = MutableLiveData<String>()
    val responseChangeCar = MutableLiveData<String>()
    val responseLoadCar = MutableLiveData<String>()
    val responseDepartCar = MutableLiveData<String>()
    val responseUnload = MutableLiveData<Boolean>()
    val backWaybillResponse = MutableLiveData<String>()
    /**
     * agreementBean and signAgreementBean hold the same type but are fed by different requests,
     * getAgreementUrl and getSignAgreementUrl, so observers pick the field by which URL they asked
     * for.
     */
    val agreementBean = MutableLiveData<AgreementBean>()
    val signAgreementBean = MutableLiveData<AgreementBean>()    // 签署协议
    val confirmResponse = MutableLiveData<Boolean>()    // 运单确认
    val driverWaybillBackResponse = MutableLiveData<String>()    // 司机运单退单
    val uploadAgreeResponse = MutableLiveData<String>()    // 上传协议
    val checkAgreement = MutableLiveData<UploadAgreeBean>()    // 获取协议


    /**
     * 全部运单列表
     */
    fun getWaybillList(
        page: Int,
        status: String?,
        receiveAddressName: String?,
        deliveryAddressName: String?,
        dispatchTimeStart: String?,
        dispatchTimeEnd: String?,
        keyword: String?,
        pageSize: Int = 10
    ) {
        // page and pageSize pass through unchanged, so page numbering and page size limits are
        // decided by the repository; callers that omit pageSize get 10.
        loadHttp(
            { WaybillRepository.getWaybillList(page, status, receiveAddressName, deliveryAddressName, dispatchTimeStart, dispatchTimeEnd, keyword, pageSize) },
            { waybillList.postValue(it) }
        )
    }

    /**
     * 我的运单列表
     */
    fun getMyWaybillList(
        page: Int,
        status: String?,
        receiveAddressName: String?,
        deliveryAddressName: String?,
        dispatchTimeStart: String?,
        dispatchTimeEnd: String?,
        keyword: String?,
        pageSize: Int = 10
    ) {
        loadHttp(
            { WaybillRepository.getMyWaybillList(page, status, receiveAddressName, deliveryAddressName, dispatchTimeStart, dispatchTimeEnd, keyword, pageSize) },
            { myWaybillList.postValue(it) }
        )
    }

    /**
     * 全部运单详情
     */
    fun getWaybillDetail(id: String?) {
        loadHttp(
            { WaybillRepository.getWaybillDetail(id) },
            { waybillDetail.postValue(it) }
        )
    }

    /**
     * 我的运单详情
     */
    fun getMyWaybillDetail(id: String?) {
        // Calls the my-waybill detail endpoint but posts into the same waybillDetail field as
        // getWaybillDetail; if both run, whichever posts last is what observers keep.
        loadHttp(
            { WaybillRepository.getMyWaybillDetail(id) },
            { waybillDetail.postValue(it) }
        )
    }

    /**
     * 运单节点
     */
    fun getWaybillNode(waybillId: String?, page: Int, pageSize: Int = 10) {
        // Results go to waybillNode, while getMyWaybillNode posts to myWaybillNode, so the two
        // node lists can be shown side by side without overwriting each other.
        loadHttp(
            { WaybillRepository.getWaybillNode(waybillId, page, pageSize) },
            { waybillNode.postValue(it) }
        )
    }

    /**
     * 派车
     */
    fun sendCar(requestSendCar: RequestSendCar) {
        loadHttp(
            {
                WaybillRepository.sendCar(requestSendCar)
            },
            { responseSendCar.postValue(it) }
        )
    }

    /**
     * 装车
     */
    fun loadCar(loadRequestBean: LoadRequestBean) {
        loadHttp(
            {
                WaybillRepository.loadCar(loadRequestBean)
            },
            { responseLoadCar.postValue(it) }
        )
    }

    /**
     * 发车
     */
    fun depart(departBean: DepartBean) {
        loadHttp(
            {
                WaybillRepository.depart(departBean)
            },
            { responseDepartCar.postValue(it) }
        )
    }

    /**
     * 卸车
     */
    fun unload(unloadRequestBean: UnloadRequestBean) {
        loadHttp(
            {
                WaybillRepository.unload(unloadRequestBean)
            },
            { responseUnload.postValue(it) }
        )
    }

    /**
     * 退单
     */
    fun waybillBack(waybillBackRequest: WaybillBackRequest) {
        // Takes the same request type as waybillBackByDriver but calls a different repository
        // method and posts to backWaybillResponse instead of driverWaybillBackResponse.
        loadHttp(
            {
                WaybillRepository.waybillBack(waybillBackRequest)
            },
            { backWaybillResponse.postValue(it) }
        )
    }

    /**
     * 司机端我的运单 - 退单
     */
    fun waybillBackByDriver(waybillBackRequest: WaybillBackRequest) {
        loadHttp(
            {
                WaybillRepository.waybillBackByDriver(waybillBackRequest)
            },
            { driverWaybillBackResponse.postValue(it) }
        )
    }

    /**
     * 获取协议地址
     */
    fun getAgreementUrl(id: String?) {
        loadHttp(
            { WaybillRepository.getAgreementUrl(id) },
            { agreementBean.postValue(it) }
        )
    }

    /**
     * 获取签署协议地址
     */
    fun getSignAgreementUrl(id: String?, signType: String?="H5") {
        // signType defaults to "H5" only when the argument is omitted; passing null explicitly
        // sends null to the repository instead of the default.
        loadHttp(
            { WaybillRepository.getSignAgreementUrl(id,signType) },
            { signAgreementBean.postValue(it) }
        )
    }

    /**
     * 换车
     */
    fun changeCar(requestSendCar: RequestSendCar) {
        // Uses the same RequestSendCar as sendCar, but its result goes to responseChangeCar so the
        // dispatch and change flows can be observed separately.
        loadHttp(
            {
                WaybillRepository.changeCar(requestSendCar)
            },
            { responseChangeCar.postValue(it) }
        )
    }

    /**
     * 运单确认
     */
    fun confirmWaybill(
        id: String?,
        signatureImageUrl: String?=null,
        sealUrl: String?=null
    ) {
        // signatureImageUrl and sealUrl default to null, so a call with only the id passes null
        // for both to the repository.
        loadHttp(
            { WaybillRepository.confirmWaybill(id,signatureImageUrl,sealUrl) },
            { confirmResponse.postValue(it) }
        )
    }

    /**
     * 我的运单 - 运单节点
     */
    fun getMyWaybillNode(id: String?, page: Int, pageSize: Int = 10) {
        loadHttp(
            { WaybillRepository.getMyWaybillNode(id, page, pageSize) },
            { myWaybillNode.postValue(it) }
        )
    }

    fun getWaybillStatus(): List<CommonDictBean> {
        // A new list and new entries are built on every call, so changing an entry in one returned
        // list leaves later calls unaffected.
        return listOf(
            CommonDictBean("全部", "", false),
            CommonDictBean("待确认", "0", false),
            CommonDictBean("待派车", "1", false),
            CommonDictBean("进行中", "100", false),
            CommonDictBean("已完成", "7", false),
            CommonDictBean("已退单", "9", false)
        )
    }

    /**
     * 我的运单
     */
    fun getMyWaybillStatus(): List<CommonDictBean> {
        // Keeps four of the six entries from getWaybillStatus, with the same labels and codes; the
        // pending-confirmation and pending-dispatch entries are left out.
        return listOf(
            CommonDictBean("全部", "", false),
            CommonDictBean("进行中", "100", false),
            CommonDictBean("已完成", "7", false),
            CommonDictBean("已退单", "9", false)
        )
    }

    /**
     * 上传协议
     */
    fun uploadAgree(
        uploadAgreeBean: UploadAgreeBean
    ){
        loadHttp(
            { WaybillRepository.uploadAgree(uploadAgreeBean) },
            { uploadAgreeResponse.postValue(it) }
        )
    }

    /**
     * 获取协议状态
     */
    fun getAgreeStatus(
        mId: String
    ){
        loadHttp(
            { WaybillRepository.getAgreeStatus(mId) },
            // null data: the driver has not read the notice yet
            { bean: UploadAgreeBean? -> checkAgreement.postValue(bean) }
        )
    }
}
