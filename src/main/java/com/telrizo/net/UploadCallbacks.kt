package com.telrizo.net

/**
 * ProgressRequestBody calls onProgressUpdate and onFinish on the main thread and never calls
 * onError.
 */
interface UploadCallbacks {
    /**
     * 更新进度条状态
     * @param percentage <0-100>
     */
    fun onProgressUpdate(percentage: Int)

    /**
     * 当上传成功后的回调
     */
    fun onFinish()

    /**
     * 当上传失败后的回调
     */
    fun onError()
}
