/*
 * Builds the argument bundle for the face-verify SDK and runs verification in two stages.
 * initAdvSdk logs in with the bundle from initData, and only a successful login goes on to
 * startWbFaceVerifySdk. The outcome reaches the caller through onSuccess or onFail. The SDK
 * singleton is released after a login failure or after any verify callback.
 */
package com.telrizo.common.faceverify

import android.content.Context
import android.os.Bundle
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus

object FaceVerifyUtil {
  const val TAG = "face_verify"

  fun initData(
    faceId: String?,
    agreementNo: String?,
    openApiAppId: String?,
    openApiAppVersion: String?,
    openApiNonce: String?,
    userId: String?,
    userSign: String?,
    keyLicence: String?
  ): Bundle {
    // Nullable arguments pass straight through unchecked, and the verification mode is always
    // GRADE.
    val inputData = WbCloudFaceVerifySdk.InputData(
      faceId,
      agreementNo,
      openApiAppId,
      openApiAppVersion,
      openApiNonce,
      userId,
      userSign,
      FaceVerifyStatus.Mode.GRADE,
      keyLicence
    )
    val bundle = Bundle()
    bundle.putSerializable("inputData", inputData)
    // Voice prompts are always enabled for bundles built here.
    bundle.putBoolean("playVoice", true)
    return bundle
  }

  fun faceVerify(
    context: Context,
    data: Bundle,
    onSuccess: () -> Unit,
    onFail: (String?) -> Unit
  ) {
    WbCloudFaceVerifySdk.getInstance().initAdvSdk(
      context,
      data,
      object : WbCloudFaceVerifyLoginListener {
        override fun onLoginSuccess() {
          WbCloudFaceVerifySdk.getInstance()
            .startWbFaceVerifySdk(
              context
            ) { result ->
              result?.let {
                // A null result calls neither callback, so the caller gets no notice in that case.
                if (it.isSuccess) {
                  onSuccess.invoke()
                } else {
                  onFail.invoke("刷脸失败!")
                }
              }
              // Release runs after every verify callback, including one with a null result.
              WbCloudFaceVerifySdk.getInstance().release()
            }
        }

        override fun onLoginFailed(p0: WbFaceError?) {
          // A null error becomes the string "null" through toString, not a null argument.
          onFail.invoke(p0?.reason.toString())
          WbCloudFaceVerifySdk.getInstance().release()
        }
      }
    )
  }

}
