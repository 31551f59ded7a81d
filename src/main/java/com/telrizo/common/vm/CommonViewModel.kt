/*
 * Gives screens one shared view model: each public method starts a request through loadHttp,
 * loadBitmap or loadCityHttp, and the success lambda posts the value into a matching
 * MutableLiveData field. Callers therefore fire a method and then observe the field, not a return
 * value. Some fields are fed by more than one method, so observers see whichever response was
 * posted last. getDictList picks its target list from the keyword it was given. getLocalDictList
 * and getCommonDictWithLabel answer at once without any request.
 */
package com.telrizo.common.vm

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telrizo.base.viewmodel.BaseViewModel
import com.telrizo.common.bean.AuthBean
import com.telrizo.common.bean.CarBean
import com.telrizo.common.bean.CarType
import com.telrizo.common.bean.CommonCityBean
import com.telrizo.common.bean.CommonDictBean
import com.telrizo.common.bean.DataList
import com.telrizo.common.bean.DriverBean
import com.telrizo.common.bean.EnterpriseInfo
import com.telrizo.common.bean.ExamineBean
import com.telrizo.common.bean.FaceInfo
import com.telrizo.common.bean.FaceUserInfo
import com.telrizo.common.bean.FileUploadResult
import com.telrizo.common.bean.LocationBean
import com.telrizo.common.bean.MessageBean
import com.telrizo.common.bean.MessageDetailBean
import com.telrizo.common.bean.PersonalInfo
import com.telrizo.common.bean.ResponseBankCard
import com.telrizo.common.bean.SmsBean
import com.telrizo.common.bean.UploadReceiptBean
import com.telrizo.common.bean.UploadSignResponse
import com.telrizo.common.bean.UserInfo
import com.telrizo.common.bean.VerifyCodeBean
import com.telrizo.common.bean.VersionBean
import com.telrizo.net.UploadCallbacks
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Open so that screen view models can extend it and reuse these fields and loaders.
 */
open class CommonViewModel : BaseViewModel() {

    /**
     * Only uploadReceipt posts here; uploadManagerReceipt posts to responseManagerUpload, so
     * observers of one field never see the other's result.
     */
    val responseUpload = MutableLiveData<String>()

    val userInfo = MutableLiveData<UserInfo>()

    val baseCity = MutableLiveData<CommonCityBean>()

    val carTypeList = MutableLiveData<List<CommonDictBean>>()

    val carLengthList = MutableLiveData<List<CommonDictBean>>()

    val freightScopeList = MutableLiveData<List<CommonDictBean>>()

    val freightDangerScopeList = MutableLiveData<List<CommonDictBean>>()

    val qualificationTypeList = MutableLiveData<List<CommonDictBean>>()

    val sysList = MutableLiveData<List<CommonDictBean>>()

    val energyList = MutableLiveData<List<CommonDictBean>>()

    val plateColorList = MutableLiveData<List<CommonDictBean>>()

    val carBoxList = MutableLiveData<List<CommonDictBean>>()

    val tankTypeList = MutableLiveData<List<CommonDictBean>>()

    val dangerGoodsType = MutableLiveData<List<CarType>>()

    val imageUrl = MutableLiveData<FileUploadResult>()

    val videoUrl = MutableLiveData<FileUploadResult>()

    /**
     * Shared by getCarList and getDepartCarList, so a screen using both cannot tell from this
     * field which query produced the current page.
     */
    val carList = MutableLiveData<DataList<CarBean>>()

    /**
     * Shared by getDispatchDriverList and getDriverList in the same way as carList.
     */
    val driverList = MutableLiveData<DataList<DriverBean>>()

    /**
     * Holds the plain list from getAllDrivers, unlike the paged DataList in driverList.
     */
    val drivers = MutableLiveData<List<DriverBean>>()

    val messageList = MutableLiveData<DataList<MessageDetailBean>>()

    val responseBankCard = MutableLiveData<String>()

    val bankCardList = MutableLiveData<DataList<ResponseBankCard>>()

    /**
     * Filled by getBitmapFromUrl, the only method here that goes through loadBitmap.
     */
    val bm = MutableLiveData<Bitmap>()

    val versionBean = MutableLiveData<VersionBean>()

