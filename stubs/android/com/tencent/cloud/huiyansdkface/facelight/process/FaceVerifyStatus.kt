// Stand-in for the Tencent face verification SDK's modes (com.tencent.cloud.huiyansdkface); the SDK is not served
// by any Maven registry.
package com.tencent.cloud.huiyansdkface.facelight.process

class FaceVerifyStatus {
    enum class Mode { GRADE }
}
