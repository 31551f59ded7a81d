/*
 * Lets the user view a receipt picture and, when an id is set, replace it with a new photo from
 * the camera or the gallery. The chosen file goes to viewModel.uploadImage. The URL that comes
 * back replaces the old one in urls. That string is then sent inside an UploadReceiptBean to the
 * manager or the regular receipt upload, depending on client. A receipt response hides the loading
 * dialog and posts two MessageEvents carrying the updated urls. initView and subscribeUi read the
 * public fields, so those fields need their values before either runs.
 */
package com.telrizo.common

import android.Manifest
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.telrizo.base.activity.BaseVMActivity
import com.telrizo.common.bean.UploadReceiptBean
import com.telrizo.common.databinding.ActivityPictureWatcherBinding
import com.telrizo.common.dialog.PicSelectDialog
import com.telrizo.common.eventbus.MessageEvent
import com.telrizo.common.ocr.camera.CameraActivity
import com.telrizo.common.utils.FileUtil
import com.telrizo.common.vm.CommonViewModel
import com.telrizo.util.compressWithFileSize
import com.telrizo.util.loadImage
import com.telrizo.util.shortToast
import org.greenrobot.eventbus.EventBus
import java.io.File

class PictureWatcherActivity : BaseVMActivity<ActivityPictureWatcherBinding, CommonViewModel>() {
    @JvmField
    var imgUrl = ""
    @JvmField
    var id: String = ""
    @JvmField
    var latitude: String = ""
    @JvmField
    var longitude: String = ""
    @JvmField
    var detailIndex: String = ""
    @JvmField
    var client = ""
    private val picName = "electronic_receipt"
    /**
     * Sent as receiptPic. Each upload replaces every occurrence of the current imgUrl in it with
     * the new URL.
     */
    @JvmField
    var urls = ""
    override fun initData() {}
    private lateinit var cameraLauncher: ActivityResultLauncher<Intent>
    private lateinit var picLauncher: ActivityResultLauncher<Unit>

    override fun initView(savedInstanceState: Bundle?) {
        // Replacing the picture is offered only when there is an id, because the bean built after
        // the image upload carries that id as the receipt's target.
        if (id.isEmpty()) {
            bind.titleBar.setRightTextVisible(false)
        } else {
            bind.titleBar.setRightTextVisible(true)
        }

        // Reads the photo from the same path given to CameraActivity as outputFilePath in
        // showSelectDialog. If only one of the two paths changes, a missing or stale file gets
        // uploaded.
        cameraLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK && result.data != null) {
                    showLoadingDialog()
                    val file = File(FileUtil.getFilePath("electronic_return_order"))
                    viewModel.uploadImage(file)
                }
            }

        picLauncher = registerForActivityResult(SelectPhotoContract()) {
            it?.let { uri ->
                val path = FileUtil.getRealPathFromURI(this, uri)
                if (path != null) {
                    showLoadingDialog()
                    val file = File(path)
                    // If decoding or compression returns null, the original file is uploaded as
                    // is. Otherwise the compressed bitmap is saved under a timestamp name and that
                    // copy is uploaded.
                    var bitmap = BitmapFactory.decodeFile(path)
                    bitmap=bitmap?.compressWithFileSize()
                    if(bitmap!=null){
                        // This inner file shadows the outer one, so the else branch still uploads
                        // the original path.
                        val file = FileUtil.saveBitmapFile(bitmap, FileUtil.getFilePath(System.currentTimeMillis().toString()))
                        viewModel.uploadImage(file)
                    }else{
                        viewModel.uploadImage(file)
                    }
                }
            }
        }

        bind.titleBar.leftImage.setOnClickListener {
            onBackPressed()
        }

        if (imgUrl.isNotEmpty()) {
            bind.imagePreview.loadImage(imgUrl)
        }

        bind.titleBar.rightText.setOnClickListener {
            showSelectDialog()
        }
    }

    override fun subscribeUi() {

        // An error from either request closes the loading dialog opened before uploadImage, so the
        // screen is not left blocked.
        viewModel.e.observe(this) {
            dismissLoadingDialog()
        }

        // The loading dialog stays open from the image upload through the receipt request, until a
        // receipt response or an error closes it. For example, if urls holds the old imgUrl and
        // the server returns a new url, that text is swapped in place. imgUrl then takes the new
        // value, so a later upload replaces it again.
        viewModel.imageUrl.observe(this) {
            bind.imagePreview.loadImage(it.url)
            urls = urls.replace(imgUrl, it.url)
            imgUrl = it.url
            val bean = UploadReceiptBean()
            bean.id = id
            bean.latitude = latitude
            bean.longitude = longitude
            bean.detailIndex = detailIndex
            bean.receiptPic = urls
            // Only the exact value "manager" picks the manager upload. Any other value, including
            // an empty one, goes to uploadReceipt.
            if (client == "manager") {
                viewModel.uploadManagerReceipt(bean)
            } else {
                viewModel.uploadReceipt(bean)
            }
        }

        // Both receipt responses end the same way, posting two events with the new urls so other
        // screens can refresh.
        viewModel.responseUpload.observe(this) {
            dismissLoadingDialog()
            "上传成功".shortToast(this)
            EventBus.getDefault().post(MessageEvent("update_waybill_detail", urls))
            EventBus.getDefault().post(MessageEvent("update_image", urls))
        }

        viewModel.responseManagerUpload.observe(this) {
            dismissLoadingDialog()
            "上传成功".shortToast(this)
            EventBus.getDefault().post(MessageEvent("update_waybill_detail", urls))
            EventBus.getDefault().post(MessageEvent("update_image", urls))
        }
    }

    private fun showSelectDialog() {
        PicSelectDialog(
            this,
            { picSelectDialog ->
                picSelectDialog.dismiss()
                // The camera path asks for both permissions first. The denial callback is empty,
                // so a refusal leaves the screen unchanged.
                requestPermission(
                    listOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ), {
                        val intent = Intent(this, CameraActivity::class.java)
                        intent.putExtra(
                            "outputFilePath",
                            FileUtil.getFilePath("electronic_return_order")
                        )
                        intent.putExtra("contentType", "general")
                        cameraLauncher.launch(intent)
                    }, {

                    })
            },
            { picSelectDialog ->
                picSelectDialog.dismiss()
                requestPermission(
                    listOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ), {
                        val intent = Intent(Intent.ACTION_GET_CONTENT)
                        intent.setType("image/*")
                        // The result arrives in picLauncher's callback in initView, which does
                        // nothing for a null Uri or a path that cannot be resolved.
                        picLauncher.launch(null)
                    }, {

                    })
            })
            .show()
    }
}