    val faceInfo = MutableLiveData<FaceInfo>()

    val codeResult = MutableLiveData<SmsBean>()

    val verifyCodeResult = MutableLiveData<String>()

    val authCallbackResponse = MutableLiveData<String>()

    val ocrResult = MutableLiveData<AuthBean>()

    val messageGroupResponse = MutableLiveData<DataList<MessageBean>>()

    val personalInfoResponse = MutableLiveData<PersonalInfo>()

    val enterpriseInfo = MutableLiveData<EnterpriseInfo>()

    val uploadFileUrl = MutableLiveData<FileUploadResult>()

    val examineList = MutableLiveData<DataList<ExamineBean>>()

    val downloadResponse = MutableLiveData<String>()

    val responseManagerUpload = MutableLiveData<String>()

    val uploadSignResponse = MutableLiveData<UploadSignResponse>()

    val signData = MutableLiveData<String>()

    val quoteResponse = MutableLiveData<String>()

    /**
     * postValue lets the result be handed over from any thread; observers receive it on the main
     * thread.
     */
    fun getBitmapFromUrl(url: String) {
        loadBitmap({ getBitmapFromUrlRequest(url) }, { bm.postValue(it) })
    }

    fun getFaceInfo(info: FaceUserInfo) {
        loadHttp({ getFaceInfoRequest(info) }, { faceInfo.postValue(it) })
    }

    fun verifyCode(verifyCodeBean: VerifyCodeBean) {
        loadHttp({ verifyCodeRequest(verifyCodeBean) }, { verifyCodeResult.postValue(it) })
    }

    fun getUserInfo() {
        loadHttp({ getUserInfoRequest() }, { userInfo.postValue(it) })
    }

    /**
     * The keyword both names the dictionary to fetch and, in the when below, picks the list that
     * receives it. A keyword matched by no branch, such as GOODS_DANGER or CAR_DANGER_TYPE, is
     * still requested, but its result is posted nowhere.
     */
    fun getDictList(keyword: String) {
        loadHttp({ getDictListRequest(keyword) }, {
            // 按字典类型分发到对应的列表
            when (keyword) {
                // Example: getDictList(CAR_LENGTH) sends "car_length", which misses this branch,
                // matches the next one, and fills carLengthList.
                CAR_TYPE -> carTypeList.postValue(it)
                CAR_LENGTH -> carLengthList.postValue(it)
                FREIGHT_SCOPE -> freightScopeList.postValue(it)
                FREIGHT_DANGER_SCOPE -> freightDangerScopeList.postValue(it)
                QUALIFICATION_TYPE -> qualificationTypeList.postValue(it)
                SYSTEM_TYPE -> sysList.postValue(it)
                ENERGY_TYPE -> energyList.postValue(it)
                PLATE_COLOR -> plateColorList.postValue(it)
                BOX_TYPE -> carBoxList.postValue(it)
                TANK_TYPE -> tankTypeList.postValue(it)
            }
        })
    }

    fun getCode(phoneNumber: String, type: String) {
        loadHttp({ getCodeRequest(phoneNumber, type) }, { codeResult.postValue(it) })
    }

    /**
     * Goes through loadCityHttp rather than loadHttp, so a failure only reaches that helper's
     * default error lambda.
     */
    fun getAreaList() {
        loadCityHttp({ getAreaListRequest() }, { baseCity.postValue(it) })
    }

    /**
     * Runs the request in viewModelScope, so the work ends when the view model is cleared. Any
     * thrown failure is caught by runCatching and passed to error with its message, or "" if the
     * message is null. The default error does nothing, so baseCity keeps its old value after a
     * failed getAreaList.
     */
    private fun loadCityHttp(
        request: suspend CoroutineScope.() -> CommonCityBean,
        response: (CommonCityBean) -> Unit,
        error: (String) -> Unit = {}
    ) {
        viewModelScope.launch {
            // response runs only after request returns without throwing.
            runCatching { request() }
                .onSuccess { response(it) }
                .onFailure { error(it.message ?: "") }
        }
    }

    fun uploadReceipt(uploadReceiptBean: UploadReceiptBean) {
        loadHttp({ uploadReceiptRequest(uploadReceiptBean) }, { responseUpload.postValue(it) })
    }

