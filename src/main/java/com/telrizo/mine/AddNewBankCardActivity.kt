/*
 * Collects a new bank card and submits it through MineViewModel. A photo comes either straight
 * from CameraActivity or from the gallery, which is routed through CameraActivity for cropping;
 * both paths end in cameraLauncher, which uploads the file named by picName. The uploaded URL
 * triggers an OCR request whose result pre-fills the form, and the commit button validates the
 * fields before calling addNewBankCard. The loading dialog shown before the upload is dismissed by
 * either the OCR result or the error LiveData.
 */
package com.telrizo.mine

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.telrizo.base.activity.BaseVMActivity
import com.telrizo.common.UserInfoManager
import com.telrizo.common.bean.RequestBankCard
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

class AddNewBankCardActivity : BaseVMActivity<ActivityUploadBankCardBinding, MineViewModel>() {

    /**
     * Holds the URL of the last uploaded card image; it stays empty until an upload succeeds and
     * is sent as-is in RequestBankCard.
     */
    private var mBankUrl = ""
    lateinit var cameraLauncher: ActivityResultLauncher<Intent>
    lateinit var picLauncher: ActivityResultLauncher<Intent>
    /**
     * Fixed name that ties the output path given to CameraActivity to the file read back after it
     * returns; both sides go through FileUtil.getFilePath with this value.
     */
    var picName = "bank_card"

    override fun initView(savedInstanceState: Bundle?) {
        // Both launchers are registered during view setup because registerForActivityResult must
        // be called before the activity is started; picLauncher's callback also relies on
        // cameraLauncher already being assigned.
        cameraLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // A cancelled or data-less result is ignored; otherwise the photo is read from the
            // agreed output path, not from the returned intent.
            if (it.resultCode == RESULT_OK && it.data != null) {
                val outPutFilePath: String = FileUtil.getFilePath(picName)
                val photo = File(outPutFilePath)
                showLoadingDialog()
                viewModel.uploadImage(photo)
            }
        }

        // Gallery result: the picked image URI is passed to CameraActivity for cropping, which
        // writes to the same output path and returns through cameraLauncher; only a missing URI
        // stops the chain here.
        picLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            val intent = Intent(this, CameraActivity::class.java)
            intent.putExtra("contentType", "crop_general")
            intent.putExtra("cropUri", it.data?.data)
            intent.putExtra("outputFilePath", FileUtil.getFilePath(picName))
            if (it.data?.data != null) {
                cameraLauncher.launch(intent)
            }
        }

        // Leaving via the title bar posts the same refresh event as a successful submit.
        bind.titleBar.leftImage.setOnClickListener {
            //通知列表刷新
            EventBus.getDefault().post(MessageEvent("update_bank_card_list"))
            onBackPressed()
        }

        bind.clBankCard.setOnClickListener {
            //选择银行卡
            showSelectDialog()
        }

        bind.btnCommit.setOnClickListener {
            val bank_number = bind.etBankNumber.text.toString()
            val bank_name = bind.etBankName.text.toString()
            val bank_phone = bind.etBankPhone.text.toString()
            val bank_username = bind.etBankUsername.text.toString()
            val bank_id = bind.etId.text.toString()

            // Fields are checked in this order: bank name, card number, holder name, phone, ID
            // number; the first empty one shows a toast and aborts, so one tap gives at most one
            // prompt.
            if (TextUtils.isEmpty(bank_name)) {
                "请扫描或输入开户银行".shortToast(this@AddNewBankCardActivity)
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(bank_number)) {
                "请扫描或输入银行卡号".shortToast(this@AddNewBankCardActivity)
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(bank_username)) {
                "请输入开户人姓名".shortToast(this@AddNewBankCardActivity)
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(bank_phone)) {
                "请输入开户手机号".shortToast(this@AddNewBankCardActivity)
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(bank_id)) {
                "请输入身份证号".shortToast(this@AddNewBankCardActivity)
                return@setOnClickListener
            }

            //添加新的银行卡
            val bankCard = RequestBankCard(
                mBankUrl,
                bank_number,
                bank_name,
                bank_username,
                bank_phone,
                bank_id
            )
            viewModel.addNewBankCard(bankCard)
        }
    }

    override fun subscribeUi() {
        // Any error from the view model closes the loading dialog opened before the upload, so it
        // does not stay on screen.
        viewModel.e.observe(this) {
            dismissLoadingDialog()
        }
        viewModel.responseBankCard.observe(this) {
            //通知列表刷新
            EventBus.getDefault().post(MessageEvent("update_bank_card_list"))
            onBackPressed()
        }
        // On a successful upload, the URL is kept for the submit request and sent straight on for
        // OCR, while the loading dialog stays open until bankCard or e fires.
        viewModel.imageUrl.observe(this) {
            //ocr解析银行卡
            mBankUrl = it.url
            viewModel.ocrBankCard(mBankUrl)

            bind.ivBankCard.loadImage(mBankUrl)
        }
        viewModel.bankCard.observe(this) {
            dismissLoadingDialog()
            // A null OCR result leaves the form untouched and asks for a rescan.
            if (it == null) {
                "扫描失败请重新扫描".shortToast(this@AddNewBankCardActivity)
                return@observe
            }

            bind.etBankName.setText(it.accountBank)

            bind.etBankNumber.setText(it.accountNumber)
            // Holder name, phone and ID are filled from UserInfoManager only when supplierType is
            // 1; otherwise they are left for manual entry.
            if (UserInfoManager.userInfo?.supplierType == 1){
                bind.etBankUsername.setText(UserInfoManager.userInfo?.supplierName)
                bind.etBankPhone.setText(UserInfoManager.userInfo?.supplierPhone)
                bind.etId.setText(UserInfoManager.userInfo?.supplierId)
            }
        }
    }

    override fun initData() {
    }

    /**
     * 弹出银行卡上传方式选择框
     */
    private fun showSelectDialog() {
        // The first callback takes the camera route and the second the gallery route; each
        // dismisses the dialog before asking for permissions, and a denied request does nothing
        // because its callback is empty.
        PicSelectDialog(this, {
            it.dismiss()
            requestPermission(
                listOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                {
                    //拍照录入
                    val intent = Intent(this, CameraActivity::class.java)
                    intent.putExtra("outputFilePath", FileUtil.getFilePath(picName))
                    intent.putExtra("contentType", "bankCard")
                    cameraLauncher.launch(intent)
                },
                {

                }
            )
        }, {
            it.dismiss()
            requestPermission(
                listOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                {
                    //从相册中选择
                    val i = Intent(Intent.ACTION_GET_CONTENT)
                    i.type = "image/*"
                    picLauncher.launch(i)
                },
                {

                }
            )

        }).show()
    }
}
