/*
 * Drives a personal identity verification form. The user photographs or picks each side of an ID
 * card, the image is uploaded and run through OCR by the view model, and the recognised name, ID
 * number, address and validity dates fill the form. idStatus records which side is in progress,
 * and every upload, OCR and result step branches on it, so it has to be set before the selection
 * dialog opens. On each resume the saved record is fetched, and an existing record id switches
 * submission from auth to updateAuth. A successful submission refreshes the user info, stores it
 * globally, posts an "update" event and routes to face verification with the entered name, phone,
 * ID number and front image URL.
 */
package com.telrizo.authentication

import android.Manifest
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
import com.telrizo.authentication.bean.PersonalAuthRequestBean
import com.telrizo.authentication.databinding.FragmentPersonalBinding
import com.telrizo.authentication.dialog.AreaDialog
import com.telrizo.authentication.vm.AuthViewModel
import com.telrizo.base.LazyFragment
import com.telrizo.common.R
import com.telrizo.common.UserInfoManager
import com.telrizo.common.bean.CommonCityBean
import com.telrizo.common.bean.DistrictX
import com.telrizo.common.dialog.PicSelectDialog
import com.telrizo.common.eventbus.MessageEvent
import com.telrizo.common.ocr.camera.CameraActivity
import com.telrizo.common.utils.FileUtil
import com.telrizo.common.view.pickerview.builder.TimePickerBuilder
import com.telrizo.common.view.pickerview.view.TimePickerView
import com.telrizo.util.compressScale
import com.telrizo.util.dp2px
import com.telrizo.util.isPhoneNumber
import com.telrizo.util.loadImage
import com.telrizo.util.shortToast
import com.therouter.TheRouter
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class PersonalFragment : LazyFragment<FragmentPersonalBinding, AuthViewModel>() {

    /**
     * Front image URL; set from the upload result, cleared when front OCR fails, and sent both in
     * the request and to face verification.
     */
    private var idCardFontUrl = ""
    private var idCardBackUrl = ""
    /**
     * Either "id_front" or "id_back"; read by both launcher callbacks, uploadFile and the imageUrl
     * and ocrResult observers to decide which side a result belongs to.
     */
    private var idStatus = ""
    private val requestBean = PersonalAuthRequestBean()
    /**
     * Province, city and district adcodes, filled from the saved record or from the area dialog
     * selection.
     */
    private var pCode = ""
    private var cCode = ""
    private var aCode = ""
    /**
     * True once a record with an id exists or after a successful submission, which makes auth()
     * call updateAuth instead of auth.
     */
    private var mNeedUpdate = false
    private var mDate = ""
    /**
     * 0 means the start-date field opened the picker and 1 the end-date field; both picker
     * callbacks write to the field it selects.
     */
    private var mTime = 0
    private var mId = ""
    private var mName = ""
    private var mPhone = ""
    private var mIdNo = ""
    /**
     * Area tree cached from baseCity; while null, tapping the area field requests it instead of
     * opening the picker.
     */
    private var mCommonBean: CommonCityBean? = null
    private var areaDialog: AreaDialog? = null
    /**
     * Both launchers are assigned in initView, because registerForActivityResult must be called
     * before the fragment is started.
     */
    lateinit var cameraLauncher: ActivityResultLauncher<Intent>
    lateinit var picLauncher: ActivityResultLauncher<Intent>

    override fun initView(view: View, savedInstanceState: Bundle?) {
        bind.tvNature.text = "个人"
        cameraLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                    // The camera screen writes its image to the path derived from idStatus, so the
                    // same path is read back here rather than anything in the result intent.
                    val filePath = FileUtil.getFilePath(idStatus)
                    uploadFile(File(filePath))
                }
            }

        picLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                val intent = Intent(requireContext(), CameraActivity::class.java)
                if (idStatus == "id_front") {
                    intent.putExtra("contentType", "crop_id_front")
                } else {
                    intent.putExtra("contentType", "crop_id_back")
                }
                intent.putExtra("cropUri", result.data?.data)
                intent.putExtra("outputFilePath", FileUtil.getFilePath(idStatus))
                // Launching only when a URI came back means a cancelled pick starts nothing.
                if (result.data?.data != null) {
                    cameraLauncher.launch(intent)
                }
            }

        bind.titleBar.leftImage.setOnClickListener {
            val user = UserInfoManager.userInfo
            // With authStatus 0 the back arrow behaves as a normal back press; otherwise the
            // activity finishes, and when it was opened from login the main page is opened first.
            if (user != null && user.authStatus == 0) {
                (activity as AuthenticationActivity).onBackPressed()
            } else {
                //从登陆页面跳到这里要返回主页
                if ((activity as AuthenticationActivity).comeFrom == "login") {
                    TheRouter.build("http://main/main_page").navigation()
                }
                (activity as AuthenticationActivity).finish()
            }
        }
        bind.titleBar.rightText.setOnClickListener {
            (activity as AuthenticationActivity).call("0123456789")
        }

        bind.etStartTime.setOnClickListener {
            // mTime must be set before the picker is built, because its callbacks read it to
            // choose the target field.
            mTime = 0
            initTimePicker()
        }
        bind.etEndTime.setOnClickListener {
            mTime = 1
            initTimePicker()
        }

        bind.clHeader.setOnClickListener {
            idStatus = "id_front"
            showSelectDialog("id_front")
        }

        bind.clBack.setOnClickListener {
            idStatus = "id_back"
            showSelectDialog("id_back")
        }

        bind.etArea.setOnClickListener {
            // The picker is offered only the children of the first top-level district; on the
            // first tap the list comes later through the baseCity observer in lazyInit, which
            // opens the picker itself.
            if (mCommonBean == null) viewModel.getAreaList() else cityPickerSetData(mCommonBean!!.districts[0].districts.toMutableList())
        }

        bind.btnCommit.setOnClickListener {
            auth()
        }
        // Any view model error only hides the loading dialog; no message is shown here.
        viewModel.e.observe(this) {
            (activity as AuthenticationActivity).dismissLoadingDialog()
        }

        viewModel.authResponseBean.observe(this) {
            "操作成功".shortToast(requireContext())
            // After a successful submission a resubmit becomes an update; fetching user info
            // continues the flow in the userInfo observer.
            mNeedUpdate = true
            viewModel.getUserInfo()
        }

        viewModel.userInfo.observe(this) {
            (activity as AuthenticationActivity).dismissLoadingDialog()
            UserInfoManager.userInfo = it
            EventBus.getDefault().post(MessageEvent("update"))
            //认证后更新用户信息后跳转到识别页面
            TheRouter.build("http:/face_verify")
                .withString("name", mName)
                .withString("phone", mPhone)
                .withString("idNo", mIdNo)
                .withString("idCardFontUrl", idCardFontUrl)
                .navigation()
        }

        // The uploaded URL is stored for the side in progress and then sent to OCR as "FRONT" or
        // "BACK".
        viewModel.imageUrl.observe(this) {
            if (idStatus == "id_front") {
                idCardFontUrl = it.url
                viewModel.ocrID(it.url, "FRONT")
            } else if (idStatus == "id_back") {
                idCardBackUrl = it.url
                viewModel.ocrID(it.url, "BACK")
            }
        }

        viewModel.ocrResult.observe(this) {
            (activity as AuthenticationActivity).dismissLoadingDialog()
            if (idStatus == "id_front") {
                // A front result counts only when both trueName and idCardNo are non-empty;
                // otherwise the placeholder image returns and the stored URL is cleared, so the
                // user has to scan again.
                if (it == null || TextUtils.isEmpty(it.trueName) || TextUtils.isEmpty(it.idCardNo)) {
                    "扫描失败,请重新扫描".shortToast(requireContext())
                    bind.ivIdFront.loadImage(R.mipmap.id_front)
                    idCardFontUrl = ""
                } else {
                    bind.ivIdFront.loadImage(idCardFontUrl)
                    bind.etName.setText(it.trueName)
                    bind.etId.setText(it.idCardNo)
                    bind.etAreaDetail.setText(it.address)
                }
            }
            if (idStatus == "id_back") {
                // A back result is accepted whenever it is non-null; its validity dates fill both
                // date fields, which switch to the dark text colour.
                if (it == null) {
                    "扫描失败,请重新扫描".shortToast(requireContext())
                    bind.ivIdBack.loadImage(R.mipmap.id_back)
                    idCardBackUrl = ""
                } else {
                    bind.ivIdBack.loadImage(idCardBackUrl)
                    bind.etStartTime.setText(it.idCardValidStart)
                    bind.etEndTime.setText(it.idCardValidOver)
                    bind.etStartTime.setTextColor(Color.parseColor("#242424"))
                    bind.etEndTime.setTextColor(Color.parseColor("#242424"))
                }
            }
        }

    }

    /**
     * The first dialog option opens the camera after CAMERA and WRITE_EXTERNAL_STORAGE are
     * granted, passing "IDCardFront" or "IDCardBack" and the per-side output path; the second
     * opens a gallery picker after READ_EXTERNAL_STORAGE is granted. A denial only shows a toast
     * pointing to settings.
     */
    private fun showSelectDialog(picName: String) {
        val type = if (picName == "id_front") "IDCardFront" else "IDCardBack"
        PicSelectDialog(requireContext(), { dialog ->
            dialog.dismiss()
            requestPermission(
                listOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                {
                    val intent = Intent(requireContext(), CameraActivity::class.java)
                    intent.putExtra("outputFilePath", FileUtil.getFilePath(picName))
                    intent.putExtra("contentType", type)
                    cameraLauncher.launch(intent)
                },
                {
                    "请去设置中打开权限".shortToast(requireContext())
                }
            )
        }, { dialog ->
            dialog.dismiss()
            requestPermission(
                listOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                {
                    val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    picLauncher.launch(intent)
                },
                {
                    "请去设置中打开权限".shortToast(requireContext())
                }
            )
        }).show()
    }

    /**
     * The loading dialog shown here is hidden by the ocrResult or error observer. A front image is
     * decoded, scaled down with compressScale(500) and saved over the front path before upload; a
     * back image is uploaded as it is.
     */
    private fun uploadFile(file: File) {
        (activity as AuthenticationActivity).showLoadingDialog()
        if (idStatus == "id_front") {
            val bit = BitmapFactory.decodeFile(file.path)
            val bit1 = bit.compressScale(500)
            if (bit1 != null) {
                val file1 = FileUtil.saveBitmapFile(bit1, FileUtil.getFilePath("id_front"))
                viewModel.uploadImage(file1)
            }
        } else viewModel.uploadImage(file)
    }

    /**
     * The checks run in order: ID number and name (front scan), both dates (back scan), area,
     * detailed address, then a phone number that must pass isPhoneNumber. The first failure shows
     * a toast and stops.
     */
    private fun auth() {
        if (TextUtils.isEmpty(bind.etId.text.toString().trim()) || TextUtils.isEmpty(bind.etName.text.toString().trim())) {
            "请扫描身份证头像面".shortToast(requireContext())
            return
        }
        if (TextUtils.isEmpty(bind.etStartTime.text.toString().trim()) || TextUtils.isEmpty(bind.etEndTime.text.toString().trim())) {
            "请扫描身份证国徽面".shortToast(requireContext())
            return
        }

        if (TextUtils.isEmpty(bind.etArea.text.toString().trim())) {
            "请选择地区".shortToast(requireContext())
            return
        }
        if (TextUtils.isEmpty(bind.etAreaDetail.text.toString().trim())) {
            "请输入详细地址".shortToast(requireContext())
            return
        }

        mPhone = bind.etPhone.text.toString().trim()
        if (TextUtils.isEmpty(mPhone) || !mPhone.isPhoneNumber()) {
            "请输入正确的联系方式".shortToast(requireContext())
            return
        }

        // mId stays empty until a saved record supplies one. The requestBean is reused, so every
        // field is written again on each submit.
        requestBean.id = mId
        mIdNo = bind.etId.text.toString().trim()
        requestBean.idCard = mIdNo
        requestBean.address = bind.etAreaDetail.text.toString().trim()
        requestBean.idCardFront = idCardFontUrl
        requestBean.idCardBack = idCardBackUrl
        requestBean.phone = mPhone
        requestBean.idCardValidStart = bind.etStartTime.text.toString().trim()
        requestBean.idCardValidOver = bind.etEndTime.text.toString().trim()
        // mName, mPhone and mIdNo are kept in fields because the userInfo observer passes them on
        // to face verification after the response arrives.
        mName = bind.etName.text.toString().trim()
        requestBean.trueName = mName
        requestBean.provinceCode = pCode
        requestBean.cityCode = cCode
        requestBean.districtCode = aCode
        (activity as AuthenticationActivity).showLoadingDialog()
        // The response reaches authResponseBean on success or e on failure, and both paths hide
        // the loading dialog.
        if (mNeedUpdate) viewModel.updateAuth(requestBean)
        else viewModel.auth(requestBean)
    }

    /**
     * Registers the observers for the saved record and the area tree; the saved-record request
     * itself is sent from onResume.
     */
    override fun lazyInit() {
        viewModel.personalInfoResponse.observe(this) {
            (activity as AuthenticationActivity).dismissLoadingDialog()
            // A non-null record fills every field, both image URLs and the three area codes. The
            // area text is built as province-city-district, the same form the area dialog writes.
            if (it != null) {
                mId = it.id
                // An empty id means no record exists yet, so the first submit goes through auth.
                mNeedUpdate = !TextUtils.isEmpty(mId)
                bind.etId.setText(it.idCard)
                bind.etName.setText(it.trueName)
                bind.etStartTime.setText(it.idCardValidStart)
                bind.etEndTime.setText(it.idCardValidOver)
                bind.etArea.setText(it.provinceName + "-" + it.cityName + "-" + it.districtName)
                bind.etAreaDetail.setText(it.address)
                bind.etPhone.setText(it.phone)

                bind.ivIdFront.loadImage(it.idCardFront)
                bind.ivIdBack.loadImage(it.idCardBack)
                idCardFontUrl = it.idCardFront
                idCardBackUrl = it.idCardBack

                //省市区
                pCode = it.provinceCode
                cCode = it.cityCode
                aCode = it.districtCode
                // Called after all fields are filled so that the read-only state covers the
                // restored values.
                updateView()
            }else{
                // With no record, the fields keep their current contents and the next submit
                // creates a new record.
                mNeedUpdate = false
            }
        }
        viewModel.baseCity.observe(this) {
            // Caches the tree so later taps skip the request, then opens the picker with the same
            // first-element children used in initView.
            mCommonBean = it
            cityPickerSetData(mCommonBean!!.districts[0].districts.toMutableList())
        }
    }

    /**
     * Runs each time the fragment resumes, including on return from the camera or face
     * verification, so the form is reloaded from the server each time.
     */
    override fun onResume() {
        super.onResume()
        (activity as AuthenticationActivity).showLoadingDialog()
        viewModel.getPersonalInfo()
    }

    /**
     * 个人认证状态 0未认证 1已认证
     * 认证成功后所有的信息都不能再修改了,只能查看
     * 未认证 : 默认显示所有界面信息可以修改信息
    已认证 : 只能查看基本信息
     */
    private fun updateView() {
        val user = UserInfoManager.userInfo
        if (user != null && user.authStatus == 1) {
            bind.etId.isEnabled = false
            bind.etName.isEnabled = false
            bind.etStartTime.isEnabled = false
            bind.etEndTime.isEnabled = false
            bind.etArea.isEnabled = false
            bind.etAreaDetail.isEnabled = false
            bind.etPhone.isEnabled = false

            bind.btnCommit.visibility = View.GONE
            bind.etStartTime.setTextColor(Color.parseColor("#999999"))
            bind.etEndTime.setTextColor(Color.parseColor("#999999"))
            bind.etArea.setTextColor(Color.parseColor("#999999"))

            // The arrow icons are hidden in this state, so a 24dp end margin is set on the three
            // picker fields to keep their text away from the edge.
            var lp: ViewGroup.MarginLayoutParams =
                bind.etStartTime.layoutParams as ViewGroup.MarginLayoutParams
            lp.marginEnd = 24.dp2px(requireContext()).toInt()
            bind.etStartTime.layoutParams = lp
            lp = bind.etArea.layoutParams as ViewGroup.MarginLayoutParams
            lp.marginEnd = 24.dp2px(requireContext()).toInt()
            bind.etArea.layoutParams = lp
            lp = bind.etEndTime.layoutParams as ViewGroup.MarginLayoutParams
            lp.marginEnd = 24.dp2px(requireContext()).toInt()
            bind.etEndTime.layoutParams = lp
            bind.ivEnter1.visibility = View.GONE
            bind.ivEnter2.visibility = View.GONE
            bind.ivEnter3.visibility = View.GONE
        } else {
            bind.etId.isEnabled = true
            bind.etName.isEnabled = true
            bind.etStartTime.isEnabled = true
            bind.etEndTime.isEnabled = true
            bind.etArea.isEnabled = true
            bind.etAreaDetail.isEnabled = true
            bind.etPhone.isEnabled = true

            bind.btnCommit.visibility = View.VISIBLE
            bind.etStartTime.setTextColor(Color.parseColor("#242424"))
            bind.etEndTime.setTextColor(Color.parseColor("#242424"))
            bind.etArea.setTextColor(Color.parseColor("#242424"))
            bind.ivEnter1.visibility = View.VISIBLE
            bind.ivEnter2.visibility = View.VISIBLE
            bind.ivEnter3.visibility = View.VISIBLE
        }
    }


    /**
     * The dialog is created once and reused; with a null list it is created but not shown.
     */
    private fun cityPickerSetData(provinceList: List<DistrictX>?) {
        areaDialog ?: let {
            areaDialog = AreaDialog(requireContext())
        }
        if (provinceList == null) return
        // A selection stores the three adcodes, writes "name-name-name" into the area field in
        // dark text and closes the dialog.
        areaDialog!!.setData(provinceList) { p, c, a ->
            pCode = p.adcode
            cCode = c.adcode
            aCode = a.adcode
            bind.etArea.setText("${p.name}-${c.name}-${a.name}")
            bind.etArea.setTextColor(Color.parseColor("#242424"))
            areaDialog!!.dismiss()
        }
        areaDialog!!.show()
    }

    /**
     * A new picker is built on every tap and shows only year, month and day. Confirming writes the
     * formatted date into the field chosen by mTime, and the cancel button writes its own label
     * text into that field instead of clearing it.
     */
    private fun initTimePicker() {
        val pvTime: TimePickerView = TimePickerBuilder(
            requireContext()
        ) { date, _ ->
            mDate = getTime(date)
            if (mTime == 0) bind.etStartTime.setText(mDate)
            else bind.etEndTime.setText(mDate)
        }.setTimeSelectChangeListener { Log.i("pvTime", "onTimeSelectChanged") }
            .setType(booleanArrayOf(true, true, true, false, false, false)) //分别对应年月日时分秒
            .isDialog(true)
            .setCancelText("长期")
            .addOnCancelClickListener {
                if (mTime == 0) bind.etStartTime.setText("长期")
                else bind.etEndTime.setText("长期")
            }
            .setCancelColor(Color.parseColor("#F75C3D"))
            .setSubmitColor(Color.parseColor("#F75C3D"))
            .setTitleText("请选择日期")
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2.0f)
            .isAlphaGradient(true)
            .build()

        // The container is made full width and anchored to the bottom, and the window uses the
        // slide animation and a 0.3 dim, so the picker appears as a bottom sheet.
        val mDialog = pvTime.dialog
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        )
        params.leftMargin = 0
        params.rightMargin = 0
        pvTime.dialogContainerLayout.layoutParams = params
        val dialogWindow = mDialog.window
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim)//修改动画样式
            dialogWindow.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
            dialogWindow.setDimAmount(0.3f)
        }
        pvTime.show()
    }

    private fun getTime(date: Date): String {
        // Produces a four-digit year, a two-digit month and a two-digit day joined by hyphens, the
        // same text the date fields and the request carry.
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }


}
