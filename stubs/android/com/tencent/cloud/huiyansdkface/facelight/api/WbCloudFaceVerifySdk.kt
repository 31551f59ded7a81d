// Stand-in for Tencent Cloud's face verification SDK (com.tencent.cloud.huiyansdkface), which no Maven registry
// serves and whose camera and liveness check cannot run here. Login succeeds when the Bundle holds an InputData;
// verification always finishes as not passed, saying why. Callbacks come on the main thread, as the SDK's do.
package com.tencent.cloud.huiyansdkface.facelight.api

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus
import java.io.Serializable

class WbCloudFaceVerifySdk private constructor() {

    companion object {
        private val instance = WbCloudFaceVerifySdk()

        @JvmStatic
        fun getInstance() = instance
    }

    /** What the app passes under "inputData" in the Bundle given to [initAdvSdk]. */
    class InputData(
        val faceId: String?,
        val agreementNo: String?,
        val openApiAppId: String?,
        val openApiAppVersion: String?,
        val openApiNonce: String?,
        val userId: String?,
        val userSign: String?,
        val verifyMode: FaceVerifyStatus.Mode,
        val keyLicence: String?
    ) : Serializable

    private val main = Handler(Looper.getMainLooper())
    private var input: InputData? = null

    fun initAdvSdk(context: Context, data: Bundle, listener: WbCloudFaceVerifyLoginListener) {
        @Suppress("DEPRECATION")
        val input = data.getSerializable("inputData") as? InputData
        this.input = input
        main.post {
            if (input != null) listener.onLoginSuccess()
            else listener.onLoginFailed(WbFaceError("no InputData under \"inputData\" in the Bundle"))
        }
    }

    fun startWbFaceVerifySdk(context: Context, listener: WbCloudFaceVerifyResultListener) {
        val reason = if (input == null) "face verification was not logged in"
        else "face verification cannot run here: the Tencent face SDK is a stand-in, so no face was checked"
        main.post { listener.onFinish(WbFaceVerifyResult(false, WbFaceError(reason))) }
    }

    fun release() {
        input = null
    }
}
