/*
 * Freight waybill view model that turns each screen request into one loadHttp call. The first
 * block runs a fetch call with the caller's arguments, and the second block posts that call's
 * result into a MutableLiveData field that the screen observes. List, detail, process-node and
 * attachment queries fill the data fields. Dispatch, change, load, depart, unload, return, confirm
 * and agreement actions fill the response fields. No request method returns its result directly,
 * so a screen must observe the matching field. Two methods build fixed status filter lists locally
 * without any request.
 */
package com.telrizo.waybill_new.vm

import androidx.lifecycle.MutableLiveData
import com.telrizo.common.bean.CommonDictBean
import com.telrizo.common.bean.DataList
import com.telrizo.common.bean.UploadAgreeBean
import com.telrizo.common.vm.CommonViewModel
import com.telrizo.waybill_new.AgreementBean
import com.telrizo.waybill_new.AttachesBean
import com.telrizo.waybill_new.DepartBean
import com.telrizo.waybill_new.LoadRequestBeanNew
import com.telrizo.waybill_new.PlatformOrderDetailNew
import com.telrizo.waybill_new.PlatformOrderNew
import com.telrizo.waybill_new.RequestConfirmWaybill
import com.telrizo.waybill_new.RequestSendCar
import com.telrizo.waybill_new.UnloadRequestBeanNew
import com.telrizo.waybill_new.UploadReceiptBeanNew
import com.telrizo.waybill_new.WaybillBackRequest
import com.telrizo.waybill_new.WaybillNodeNew
import com.therouter.TheRouter

class WaybillViewModelNew : CommonViewModel() {

    /**
     * Query results are set with postValue, so they may be posted from any thread. If several
     * values are posted before the main thread runs, observers see only the last one.
     */
    val waybillList = MutableLiveData<DataList<PlatformOrderNew>>()
    val myWaybillList = MutableLiveData<DataList<PlatformOrderNew>>()
    /**
     * Both getWaybillDetail and getMyWaybillDetail fill this field, so an observer cannot tell
     * which query produced a given value.
     */
    val waybillDetail = MutableLiveData<PlatformOrderDetailNew>()
    val waybillNode = MutableLiveData<List<WaybillNodeNew>>()
    val myWaybillNode = MutableLiveData<List<WaybillNodeNew>>()
    val myWaybillAttaches = MutableLiveData<List<AttachesBean>>()
    val nodeAttaches = MutableLiveData<List<AttachesBean>>()


    /**
     * Action results: responseUnload carries a Boolean, while the other four carry the String
     * result of their request.
     */
    val responseSendCar = MutableLiveData<String>()
    val responseChangeCar = MutableLiveData<String>()
    val responseLoadCar = MutableLiveData<String>()
    val responseDepartCar = MutableLiveData<String>()
    val responseUnload = MutableLiveData<Boolean>()

    val backWaybillResponse = MutableLiveData<String>()
    /**
     * Both agreement fields are typed nullable, so their observers must handle a null agreement.
     */
    val agreementBean = MutableLiveData<AgreementBean?>()
    val signAgreementBean = MutableLiveData<AgreementBean?>()


    val confirmResponse = MutableLiveData<Boolean>()

    val driverWaybillBackResponse = MutableLiveData<String>()

    val uploadAgreeResponse = MutableLiveData<String>()

    val checkAgreement = MutableLiveData<UploadAgreeBean>()

    /**
     * 获取货源列表
     */
    fun getWaybillList(
        page: Int, status: String?, receiveAddressName: String?, deliveryAddressName: String?,
        dispatchTimeStart: String?, dispatchTimeEnd: String?, keyword: String?, pageSize: Int = 10
    ) {
        // All filters are passed through as given, including nulls. pageSize falls back to 10 when
        // the caller omits it.
        loadHttp({
            fetchWaybillList(
                page,
                status,
                receiveAddressName,
                deliveryAddressName,
                dispatchTimeStart,
                dispatchTimeEnd,
                keyword,
                pageSize
            )
        }, {
            waybillList.postValue(it)
        })
    }