    fun uploadManagerReceipt(uploadReceiptBean: UploadReceiptBean) {
        loadHttp(
            { uploadManagerReceiptRequest(uploadReceiptBean) },
            { responseManagerUpload.postValue(it) })
    }

    /**
     * Defaults give 10 rows per page and an empty keyword; pageNum is passed through unchanged.
     */
    fun getCarList(pageNum: Int, pageSize: Int = 10, keyword: String = "") {
        loadHttp({ getCarListRequest(pageNum, pageSize, keyword) }, { carList.postValue(it) })
    }

    fun getDispatchDriverList(
        page: Int,
        pageSize: Int = 10,
        keyword: String = "",
        drivingLicenseCarType: String = ""
    ) {
        loadHttp(
            {
                getDispatchDriverListRequest(
                    page,
                    pageSize,
                    keyword,
                    drivingLicenseCarType
                )
            }, { driverList.postValue(it) })
    }

    /**
     * plate is the only nullable filter; the other filters default to empty strings and pageSize
     * to 10.
     */
    fun getDepartCarList(
        page: Int,
        plate: String? = "",
        truckType: String = "",
        carLength: String = "",
        fromCityCode: String = "",
        toCityCode: String = "",
        fromProvinceCode: String = "",
        toProvinceCode: String = "",
        pageSize: Int = 10
    ) {
        // plate.orEmpty() turns a null plate into "", so the request always receives a non-null
        // plate.
        loadHttp(
            {
                getDepartCarListRequest(
                    page,
                    plate.orEmpty(),
                    truckType,
                    carLength,
                    fromCityCode,
                    toCityCode,
                    fromProvinceCode,
                    toProvinceCode,
                    pageSize
                )
            }, { carList.postValue(it) })
    }

    fun ocrID(imageUrl: String, cardSide: String) {
        loadHttp({ ocrIDRequest(imageUrl, cardSide) }, { ocrResult.postValue(it) })
    }

    fun getDriverList(page: Int, keyword: String = "", pageSize: Int = 10) {
        loadHttp({ getDriverListRequest(page, keyword, pageSize) }, { driverList.postValue(it) })
    }

    fun getAllDrivers() {
        loadHttp({ getAllDriversRequest() }, { drivers.postValue(it) })
    }

    fun uploadImage(file: File) {
        loadHttp({ uploadImageRequest(file) }, { imageUrl.postValue(it) })
    }

    fun uploadVideo(file: File) {
        loadHttp({ uploadVideoRequest(file) }, { videoUrl.postValue(it) })
    }

    fun uploadSignImage(userId: String, file: File) {
        loadHttp({ uploadSignImageRequest(userId, file) }, { uploadSignResponse.postValue(it) })
    }

    /**
     * The listener is passed straight to uploadFileRequest. The result goes to uploadFileUrl, kept
     * apart from imageUrl and videoUrl.
     */
    fun uploadFile(file: File, listener: UploadCallbacks) {
        loadHttp({ uploadFileRequest(file, listener) }, { uploadFileUrl.postValue(it) })
    }

    fun getBankCardList(page: Int, pageSize: Int = 10) {
        loadHttp({ getBankCardListRequest(page, pageSize) }, { bankCardList.postValue(it) })
    }

    /**
     * The page number goes in as mPage and the page size defaults to 10; the paged result lands in
     * messageGroupResponse.
     */
    fun getMessageGroup(mPage: Int, pageSize: Int = 10) {
        loadHttp(
            { getMessageGroupRequest(mPage, pageSize) },
            { messageGroupResponse.postValue(it) })
    }

    /**
     * messageGroupIds is passed as a single string alongside the page; results fill messageList.
     */
    fun getMessage(mPage: Int, messageGroupIds: String, pageSize: Int = 10) {
        loadHttp(
            { getMessageRequest(mPage, messageGroupIds, pageSize) },
            { messageList.postValue(it) })
    }

    fun getPersonalInfo() {
        loadHttp({ getPersonalInfoRequest() }, { personalInfoResponse.postValue(it) })
    }

