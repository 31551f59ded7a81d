package com.telrizo.transport_capacity.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.telrizo.base.activity.BaseVMActivity
import com.telrizo.common.bean.DriverDetailBean
import com.telrizo.common.dialog.CommonRadioDialog
import com.telrizo.common.dialog.PicSelectDialog
import com.telrizo.common.dialog.TipDialog
import com.telrizo.common.eventbus.MessageEvent
import com.telrizo.common.ocr.camera.CameraActivity
import com.telrizo.common.utils.FileUtil
import com.telrizo.common.view.pickerview.builder.TimePickerBuilder
import com.telrizo.common.vm.CommonViewModel
import com.telrizo.transport_capacity.databinding.ActivityAddDocumentsBinding
import com.telrizo.transport_capacity.vm.CapacityViewModel
import com.telrizo.util.loadImage
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.text.SimpleDateFormat

/**
 * A driver's documents (`http://transport/add_document_page`): "addDocument" fills in missing
 * documents, "checkDetail" shows them and offers enable/deactivate. Both load the driver by id and
 * save with updateDriver.
 */
class AddDocumentsActivity : BaseVMActivity<ActivityAddDocumentsBinding, CapacityViewModel>() {
    @JvmField
    var driverPhone = ""
    @JvmField
    var flag = ""
    @JvmField
    var id = ""

    private var detail = DriverDetailBean()
    /** The picture slot the next upload fills. */
    private var picName = ""
    private lateinit var cameraLauncher: ActivityResultLauncher<Intent>
    private lateinit var picLauncher: ActivityResultLauncher<Intent>

