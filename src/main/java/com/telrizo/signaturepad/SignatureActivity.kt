/*
 * Takes a handwritten signature in landscape and saves it as an image file. It uploads the file
 * through the view model. When the imageUrl LiveData emits, the activity posts the URL on EventBus
 * and closes. Data moves from the signature pad to FileUtil, then to uploadImage, then to the
 * observer in subscribeUi.
 */
package com.telrizo.signaturepad

import android.content.pm.ActivityInfo
import android.os.Bundle
import com.telrizo.base.activity.BaseVMActivity
import com.telrizo.common.eventbus.MessageEvent
import com.telrizo.common.utils.FileUtil
import com.telrizo.signaturepad.databinding.ActivitySignatureBinding
import com.telrizo.signaturepad.vm.SignatureViewModel
import com.telrizo.util.shortToast
import org.greenrobot.eventbus.EventBus

class SignatureActivity : BaseVMActivity<ActivitySignatureBinding, SignatureViewModel>() {

    override fun initData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        //LANDSCAPE为横屏，PORTRAIT为竖屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        // Orientation is requested before this call, so it is already set when the base-class
        // setup runs.
        super.onCreate(savedInstanceState)
    }
    override fun initView(savedInstanceState: Bundle?) {
        bind.titleBar.leftImage.setOnClickListener {
            finish()
        }
        bind.btnUndo.setOnClickListener {
            // Undo does the same as the title-bar back icon: it closes without saving.
            finish()
        }
        bind.btnRewrite.setOnClickListener {
            //清空画板
            bind.signaturePad.clear()
        }
        bind.btnSubmit.setOnClickListener {

            // An empty pad stops submission with a toast, so no blank image is saved or uploaded.
            if (bind.signaturePad.isEmpty){
                "请先进行签名".shortToast(this)
                return@setOnClickListener
            }
            //获取图像信息
            val bitmap = bind.signaturePad.signatureBitmap
            val file = FileUtil.saveBitmapFile(bitmap, FileUtil.getFilePath("sign_pic"))
            //上传图片
            viewModel.uploadImage(file)

        }
    }

    override fun subscribeUi() {
        viewModel.imageUrl.observe(this){
            // The URL is posted under the key "signature_url", and the screen closes after the
            // first result arrives.
            EventBus.getDefault().post(MessageEvent("signature_url",it.url))
            finish()
        }
    }
}
