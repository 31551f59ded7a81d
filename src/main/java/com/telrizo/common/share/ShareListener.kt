package com.telrizo.common.share

/**
 * 分享回调
 */
interface ShareListener {
    //分享取消
    fun onCancel(platform: Int)

    //分享失败
    fun onError(platform: Int)

    //分享成功
    fun onResult(platform: Int)

}