    override fun initView(savedInstanceState: Bundle?) {
        cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                showLoadingDialog()
                viewModel.uploadImage(File(FileUtil.getFilePath(picName)))
            }
        }
        // A gallery pick goes through CameraActivity for cropping, then back through cameraLauncher.
        picLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.data?.data?.let { uri ->
                cameraLauncher.launch(Intent(this, CameraActivity::class.java)
                    .putExtra("contentType", "crop_general")
                    .putExtra("cropUri", uri)
                    .putExtra("outputFilePath", FileUtil.getFilePath(picName)))
            }
        }
        bind.titleBar.setTitle(if (flag == "checkDetail") "司机详情" else "补充证件")
        bind.titleBar.leftImage.setOnClickListener { onBackPressed() }
        bind.titleBar.rightText.setOnClickListener {
            // Status 1 offers deactivating (to 8), status 8 enabling (to 1).
            val toStatus = if (detail.status == 1) 8 else 1
            TipDialog(this, if (toStatus == 8) "是否确定要停用该司机?" else "是否确定要启用该司机?",
                onCancel = { it.dismiss() },
                onConfirm = {
                    it.dismiss()
                    showLoadingDialog()
                    viewModel.deactivateDriver(id, toStatus)
                }).show()
        }
        bind.clUploadIdFront.setOnClickListener { showPicSelectDialog("id_front") }
        bind.clUploadIdBack.setOnClickListener { showPicSelectDialog("id_back") }
        bind.clDrivingLicenseFront.setOnClickListener { showPicSelectDialog("license_front") }
        bind.clDrivingLicenseBack.setOnClickListener { showPicSelectDialog("license_back") }
        bind.clRoadTransportationPermit.setOnClickListener { showPicSelectDialog("qualification") }
        bind.clIdStartTime.setOnClickListener { pickDate(bind.tvStartTime) }
        bind.clIdEndTime.setOnClickListener { pickDate(bind.tvEndTime) }
        bind.clDrivingStartDate.setOnClickListener { pickDate(bind.tvEffectiveStartDate) }
        bind.clDrivingEndDate.setOnClickListener { pickDate(bind.tvEffectiveEndDate) }
        bind.clNvqStartDate.setOnClickListener { pickDate(bind.tvNvqIssueDate) }
        bind.clNvqEndDate.setOnClickListener { pickDate(bind.tvNvqEndDate) }
        // The licence's vehicle classes, for when the licence photo is not recognised.
        bind.clDrivingType.setOnClickListener {
            CommonRadioDialog(this, "准驾车型", viewModel.getLocalDictList(), onSelect = { dialog, item ->
                dialog.dismiss()
                bind.tvApprovedVehicleType.text = item.dictLabel
            }) { dialog, _ -> dialog.dismiss() }.show()
        }
        bind.clNvqType.setOnClickListener { viewModel.getDictList(CommonViewModel.QUALIFICATION_TYPE) }
        bind.btnCommit.setOnClickListener { commit() }
    }

    override fun subscribeUi() {
        viewModel.e.observe(this) { dismissLoadingDialog() }
        viewModel.driverDetail.observe(this) {
            dismissLoadingDialog()
            if (it != null) {
                detail = it
                showDetail()
            }
        }
        viewModel.imageUrl.observe(this) {
            dismissLoadingDialog()
            when (picName) {
                "id_front" -> detail.idCardFront = it.url
                "id_back" -> detail.idCardBack = it.url
                "license_front" -> {
                    detail.drivingLicenseFront = it.url
                    showLoadingDialog()
                    viewModel.ocrDriveId(it.url, "FRONT")
                }
                "license_back" -> detail.drivingLicenseBack = it.url
                "qualification" -> detail.qualificationPic = it.url
            }
            showPictures()
        }
        viewModel.driveID.observe(this) {
            dismissLoadingDialog()
            bind.etDriverNo.setText(it.drivingLicenseNo)
            bind.tvApprovedVehicleType.text = it.drivingLicenseCarType
            bind.tvEffectiveStartDate.text = it.drivingLicenseValidStart
            bind.tvEffectiveEndDate.text = it.drivingLicenseValidOver
        }
        viewModel.qualificationTypeList.observe(this) {
            CommonRadioDialog(this, "从业资格证类别", it, onSelect = { dialog, item ->
                dialog.dismiss()
                detail.qualificationType = item.dictValue
                bind.tvNvqTypeDetail.text = item.dictLabel
            }) { dialog, _ -> dialog.dismiss() }.show()
        }
        viewModel.responseDriver.observe(this) {
            dismissLoadingDialog()
            EventBus.getDefault().post(MessageEvent("update_my_driver"))
            finish()
        }
        viewModel.deactivateDriverResponse.observe(this) {
            EventBus.getDefault().post(MessageEvent("update_my_driver"))
            viewModel.getDriverDetail(id)
        }
    }

    override fun initData() {
        detail.id = id
        detail.driverPhone = driverPhone
        if (id.isNotEmpty()) {
            showLoadingDialog()
            viewModel.getDriverDetail(id)
        }
    }

    private fun showDetail() {
        bind.titleBar.setRightText(if (detail.status == 8) "启用" else "停用")
        bind.titleBar.setRightTextVisible(flag == "checkDetail" && (detail.status == 1 || detail.status == 8))
        bind.tvStopReason.visibility = if (detail.status == 9) View.VISIBLE else View.GONE
        bind.tvStopReason.text = "禁用原因: ${detail.disableReason}"
        bind.etName.setText(detail.trueName)
        bind.etIdNo.setText(detail.idCardNo)
        bind.tvStartTime.text = detail.idCardValidStart
        bind.tvEndTime.text = detail.idCardValidOver
        bind.etDriverNo.setText(detail.drivingLicenseNo)
        bind.tvApprovedVehicleType.text = detail.drivingLicenseCarType
        bind.etLicenceIssuingAuthority.setText(detail.licenceIssuingAuthority)
        bind.tvEffectiveStartDate.text = detail.drivingLicenseValidStart
        bind.tvEffectiveEndDate.text = detail.drivingLicenseValidOver
        bind.etNvqCode.setText(detail.qualificationNo)
        bind.tvNvqIssueDate.text = detail.qualificationValidStart
        bind.tvNvqEndDate.text = detail.qualificationValidOver
        bind.tvNvqTypeDetail.text = detail.qualificationTypeLabel
        bind.tvQualificationDistrictCode.text = detail.qualificationDistrictCode
        showPictures()
    }

    private fun showPictures() {
        if (!detail.idCardFront.isNullOrEmpty()) bind.ivIdHeader.loadImage(detail.idCardFront)
        if (!detail.idCardBack.isNullOrEmpty()) bind.ivIdBack.loadImage(detail.idCardBack)
        if (!detail.drivingLicenseFront.isNullOrEmpty()) bind.ivDriversLicenseFront.loadImage(detail.drivingLicenseFront)
        if (!detail.drivingLicenseBack.isNullOrEmpty()) bind.ivDriversLicenseBack.loadImage(detail.drivingLicenseBack)
        if (!detail.qualificationPic.isNullOrEmpty()) bind.ivRoadTransportationPermit.loadImage(detail.qualificationPic)
    }

    private fun showPicSelectDialog(name: String) {
        picName = name
        PicSelectDialog(this, takePic = { dialog ->
            dialog.dismiss()
            requestPermission(listOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE), {
                cameraLauncher.launch(Intent(this, CameraActivity::class.java)
                    .putExtra("contentType", "general")
                    .putExtra("outputFilePath", FileUtil.getFilePath(picName)))
            }, {})
        }, choosePic = { dialog ->
            dialog.dismiss()
            requestPermission(listOf(Manifest.permission.READ_EXTERNAL_STORAGE), {
                picLauncher.launch(Intent(Intent.ACTION_PICK).setType("image/*"))
            }, {})
        }).show()
    }

    /** Confirm writes the date, the cancel button ("长期") writes "长期". */
    private fun pickDate(tv: TextView) {
        TimePickerBuilder(this) { date, _ -> tv.text = SimpleDateFormat("yyyy-MM-dd").format(date) }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText("长期")
            .addOnCancelClickListener { tv.text = "长期" }
            .build()
            .show()
    }

    private fun commit() {
        detail.trueName = bind.etName.text.toString().trim()
        detail.driverName = detail.trueName
        detail.idCardNo = bind.etIdNo.text.toString().trim()
        detail.idCardValidStart = bind.tvStartTime.text.toString()
        detail.idCardValidOver = bind.tvEndTime.text.toString()
        detail.drivingLicenseNo = bind.etDriverNo.text.toString().trim()
        detail.drivingLicenseCarType = bind.tvApprovedVehicleType.text.toString()
        detail.licenceIssuingAuthority = bind.etLicenceIssuingAuthority.text.toString().trim()
        detail.drivingLicenseValidStart = bind.tvEffectiveStartDate.text.toString()
        detail.drivingLicenseValidOver = bind.tvEffectiveEndDate.text.toString()
        detail.qualificationNo = bind.etNvqCode.text.toString().trim()
        detail.qualificationValidStart = bind.tvNvqIssueDate.text.toString()
        detail.qualificationValidOver = bind.tvNvqEndDate.text.toString()
        showLoadingDialog()
        viewModel.updateDriver(detail)
    }
}
