/*
 * Drives the enterprise certification form: the user fills in company, licence and legal-person
 * fields, uploads document photos, and submits everything through AuthViewModel. Click handlers in
 * initView set picName or mTimeTag and then open a photo, camera or date dialog. The observers
 * registered in lazyInit react to each ViewModel result: they store uploaded URLs, start OCR, fill
 * fields from recognised text, and prefill the form from an existing record. onResume loads that
 * record when supplierType is not 0; the record sets mNeedUpdate and, with authStatus 1, locks the
 * inputs. auth() validates the form in order and sends either an update or a new authentication
 * request; success reloads user info, which opens face verification.
 */
package com.telrizo.authentication

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.telrizo.authentication.bean.EnterpriseAuthRequestBean
import com.telrizo.authentication.databinding.FragmentEnterpriseBinding
import com.telrizo.authentication.dialog.AreaDialog
import com.telrizo.authentication.vm.AuthViewModel
import com.telrizo.base.LazyFragment
import com.telrizo.common.UserInfoManager
import com.telrizo.common.bean.CommonCityBean
import com.telrizo.common.bean.DistrictX
import com.telrizo.common.bean.EnterpriseInfo
import com.telrizo.common.dialog.PicSelectDialog
import com.telrizo.common.eventbus.MessageEvent
import com.telrizo.common.ocr.camera.CameraActivity
import com.telrizo.common.utils.FileUtil
import com.telrizo.common.view.pickerview.builder.TimePickerBuilder
import com.telrizo.util.compressScale
import com.telrizo.util.isPhoneNumber
import com.telrizo.util.loadImage
import com.telrizo.util.shortToast
import com.therouter.TheRouter
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The form's values live in string fields. auth() refreshes most of them from the views just
 * before building the request, but the URL, id and region-code fields are filled only by uploads,
 * the area picker or the loaded record.
 */
class EnterpriseFragment : LazyFragment<FragmentEnterpriseBinding, AuthViewModel>() {
    /**
     * Selects which date label the shared time picker writes to: 0 register date, 1 licence
     * validity, 2 road permit validity, 3 ID start, 4 ID end. Each row's click handler sets it
     * just before calling initTimePicker().
     */
    private var mTimeTag = 0
    private var areaDialog: AreaDialog? = null
    /**
     * Region tree cached from the first getAreaList() result, so later taps on the area row reopen
     * the picker without another request.
     */
    private var mCommonBean: CommonCityBean? = null
    /**
     * Chooses updateEnterprise (true) or authEnterprise (false) in auth(). It becomes true when a
     * record loads or a submit succeeds, and false when supplierType is 0 or no record is
     * returned.
     */
    private var mNeedUpdate = false
    /**
     * Key of the document currently being photographed or picked. It outlives the camera round
     * trip and decides the output file path, whether uploadFile compresses, which URL field the
     * upload fills, and how the OCR result is applied. Starting another pick before an upload
     * returns overwrites it.
     */
    private var picName = ""
    private var mDate = ""
    private var mName = ""
    private var mIdNo = ""
    private var mPhone = ""
    /**
     * Record id copied from the loaded enterprise info and sent back in the request; it stays
     * empty when no record has been loaded.
     */
    private var mId = ""
    private var mBusinessLicenseUrl = ""//营业执照地址
    private var mCompanyName = ""//公司名称
    private var mCreditCode = ""//信用代码
    private var mArea = ""//地区
    private var mAreaDetail = ""//详细地址
    private var mRegisterDate = ""//注册日期
    private var mRegisterFund = ""//注册资金 万
    private var mBusinessLicenseValidDate = ""//有效期
    private var mPermitForOperationCode = ""//道路运输经营许可证号
    private var mPermitForOperationUrl = ""//道路运输经营许可证
    private var mPermitForOperationDate = ""//道路运输经营许可证有效日期
    private var mIdCardFrontUrl = ""//身份证人像面
    private var mIdCardBackUrl = ""//身份证国徽面
    private var mLegalPerson = ""//法定代表人
    private var mIdStartTime = "" //开始时间
    private var mIdEndTime = ""  //结束时间
    private var mContactName = ""//联系人姓名
    private var mContactPhone = ""//联系人电话
    private var mLegalPhone = ""//法定代表人电话
    /**
     * These three codes are set only by the area picker or the loaded record; the licence OCR
     * fills the address text but not these codes.
     */
    private var mCityCode = "" //市级代码
    private var mDistrictCode = "" //县级代码
    private var mProvinceCode = "" //省码


