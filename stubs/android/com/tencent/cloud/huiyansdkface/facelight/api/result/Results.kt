// Stand-in for the Tencent face verification SDK's results (com.tencent.cloud.huiyansdkface); the SDK is not served
// by any Maven registry.
package com.tencent.cloud.huiyansdkface.facelight.api.result

class WbFaceError(val reason: String?)

class WbFaceVerifyResult(val isSuccess: Boolean, val error: WbFaceError?)
