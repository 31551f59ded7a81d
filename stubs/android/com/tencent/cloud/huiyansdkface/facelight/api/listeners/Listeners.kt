// Stand-in for the Tencent face verification SDK's listeners (com.tencent.cloud.huiyansdkface); the SDK is not
// served by any Maven registry.
package com.tencent.cloud.huiyansdkface.facelight.api.listeners

import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult

interface WbCloudFaceVerifyLoginListener {
    fun onLoginSuccess()

    fun onLoginFailed(p0: WbFaceError?)
}

fun interface WbCloudFaceVerifyResultListener {
    fun onFinish(result: WbFaceVerifyResult?)
}