    /**
     * Both launchers are registered in initView, before the fragment starts, as the Activity
     * Result API requires. cameraLauncher ends every image flow, while picLauncher only forwards a
     * gallery choice to the camera screen.
     */
    lateinit var cameraLauncher: ActivityResultLauncher<Intent>
    lateinit var picLauncher: ActivityResultLauncher<Intent>

    @SuppressLint("SetTextI18n")
    override fun initView(view: View, savedInstanceState: Bundle?) {
        // With authStatus 0 the press goes through the activity's normal back handling. Otherwise
        // the activity closes, first opening the main page when comeFrom is "login".
        bind.titleBar.leftImage.setOnClickListener {
            if (UserInfoManager.userInfo?.authStatus == 0) {
                (activity as AuthenticationActivity).onBackPressed()
            } else {
                if ((activity as AuthenticationActivity).comeFrom == "login") {
                    TheRouter.build("http://main/main_page").navigation()
                }
                (activity as AuthenticationActivity).finish()
            }

        }

        bind.titleBar.rightText.setOnClickListener {
            (activity as AuthenticationActivity).call("012345678900")
        }


        // The image is read from the file path built from picName, not from the returned intent,
        // so this path must match the outputFilePath given to CameraActivity. A non-OK result or a
        // missing intent uploads nothing.
        cameraLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK && it.data != null) {
                    val filePath = FileUtil.getFilePath(picName)
                    uploadFile(File(filePath))
                }
            }

        picLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // A gallery result is rerouted through CameraActivity in crop mode with the picked
                // URI. The cropped image is written to the same picName path, so cameraLauncher's
                // callback can upload it. Cancelling the gallery launches nothing.
                val intent = Intent(requireContext(), CameraActivity::class.java)
                if (it.data?.data != null) {//表示来自于系统相册
                    intent.putExtra("contentType", "crop_general")
                    intent.putExtra("cropUri", it.data?.data)
                    intent.putExtra("outputFilePath", FileUtil.getFilePath(picName))
                }
                if (it.data?.data != null) {
                    cameraLauncher.launch(intent)

                }
            }

        //上传营业执照图片
        bind.clBusinessLicense.setOnClickListener {
            picName = "business_license"
            showSelectDialog(picName)
        }
        //道路经营许可证
        bind.clRoadTransportPermit.setOnClickListener {
            picName = "road_transport_permit"
            showSelectDialog(picName)
        }

        //提交资料
        bind.btnCommit.setOnClickListener {
            auth()
        }

        // Each date row sets mTimeTag before building a new picker, because the picker's confirm
        // and cancel callbacks read the tag only when the user acts.
        bind.rlRegisterDate.setOnClickListener {
            mTimeTag = 0
            initTimePicker()
        }

        bind.rlPeriodOfValidity.setOnClickListener {
            mTimeTag = 1
            initTimePicker()
        }

        //道路许可证有效期
        bind.rlTermOfValidity.setOnClickListener {
            mTimeTag = 2
            initTimePicker()
        }


        bind.rlStartTime.setOnClickListener {
            mTimeTag = 3
            initTimePicker()
        }


        bind.rlEndTime.setOnClickListener {
            mTimeTag = 4
            initTimePicker()
        }


        bind.clHeader.setOnClickListener {
            picName = "id_front"
            showSelectDialog(picName)
        }

        bind.clBack.setOnClickListener {
            picName = "id_back"
            showSelectDialog(picName)
        }

        bind.rlArea.setOnClickListener {
            // The first tap only requests the region list; the baseCity observer opens the picker
            // once the list arrives. Later taps reuse the cached tree. Both paths pass the
            // children of the tree's first top-level entry.
            if (mCommonBean == null) {
                viewModel.getAreaList()
            } else {
                cityPickerSetData(mCommonBean!!.districts[0].districts.toMutableList())
            }
        }

    }

    /**
     * Every observer uses the fragment as lifecycle owner. Most of them dismiss the loading dialog
     * shown by the matching request; the ocrResult observer dismisses nothing.
     */
    override fun lazyInit() {
        // A ViewModel error only hides the loading dialog; the form keeps its contents so the user
        // can tap submit again.
        viewModel.e.observe(this) {
            (activity as AuthenticationActivity).dismissLoadingDialog()
        }
        // A successful create or update sets mNeedUpdate, so a repeated submit updates the same
        // record. It then refreshes user info, and that response opens face verification.
        viewModel.enterpriseResponseBean.observe(this) {
            "操作成功".shortToast(requireContext())
            mNeedUpdate = true
            viewModel.getUserInfo()
        }

        viewModel.baseCity.observe(this) {
            mCommonBean = it
            cityPickerSetData(mCommonBean!!.districts[0].districts.toMutableList())
        }


        // Stores the fresh user info globally and posts an "update" event. It then opens face
        // verification with the name, legal phone, ID number and ID front URL captured by the last
        // auth() call.
        viewModel.userInfo.observe(this) {
            UserInfoManager.userInfo = it
            EventBus.getDefault().post(MessageEvent("update"))
            (activity as AuthenticationActivity).dismissLoadingDialog()
            mPhone = UserInfoManager.userInfo?.supplierPhone ?: ""
            TheRouter.build("http:/face_verify")
                .withString("name", mName)
                .withString("phone", mLegalPhone)
                .withString("idNo", mIdNo)
                .withString("idCardFontUrl", mIdCardFrontUrl)
                .navigation()
        }
        // Routes the uploaded URL by picName. The business licence and both ID sides go on to OCR,
        // which later fills fields and shows the picture. The road permit has no OCR, so its
        // picture is shown at once. Unknown keys store nothing.
        viewModel.imageUrl.observe(this) {
            when (picName) {
                "business_license" -> {
                    mBusinessLicenseUrl = it.url
                    viewModel.ocrBusinessLicense(it.url)
                }

                "id_front" -> {
                    mIdCardFrontUrl = it.url
                    viewModel.ocrID(it.url, "FRONT")
                }

                "road_transport_permit" -> {
                    mPermitForOperationUrl = it.url
                    bind.ivRoadTransportPermit.loadImage(mPermitForOperationUrl)

                }

                "id_back" -> {
                    mIdCardBackUrl = it.url
                    viewModel.ocrID(it.url, "BACK")
                }

                else -> {

                }
            }
            (activity as AuthenticationActivity).dismissLoadingDialog()
        }
        viewModel.ocrResult.observe(this) {
            if (it == null) {
                "识别失败请重新上传".shortToast(requireContext())

            } else {
                // Any result not for the ID front is treated as the back side and fills the two
                // validity dates. The URL field was already set on upload, so a failed recognition
                // still leaves that URL for auth() to check.
                if (picName == "id_front") {
                    bind.etLegalName.setText(it.trueName)
                    bind.etLegalIdCode.setText(it.idCardNo)
                    bind.ivIdFront.loadImage(mIdCardFrontUrl)
                } else {
                    bind.tvStartTime.setText(it.idCardValidStart)
                    bind.tvEndTime.setText(it.idCardValidOver)
                    bind.ivIdBack.loadImage(mIdCardBackUrl)
                }
            }
        }
        viewModel.enterpriseInfo.observe(this) {
            (activity as AuthenticationActivity).dismissLoadingDialog()
            // A loaded record is both displayed and copied into the fields auth() sends without
            // reading them from views (id, image URLs, region codes). Resubmitting without new
            // uploads therefore keeps the stored images and codes.
            if (it != null) {
                updateView(it)
                mNeedUpdate = true
                mId = it.id
                mIdNo = it.legalPersonIdCard
                mLegalPerson = it.legalPersonName
                // auth() reads the licence's legal person from this field, as the licence OCR fills it.
                bind.etLederName.setText(mLegalPerson)
                mIdCardFrontUrl = it.legalPersonIdCardFront
                mIdCardBackUrl = it.legalPersonIdCardBack
                mBusinessLicenseUrl = it.businessLicense
                mPermitForOperationUrl = it.roadTranLicensePic

                mProvinceCode = it.provinceCode
                mCityCode = it.cityCode
                mDistrictCode = it.districtCode
                //单位信息
                bind.etCompanyName.setText(it.unitFullName)
                bind.etSocialCreditCode.setText(it.creditCode)
                // Rebuilds the area text in the same province-city-district form that the area
                // picker writes.
                bind.tvArea.setText(it.provinceName + "-" + it.cityName + "-" + it.districtName)
                bind.etAreaDetail.setText(it.address)
                bind.tvRegisterData.setText(it.registerDate)

                bind.etRegisterMoney.setText(it.registerMoney)
                bind.tvChooseData.setText(it.businessLicenseValidDate)

                //经营证件
                bind.ivBusinessLicense.loadImage(it.businessLicense)
                bind.ivRoadTransportPermit.loadImage(it.roadTranLicensePic)
                bind.etBusinessCode.setText(it.roadTranLicenseNo)
                bind.etLegalPhone.setText(it.legalPersonPhone)
                bind.tvTermOfValidity.setText(it.roadTranLicenseValidDate)


                //个人信息
                bind.ivIdFront.loadImage(it.legalPersonIdCardFront)
                bind.ivIdBack.loadImage(it.legalPersonIdCardBack)


                bind.etLegalName.setText(it.legalPersonName)
                bind.etLegalIdCode.setText(it.legalPersonIdCard)
                bind.tvStartTime.setText(it.legalPersonIdCardValidStart)
                bind.tvEndTime.setText(it.legalPersonIdCardValidOver)

                bind.etContactName.setText(it.contactPersonName)
                bind.etContactPhone.setText(it.contactPersonPhone)
            } else {
                mNeedUpdate = false
            }

        }

        viewModel.businessLicense.observe(this) {
            (activity as AuthenticationActivity).dismissLoadingDialog()
            // A failed licence recognition clears the text fields it would have filled and
            // restores the placeholder image. mBusinessLicenseUrl still holds the uploaded URL.
            if (it == null) {
                "识别失败请重新上传".shortToast(requireContext())
                bind.etCompanyName.setText("")
                bind.etSocialCreditCode.setText("")
                bind.etAreaDetail.setText("")
                bind.ivBusinessLicense.loadImage(R.mipmap.business_license)
            } else {
                bind.ivBusinessLicense.loadImage(mBusinessLicenseUrl)
                //法定代表人
                mLegalPerson = it.legalPersonName
                bind.etLederName.setText(mLegalPerson)
                bind.etCompanyName.setText(it.unitFullName)
                bind.etSocialCreditCode.setText(it.creditCode)
                bind.etAreaDetail.setText(it.address)
                bind.tvRegisterData.setText(it.setDate)//注册日期
                // 10000.00万元整--10000
                val money = it.registerMoney
                // Example: "10000.00万元整" becomes "10000.00". A value without that suffix is kept
                // as it is.
                val fund = if (it.registerMoney.contains("万元整")) {
                    money.replace("万元整", "")
                } else {
                    money
                }
                bind.etRegisterMoney.setText(fund)
                var date = it.period
                // The licence period is a range, and only the part after the separator is kept, so
                // "A至B" becomes "B". A value without the separator is shown whole.
                if (date.contains("至")) {
                    date = date.substring(date.indexOf("至") + 1)
                }
                bind.tvChooseData.setText(date)
            }
        }
    }

    /**
     * Runs on every return to the fragment, including coming back from the camera, the gallery or
     * face verification. When supplierType is not 0 it reloads the record each time, and the
     * enterpriseInfo observer then sets the form fields from the returned data.
     */
    override fun onResume() {
        super.onResume()
        if (UserInfoManager.userInfo?.supplierType == 0) {
            mNeedUpdate = false
        } else {
            (activity as AuthenticationActivity).showLoadingDialog()
            mNeedUpdate = true
            viewModel.getEnterpriseInfo()
        }
    }

    /**
     * Only authStatus 1 changes the view: it hides submit, disables the listed rows and inputs,
     * greys their text, and hides iv1 to iv6. Other statuses leave the current state untouched, so
     * a form locked earlier stays locked.
     */
    private fun updateView(bean: EnterpriseInfo) {
        if (bean.authStatus == 1) {
            bind.btnCommit.visibility = View.GONE
            bind.etCompanyName.isEnabled = false
            bind.etSocialCreditCode.isEnabled = false
            bind.rlArea.isEnabled = false
            bind.etAreaDetail.isEnabled = false
            bind.rlRegisterDate.isEnabled = false
            bind.etRegisterMoney.isEnabled = false
            bind.rlPeriodOfValidity.isEnabled = false
            bind.clBusinessLicense.isEnabled = false
            bind.clRoadTransportPermit.isEnabled = false
            bind.etBusinessCode.isEnabled = false
            bind.clHeader.isEnabled = false
            bind.clBack.isEnabled = false
            bind.etLegalName.isEnabled = false
            bind.etLegalIdCode.isEnabled = false
            bind.rlTermOfValidity.isEnabled = false
            bind.rlEndTime.isEnabled = false
            bind.rlStartTime.isEnabled = false
            bind.etContactPhone.isEnabled = false
            bind.etLegalPhone.isEnabled = false
            bind.etContactName.isEnabled = false
            val color = Color.parseColor("#999999")
            bind.etBusinessCode.setTextColor(color)
            bind.etLegalPhone.setTextColor(color)
            bind.etCompanyName.setTextColor(color)
            bind.etSocialCreditCode.setTextColor(color)
            bind.etAreaDetail.setTextColor(color)
            bind.etRegisterMoney.setTextColor(color)
            bind.etLegalName.setTextColor(color)
            bind.etLegalIdCode.setTextColor(color)
            bind.etContactName.setTextColor(color)
            bind.etContactPhone.setTextColor(color)
            bind.iv1.visibility = View.GONE
            bind.iv2.visibility = View.GONE
            bind.iv3.visibility = View.GONE
            bind.iv4.visibility = View.GONE
            bind.iv5.visibility = View.GONE
            bind.iv6.visibility = View.GONE
        }
    }

    /**
     * Validates in a fixed order and stops at the first problem with a single toast. The road
     * permit number and date are optional. The legal name must equal the licence's legal person,
     * uploads are checked only as non-empty URLs, and the legal phone must pass isPhoneNumber.
     * Values are copied into the fields as each check passes, so an early return leaves later
     * fields holding older values.
     */
    private fun auth() {
        //------------------公司信息-------------------------
        mCompanyName = bind.etCompanyName.text.toString().trim()
        if (TextUtils.isEmpty(mCompanyName)) {
            "请输入单位名称".shortToast(requireContext())
            return
        }
        mCreditCode = bind.etSocialCreditCode.text.toString().trim()
        if (TextUtils.isEmpty(mCreditCode)) {
            "请输入统一社会信用代码".shortToast(requireContext())
            return
        }
        mArea = bind.tvArea.text.toString().trim()
        if (TextUtils.isEmpty(mArea)) {
            "请选择地区".shortToast(requireContext())
            return
        }
        mAreaDetail = bind.etAreaDetail.text.toString().trim()
        if (TextUtils.isEmpty(mAreaDetail)) {
            "请输入详细地址".shortToast(requireContext())
            return
        }
        mRegisterDate = bind.tvRegisterData.text.toString().trim()
        if (TextUtils.isEmpty(mRegisterDate)) {
            "请选择注册日期".shortToast(requireContext())
            return
        }
        mRegisterFund = bind.etRegisterMoney.text.toString().trim()
        if (TextUtils.isEmpty(mRegisterFund)) {
            "请输入注册资金".shortToast(requireContext())
            return
        }
        mBusinessLicenseValidDate = bind.tvChooseData.text.toString().trim()
        if (TextUtils.isEmpty(mBusinessLicenseValidDate)) {
            "请选择营业执照有效期".shortToast(requireContext())
            return
        }

        //--------------------经营信息--------------------------------
        mPermitForOperationCode = bind.etBusinessCode.text.toString().trim()
        mPermitForOperationDate = bind.tvTermOfValidity.text.toString().trim()
        //------------------------法人信息-----------------------------
        mName = bind.etLegalName.text.toString().trim()
        if (TextUtils.isEmpty(mName)) {
            "请输入法人姓名".shortToast(requireContext())
            return
        }

        // This value is trimmed like mName, so surrounding spaces do not affect the comparison.
        mLegalPerson = bind.etLederName.text.toString().trim()
        // etLederName is filled only by the licence OCR or a loaded record. If neither has run it
        // stays empty, and any non-empty legal name fails this check.
        if (mName != mLegalPerson) {
            "法人身份证姓名和营业执照姓名不一致".shortToast(requireContext())
            return
        }

        mIdNo = bind.etLegalIdCode.text.toString().trim()
        if (TextUtils.isEmpty(mIdNo)) {
            "请输入法人身份证号".shortToast(requireContext())
            return
        }
        mIdStartTime = bind.tvStartTime.text.toString().trim()
        if (TextUtils.isEmpty(mIdStartTime)) {
            "请选择身份证开始时间".shortToast(requireContext())
            return
        }

        mIdEndTime = bind.tvEndTime.text.toString().trim()

        if (TextUtils.isEmpty(mIdEndTime)) {
            "请选择身份证到期时间".shortToast(requireContext())
            return
        }

        mContactName = bind.etContactName.text.toString().trim()
        if (TextUtils.isEmpty(mContactName)) {
            "请输入联系人姓名".shortToast(requireContext())
            return
        }

        mContactPhone = bind.etContactPhone.text.toString().trim()
        if (TextUtils.isEmpty(mContactPhone)) {
            "请输入联系人电话".shortToast(requireContext())
            return
        }


        if (TextUtils.isEmpty(mIdCardFrontUrl)) {
            "请上传身份证头像面".shortToast(requireContext())
            return
        }

        if (TextUtils.isEmpty(mIdCardBackUrl)) {
            "请上传身份证国徽面".shortToast(requireContext())
            return
        }

        if (TextUtils.isEmpty(mPermitForOperationUrl)) {
            "请上传道路经营许可证".shortToast(requireContext())
            return
        }

        if (TextUtils.isEmpty(mBusinessLicenseUrl)) {
            "请上传经营执照".shortToast(requireContext())
            return
        }

        mLegalPhone = bind.etLegalPhone.text.toString().trim()
        if (TextUtils.isEmpty(mLegalPhone) || !mLegalPhone.isPhoneNumber()) {
            "请输入正确的法人手机号".shortToast(requireContext())
            return
        }

        // Every request value comes from the fields set above or earlier. The id stays empty
        // unless a record was loaded.
        val requestBean = EnterpriseAuthRequestBean()
        //id
        requestBean.id = mId
        //详细地址
        requestBean.address = mAreaDetail
        //营业执照
        requestBean.businessLicense = mBusinessLicenseUrl
        //营业执照有效期
        requestBean.businessLicenseValidDate = mBusinessLicenseValidDate
        //市级代码
        requestBean.cityCode = mCityCode
        //联系人姓名
        requestBean.contactPersonName = mContactName
        //联系人手机号
        requestBean.contactPersonPhone = mContactPhone
        //信用代码
        requestBean.creditCode = mCreditCode
        //县级代码
        requestBean.districtCode = mDistrictCode
        //法人姓名
        requestBean.legalPersonName = mName
        //法人身份证号
        requestBean.legalPersonIdCard = mIdNo
        //法人身份证正面
        requestBean.legalPersonIdCardFront = mIdCardFrontUrl
        //法人身份证反面
        requestBean.legalPersonIdCardBack = mIdCardBackUrl
        //法人身份证有效期结束时间
        requestBean.legalPersonIdCardValidOver = mIdEndTime
        //法人身份证有效期开始时间
        requestBean.legalPersonIdCardValidStart = mIdStartTime
        //省码
        requestBean.provinceCode = mProvinceCode
        // 注册日期
        requestBean.registerDate = mRegisterDate
        //注册资金
        requestBean.registerMoney = mRegisterFund
        //道路经营许可证号
        requestBean.roadTranLicenseNo = mPermitForOperationCode
        //道路经营许可证图片
        requestBean.roadTranLicensePic = mPermitForOperationUrl
        //道路经营许可证有效期
        requestBean.roadTranLicenseValidDate = mPermitForOperationDate
        //单位全称
        requestBean.unitFullName = mCompanyName
        //法人手机号
        requestBean.legalPersonPhone = mLegalPhone
        (activity as AuthenticationActivity).showLoadingDialog()
        // mNeedUpdate picks between updating the existing record and creating a new authentication
        // request.
        if (mNeedUpdate) {
            viewModel.updateEnterprise(requestBean)
        } else {
            viewModel.authEnterprise(requestBean)
        }


    }

    /**
     * Only the ID front is downscaled with compressScale(500) and saved again under the id_front
     * path before upload; all other images are uploaded as taken. If scaling returns null, nothing
     * is uploaded.
     */
    private fun uploadFile(file: File) {
        (activity as AuthenticationActivity).showLoadingDialog()
        if (picName == "id_front") {
            val bitmap = BitmapFactory.decodeFile(file.path)
            val scaled = bitmap!!.compressScale(500)
            if (scaled != null) {
                val destFile = FileUtil.saveBitmapFile(scaled, FileUtil.getFilePath("id_front"))
                viewModel.uploadImage(destFile)
            }
        } else {
            viewModel.uploadImage(file)
        }
    }

    /**
     * The type tells CameraActivity which capture mode to use: the two ID sides get their own
     * types and everything else is general. The camera path first asks for camera and storage
     * permission. The gallery path asks for read permission and returns through picLauncher. A
     * refused permission does nothing.
     */
    private fun showSelectDialog(picName: String) {
        val type = if (picName == "id_front") {
            "IDCardFront"
        } else if (picName == "id_back") {
            "IDCardBack"
        } else {
            "general"
        }

        PicSelectDialog(
            (activity as AuthenticationActivity),
            takePic = {
                it.dismiss()
                (activity as AuthenticationActivity).requestPermission(
                    listOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ), accept = {
                        val intent = Intent(requireContext(), CameraActivity::class.java)
                        intent.putExtra("outputFilePath", FileUtil.getFilePath(picName))
                        intent.putExtra("contentType", type)
                        cameraLauncher.launch(intent)
                    }, refuse = {}
                )
            },
            choosePic = {
                it.dismiss()
                (activity as AuthenticationActivity).requestPermission(
                    listOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ), accept = {
                        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                        picLauncher.launch(intent)
                    }, refuse = {}
                )
            }
        ).show()

    }
    /**
     * A new picker is built on each tap and shows year, month and day only. Confirming writes the
     * date as yyyy-MM-dd. The cancel button is labelled with the same text it writes, so
     * cancelling stores that label in place of a date.
     */
    private fun initTimePicker() {
        val pvTime = TimePickerBuilder(
            requireContext()
        ) { date, _ ->//选中事件回调
            mDate = getTime(date)
            // Tags outside 0 to 4 leave every label unchanged.
            when (mTimeTag) {
                0 -> {
                    bind.tvRegisterData.text = mDate
                }

                1 -> {
                    bind.tvChooseData.text = mDate
                }

                2 -> {
                    bind.tvTermOfValidity.text = mDate

                }

                3 -> {
                    bind.tvStartTime.text = mDate
                }

                4 -> {
                    bind.tvEndTime.text = mDate
                }

                else -> {

                }
            }
        }
            .setTimeSelectChangeListener { Log.i("pvTime", "onTimeSelectChanged") }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isDialog(true)
            .addOnCancelClickListener {
                when (mTimeTag) {
                    0 -> {
                        bind.tvRegisterData.text = "长期"
                    }

                    1 -> {
                        bind.tvChooseData.text = "长期"
                    }

                    2 -> {
                        bind.tvTermOfValidity.text = "长期"

                    }

                    3 -> {
                        bind.tvStartTime.text = "长期"
                    }

                    4 -> {
                        bind.tvEndTime.text = "长期"
                    }

                    else -> {

                    }
                }
            }
            .setCancelColor(Color.parseColor("#F75C3D"))
            .setSubmitColor(Color.parseColor("#F75C3D"))
            .setTitleText("请选择日期")
            .setCancelText("长期")
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2.0f)
            .isAlphaGradient(true)
            .build()

        // The container spans the full width and sits at the bottom, and the window slides up from
        // the bottom with a light dim, so the picker shows as a bottom sheet.
        val dialog = pvTime.dialog
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        )
        params.leftMargin = 0
        params.rightMargin = 0
        pvTime.dialogContainerLayout.layoutParams = params
        val dialogWindow = dialog.window
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(com.telrizo.common.R.style.picker_view_slide_anim)     //修改动画样式
            dialogWindow.setGravity(Gravity.BOTTOM)     //改成Bottom,底部显示
            dialogWindow.setDimAmount(0.3f)
        }
        pvTime.show()

    }

    private fun getTime(date: Date): String {
        // A new formatter is built on each call and uses the device's default locale and time
        // zone.
        @SuppressLint("SimpleDateFormat") val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    /**
     * One AreaDialog is created lazily and reused for the fragment's lifetime, and a null list
     * shows nothing. Choosing a district stores the three adcodes for the request and writes the
     * names joined by hyphens, the same form the loaded record uses.
     */
    private fun cityPickerSetData(data: MutableList<DistrictX>?) {
        //省市县三级联动
        if (areaDialog == null) {
            areaDialog = AreaDialog(requireContext())
        }
        // 设置三级联动效果
        if (data != null) {
            areaDialog!!.setData(data) { province: DistrictX, city: DistrictX, area: DistrictX ->
                mProvinceCode = province.adcode
                mCityCode = city.adcode
                mDistrictCode = area.adcode
                bind.tvArea.text = province.name + "-" + city.name + "-" + area.name

                areaDialog!!.dismiss()
            }
            areaDialog!!.show()
        }
    }

}