    /**
     * 获取运力列表
     */
    fun getMyWaybillList(
        page: Int, status: String?, receiveAddressName: String?, deliveryAddressName: String?,
        dispatchTimeStart: String?, dispatchTimeEnd: String?, keyword: String?, pageSize: Int = 10
    ) {
        // Takes the same parameters and default as getWaybillList but uses its own fetch and its
        // own field, so the two lists can be shown at once without overwriting each other.
        loadHttp({
            fetchMyWaybillList(
                page,
                status,
                receiveAddressName,
                deliveryAddressName,
                dispatchTimeStart,
                dispatchTimeEnd,
                keyword,
                pageSize
            )
        }, {
            myWaybillList.postValue(it)
        })
    }

    /**
     * 货源详情
     */
    fun getWaybillDetail(id: String?) {
        loadHttp({
            fetchWaybillDetail(id)
        }, {
            waybillDetail.postValue(it)
        })
    }

    /**
     * 运力详情
     */
    fun getMyWaybillDetail(id: String?) {
        loadHttp({
            fetchMyWaybillDetail(id)
        }, {
            waybillDetail.postValue(it)
        })
    }

    /**
     * 获取货源流程
     */
    fun getWaybillNode(waybillId: String?) {
        // Fills waybillNode, which is kept apart from myWaybillNode, filled by getMyWaybillNode.
        loadHttp({
            fetchWaybillNode(waybillId)
        }, {
            waybillNode.postValue(it)
        })
    }

    /**
     * Dispatch and change send the same RequestSendCar type but post to different fields, so each
     * action needs its own observer.
     */
    fun sendCar(requestSendCar: RequestSendCar) {
        loadHttp({
            fetchSendCar(requestSendCar)
        }, {
            responseSendCar.postValue(it)
        })
    }

    /**
     * 换车
     */
    fun changeCar(requestSendCar: RequestSendCar) {
        loadHttp({
            fetchChangeCar(requestSendCar)
        }, {
            responseChangeCar.postValue(it)
        })
    }

    fun loadCar(loadRequestBean: LoadRequestBeanNew) {
        loadHttp({
            fetchLoadCar(loadRequestBean)
        }, {
            responseLoadCar.postValue(it)
        })
    }

    fun depart(departBean: DepartBean) {
        loadHttp({
            fetchDepart(departBean)
        }, {
            responseDepartCar.postValue(it)
        })
    }

    fun unload(unloadRequestBean: UnloadRequestBeanNew) {
        loadHttp({
            fetchUnload(unloadRequestBean)
        }, {
            responseUnload.postValue(it)
        })
    }

    /**
     * 货源回退
     */
    fun waybillBack(waybillBackRequest: WaybillBackRequest) {
        // This return and waybillBackByDriver take the same request type but post to different
        // fields, so observers can tell the two paths apart.
        loadHttp({
            fetchWaybillBack(waybillBackRequest)
        }, {
            backWaybillResponse.postValue(it)
        })
    }

    fun waybillBackByDriver(waybillBackRequest: WaybillBackRequest) {
        loadHttp({
            fetchWaybillBackByDriver(waybillBackRequest)
        }, {
            driverWaybillBackResponse.postValue(it)
        })
    }

    fun getAgreementUrl(id: String?) {
        loadHttp({
            fetchAgreementUrl(id)
        }, {
            agreementBean.postValue(it)
        })
    }

    /**
     * signType becomes "H5" only when the argument is omitted. Passing null explicitly sends null
     * instead.
     */
    fun getSignAgreementUrl(id: String?, signType: String? = "H5") {
        loadHttp({
            fetchSignAgreementUrl(id, signType)
        }, {
            signAgreementBean.postValue(it)
        })
    }

    fun confirmWaybill(baseWaybillId: String) {
        // The caller passes a plain non-null id, and it is wrapped into a RequestConfirmWaybill
        // here before the request is made.
        val waybill = RequestConfirmWaybill(baseWaybillId)
        loadHttp({
            fetchConfirmWaybill(waybill)
        }, {
            confirmResponse.postValue(it)
        })
    }