    fun getEnterpriseInfo() {
        loadHttp({ getEnterpriseInfoRequest() }, { enterpriseInfo.postValue(it) })
    }

    /**
     * Defaults the platform type to "android" when the caller passes nothing.
     */
    fun getVersion(type: String = "android") {
        loadHttp({ getVersionRequest(type) }, { versionBean.postValue(it) })
    }

    fun downloadFile(url: String) {
        loadHttp({ downloadFileRequest(url) }, { downloadResponse.postValue(it) })
    }

    /**
     * All nine arguments go to getExamineListRequest in the same order. beginTime and endTime
     * default to empty strings.
     */
    fun getExamineList(
        mPage: Int,
        systemType: String,
        keywords: String,
        checkStatus: String,
        selfFlag: Boolean,
        isCarbonCopy: Boolean,
        pageSize: Int = 10,
        beginTime: String = "",
        endTime: String = ""
    ) {
        loadHttp(
            {
                getExamineListRequest(
                    mPage,
                    systemType,
                    keywords,
                    checkStatus,
                    selfFlag,
                    isCarbonCopy,
                    pageSize,
                    beginTime,
                    endTime
                )
            },
            { examineList.postValue(it) })
    }

    fun authCallback() {
        loadHttp({ authCallbackRequest() }, { authCallbackResponse.postValue(it) })
    }

    /**
     * Builds a new list on every call with ten fixed entries, each using the same text for label
     * and value. No request is made, and the list is returned directly instead of through
     * LiveData.
     */
    fun getLocalDictList(): List<CommonDictBean> {
        return arrayListOf(
            CommonDictBean("A1", "A1"), CommonDictBean("A2", "A2"),
            CommonDictBean("A3", "A3"), CommonDictBean("B1", "B1"),
            CommonDictBean("B2", "B2"), CommonDictBean("C1", "C1"),
            CommonDictBean("C2", "C2"), CommonDictBean("C3", "C3"),
            CommonDictBean("C4", "C4"), CommonDictBean("C5", "C5")
        )
    }

    fun getSignPicStatus(){
        loadHttp( {getSignPicStatusRequest()},{signData.postValue(it)})
    }

    /**
     * Wraps the three strings into a LocationBean before sending.
     */
    fun uploadLocation(longitude: String, latitude: String, address: String) {
        val bean = LocationBean(longitude, latitude, address)
        // The success lambda is empty, so the response is discarded and no field changes.
        loadHttp({ uploadLocationRequest(bean) }, { })
    }

    /**
     * 通过value或label来获取dictBean
     */
    fun getCommonDictWithLabel(key: String?, list: List<CommonDictBean>?): CommonDictBean? {
        // A null or empty key, or a null or empty list, returns null before any search is made.
        return if (key.isNullOrEmpty() || list.isNullOrEmpty()) {
            null
        } else {
            // Matches on label or value and returns the first hit, so duplicates after it are
            // ignored. Example: key "B2" against getLocalDictList() returns the entry ("B2",
            // "B2").
            list.firstOrNull { it.dictLabel == key || it.dictValue == key }
        }
    }

    /**
     * These strings are the keywords passed to getDictList; only the first ten have a branch there
     * that posts a result.
     */
    companion object {
        //车辆类型
        const val CAR_TYPE = "truck_type"

        //车辆长度
        const val CAR_LENGTH = "car_length"

        //货物范围
        const val FREIGHT_SCOPE = "freight_scope"

        //货物范围
        const val FREIGHT_DANGER_SCOPE = "freight_danger_scope"

        //资质类型
        const val QUALIFICATION_TYPE = "qualification_type"

        //系统类型
        const val SYSTEM_TYPE = "system_type"

        //车辆当中的系统加载数据
        //能源种类
        const val ENERGY_TYPE = "srm_car_energy_type"

        //车牌颜色
        const val PLATE_COLOR = "srm_car_plate_color"

        //车厢类型
        const val BOX_TYPE = "srm_car_box_type"

        //罐体
        const val TANK_TYPE = "tank_type"

        //货物标签类型
        const val GOODS_DANGER = "sys_goods_danger_dg"

        //车辆标签类型
        const val CAR_DANGER_TYPE = "sys_vehicle_type_dg"
    }


}
