package com.telrizo.nettransportkt.faceverify

import android.os.Bundle
import com.telrizo.common.R
import com.telrizo.base.activity.BaseVMActivity
import com.telrizo.common.UserInfoManager
import com.telrizo.common.bean.FaceUserInfo
import com.telrizo.common.databinding.ActivityFaceVerifyBinding
import com.telrizo.common.eventbus.MessageEvent
import com.telrizo.common.faceverify.FaceVerifyUtil
import com.telrizo.common.vm.CommonViewModel
import com.telrizo.util.shortToast
import org.greenrobot.eventbus.EventBus

/**
 * Face verification after real-name authentication (route http:/face_verify). The server gives the
 * face session (faceInfo), the face SDK checks the person, authCallback records the result and the
 * refreshed user info is broadcast as "update".
 */
class FaceVerifyActivity : BaseVMActivity<ActivityFaceVerifyBinding, CommonViewModel>() {

    @JvmField
    var name: String = ""

    @JvmField
    var phone: String = ""

    @JvmField
    var idNo: String = ""

    @JvmField
    var idCardFontUrl: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        bind.titleBar.leftImage.setOnClickListener { finish() }
        bind.tvName.text = name
        bind.tvIdNo.text = idNo
        bind.tvPhoneNum.text = phone
        bind.btnStartFaceVerify.setOnClickListener {
            showLoadingDialog()
            viewModel.getFaceInfo(FaceUserInfo(name, idNo, idCardFontUrl, phone))
        }
    }

    override fun subscribeUi() {
        viewModel.faceInfo.observe(this) {
            dismissLoadingDialog()
            val data = FaceVerifyUtil.initData(
                it.faceId, it.agreementNo, FACE_APP_ID, FACE_APP_VERSION,
                it.openApiNonce, it.userId, it.userSign, FACE_KEY_LICENCE
            )
            FaceVerifyUtil.faceVerify(this, data, {
                bind.ivFaceVerityStatus.setImageResource(R.mipmap.face_verify_success)
                viewModel.authCallback()
            }, { msg ->
                bind.ivFaceVerityStatus.setImageResource(R.mipmap.face_verify_fail)
                msg.shortToast(this)
            })
        }
        viewModel.authCallbackResponse.observe(this) {
            viewModel.getUserInfo()
        }
        viewModel.userInfo.observe(this) {
            UserInfoManager.userInfo = it
            EventBus.getDefault().post(MessageEvent("update"))
            finish()
        }
        viewModel.e.observe(this) {
            dismissLoadingDialog()
        }
    }

    override fun initData() {}

    companion object {
        // Face SDK settings, like the other placeholders (YOUR_WECHAT_APP_ID ...).
        const val FACE_APP_ID = "YOUR_FACE_APP_ID"
        const val FACE_APP_VERSION = "1.0.0"
        const val FACE_KEY_LICENCE = "YOUR_FACE_KEY_LICENCE"
    }
}