    /**
     * 获取运力流程
     */
    fun getMyWaybillNode(id: String?) {
        loadHttp({
            fetchMyWaybillNode(id)
        }, {
            myWaybillNode.postValue(it)
        })
    }

    fun getWaybillAttach(baseWaybillId: String) {
        loadHttp({
            fetchWaybillAttach(baseWaybillId)
        }, {
            // The result is looked up by the key "3" and only that entry is posted. A null result
            // posts null.
            myWaybillAttaches.postValue(it?.get("3"))
        })
    }

    fun getWaybillStatusNew(): List<CommonDictBean> {
        // A fresh list is built on every call. Codes run from "0" to "8" in order, then jump to
        // "97", "98" and "99", so they must be compared as strings rather than as a numeric range.
        val statusList = listOf(
            CommonDictBean("全部", "", false),
            CommonDictBean("计划中", "0", false),
            CommonDictBean("待接单", "1", false),
            CommonDictBean("待派车", "2", false),
            CommonDictBean("待装车", "3", false),
            CommonDictBean("待发车", "4", false),
            CommonDictBean("待卸货", "5", false),
            CommonDictBean("待上传电子回单", "6", false),
            CommonDictBean("待确认纸质回单", "7", false),
            CommonDictBean("已完成", "8", false),
            CommonDictBean("司机退单", "97", false),
            CommonDictBean("供应商退单", "98", false),
            CommonDictBean("已作废", "99", false)
        )
        return statusList
    }

    fun getMyWaybillStatus(): List<CommonDictBean> {
        // Uses code "100", which the full status list does not contain, and shares "8" and "97"
        // with it.
        return listOf(
            CommonDictBean("全部", "", false),
            CommonDictBean("进行中", "100", false),
            CommonDictBean("已完成", "8", false),
            CommonDictBean("已退单", "97", false)
        )
    }

    fun uploadAgree(uploadAgreeBean: UploadAgreeBean) {
        loadHttp({
            fetchUploadAgree(uploadAgreeBean)
        }, {
            uploadAgreeResponse.postValue(it)
        })
    }

    fun getAgreeStatus(mId: String) {
        loadHttp({
            fetchAgreeStatus(mId)
        }, { it: UploadAgreeBean? ->
            // null while the driver has not read the safety notice; the observer tells the two apart.
            checkAgreement.postValue(it)
        })
    }

    /**
     * 上传电子回单
     */
    fun uploadReceipt(uploadReceiptBean: UploadReceiptBeanNew) {
        loadHttp({
            fetchUploadReceipt(uploadReceiptBean)
        }, {
            // Unlike the other actions, the result goes to responseUpload rather than to a field
            // declared in this class.
            responseUpload.postValue(it)
        })
    }

    /**
     * Fills nodeAttaches, which is separate from myWaybillAttaches, so node and waybill
     * attachments do not overwrite each other.
     */
    fun getNodeAttach(id: String) {
        loadHttp({
            fetchNodeAttach(id)
        }, {
            nodeAttaches.postValue(it)
        })
    }

    /**
     * Attachments whose media type is neither "1" nor "2" are left out of both lists. If no item
     * matches a type, that key gets an empty string. Each kept item is turned into text by its
     * transform and joined with commas, and then the route is opened with both strings.
     */
    fun toAttachPage(attachesBeans: List<AttachesBean>) {
        // media type "1" are pictures, "2" are videos
        TheRouter.build("http:/pic_list")
            .withString(
                "picList",
                attachesBeans.filter { it.attachMediaType == "1" }
                    .joinToString(separator = ",", transform = toAttachPagePicList)
            )
            .withString(
                "videoList",
                attachesBeans.filter { it.attachMediaType == "2" }
                    .joinToString(separator = ",", transform = toAttachPageVideoList)
            )
            .navigation()
    }

}
