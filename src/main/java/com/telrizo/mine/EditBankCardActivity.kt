/*
 * Edits an existing bank card: the form is prefilled from bankCard, and a card photo can be taken
 * with CameraActivity or picked from the gallery and cropped there, then uploaded and run through
 * OCR to fill the bank name and number. Both photo paths write to the same file path built from
 * picName, and the gallery path reaches the upload step by relaunching CameraActivity through
 * cameraLauncher. The view model chains the steps: uploadImage yields imageUrl, whose observer
 * starts ocrBankCard, and the bankCard result closes the loading dialog. Commit copies the form
 * into bankCard and calls editBankCard, and updateBankResponse then posts a list refresh event and
 * leaves.
 */
package com.telrizo.mine

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.telrizo.base.activity.BaseVMActivity
import com.telrizo.common.UserInfoManager
import com.telrizo.common.bean.ResponseBankCard
import com.telrizo.common.dialog.PicSelectDialog
import com.telrizo.common.eventbus.MessageEvent
import com.telrizo.common.ocr.camera.CameraActivity
import com.telrizo.common.utils.FileUtil
import com.telrizo.mine.databinding.ActivityUploadBankCardBinding
import com.telrizo.mine.vm.MineViewModel
import com.telrizo.util.loadImage
import com.telrizo.util.shortToast
import org.greenrobot.eventbus.EventBus
import java.io.File

class EditBankCardActivity : BaseVMActivity<ActivityUploadBankCardBinding, MineViewModel>() {


    lateinit var cameraLauncher: ActivityResultLauncher<Intent>
    lateinit var picLauncher: ActivityResultLauncher<Intent>
    /**
     * File name passed to FileUtil.getFilePath, so camera output and crop output share one path
     * that the result handler reads back.
     */
    var picName = "bank_card"
    /**
     * Never assigned in this class; when null the form starts empty, but commit dereferences it,
     * so it must be set before the user commits.
     */
    @JvmField
    var bankCard: ResponseBankCard? = null
    /**
     * URL of the current card image, taken from bankCard when editing and replaced by each upload
     * result; commit writes it back to the card.
     */
    private var mBankUrl = ""

    override fun initView(savedInstanceState: Bundle?) {

        //如果是编辑
        bankCard?.let {
            mBankUrl = it.accountCardPic
            bind.ivBankCard.loadImage(mBankUrl)
            bind.etBankName.setText(it.accountBank)
            bind.etBankNumber.setText(it.accountNumber)
            bind.etBankPhone.setText(it.accountPhone)
            bind.etId.setText(it.accountIdCard)
            bind.etBankUsername.setText(it.accountName)
        }

        // Serves both direct capture and gallery crop; the returned Intent is only checked for
        // presence, and the image itself is read from the picName path.
        cameraLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK && it.data != null) {
                    val picPath = FileUtil.getFilePath(picName)
                    val file = File(picPath)
                    // Stays open through upload and OCR. The bankCard or error (e) observer
                    // dismisses it.
                    showLoadingDialog()
                    viewModel.uploadImage(file)
                }
            }

        // 调用相册
        picLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                //来跳转到显示crop页面
                val intent = Intent(this, CameraActivity::class.java)
                intent.putExtra("contentType", "crop_general")
                intent.putExtra("cropUri", result.data?.data)
                intent.putExtra("outputFilePath", FileUtil.getFilePath(picName))
                if (result.data?.data != null) {
                    cameraLauncher.launch(intent)
                }
            }

        bind.titleBar.leftImage.setOnClickListener {
            // The back arrow also posts the refresh event, so the list reloads even when nothing
            // was saved.
            EventBus.getDefault().post(MessageEvent("update_bank_card_list"))
            onBackPressed()
        }

        bind.clBankCard.setOnClickListener {
            showSelectDialog()
        }
        bind.btnCommit.setOnClickListener {
            val number = bind.etBankNumber.text.toString()
            val name = bind.etBankName.text.toString()
            val phone = bind.etBankPhone.text.toString()
            val bankUserName = bind.etBankUsername.text.toString()
            val id = bind.etId.text.toString()

            // Checks run in form order and stop at the first empty field with a single toast; only
            // when all five fields are filled is the card updated.
            if (TextUtils.isEmpty(name)) "请扫描或输入开户银行".shortToast(this)
            else if (TextUtils.isEmpty(number)) "请扫描或输入银行卡号".shortToast(this)
            else if (TextUtils.isEmpty(bankUserName)) "请输入开户人姓名".shortToast(this)
            else if (TextUtils.isEmpty(phone)) "请输入开户手机号".shortToast(this)
            else if (TextUtils.isEmpty(id)) "请输入身份证号".shortToast(this)
            else {
                // Fields are written into the existing bankCard object in place before it is sent.
                bankCard!!.accountIdCard = id
                bankCard!!.accountNumber = number
                bankCard!!.accountBank = name
                bankCard!!.accountName = bankUserName
                bankCard!!.accountPhone = phone
                bankCard!!.accountCardPic = mBankUrl
                viewModel.editBankCard(bankCard!!)
            }
        }

    }

    override fun subscribeUi() {
        // Any view-model error closes the loading dialog opened before upload; nothing else is
        // retried here.
        viewModel.e.observe(this) {
            dismissLoadingDialog()
        }
        viewModel.updateBankResponse.observe(this) {
            EventBus.getDefault().post(MessageEvent("update_bank_card_list"))
            onBackPressed()
        }

        // Second step after uploadImage: stores the URL, starts OCR on it and shows the image,
        // while the loading dialog stays open until OCR answers.
        viewModel.imageUrl.observe(this) {
            mBankUrl = it.url
            viewModel.ocrBankCard(mBankUrl)
            bind.ivBankCard.loadImage(mBankUrl)
        }

        viewModel.bankCard.observe(this) {
            dismissLoadingDialog()
            // A null result means OCR failed; fields the user already filled are left unchanged.
            if (it == null) {
                "扫描失败请重新扫描".shortToast(this)
            } else {
                bind.etBankName.setText(it.accountBank)
                bind.etBankNumber.setText(it.accountNumber)
                // Only when the logged-in user's supplierType is 1 are holder name, phone and ID
                // overwritten with supplier data; otherwise the typed values stay.
                if (UserInfoManager.userInfo?.supplierType == 1) {
                    bind.etBankUsername.setText(UserInfoManager.userInfo?.supplierName)
                    bind.etBankPhone.setText(UserInfoManager.userInfo?.supplierPhone)
                    bind.etId.setText(UserInfoManager.userInfo?.supplierId)
                }
            }
        }
    }

    private fun showSelectDialog() {
        // The first lambda is the camera choice and the second the gallery choice; each dismisses
        // the dialog before requesting permissions, and denial does nothing.
        PicSelectDialog(this, {
            it.dismiss()
            requestPermission(
                listOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), {
                    val intent =
                        Intent(this, CameraActivity::class.java).apply {
                            putExtra("outputFilePath", FileUtil.getFilePath(picName))
                            // Contrast with the gallery path, which sends crop_general plus a
                            // cropUri; both name the same output path.
                            putExtra("contentType", "bankCard")
                        }
                    cameraLauncher.launch(intent)
                }, {
                })
        }, {
            it.dismiss()
            //打开系统相册选择bitmap
            requestPermission(
                listOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                ),
                {
                    val albums =
                        Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    picLauncher.launch(albums)
                }, { })
        }).show()
    }

    override fun initData() {

    }
}
