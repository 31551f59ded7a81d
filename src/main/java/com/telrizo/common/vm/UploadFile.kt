package com.telrizo.common.vm

import com.telrizo.common.bean.FileUploadResult
import com.telrizo.common.repository.CommonRepository
import com.telrizo.net.Response
import com.telrizo.net.UploadCallbacks

import java.io.File

/**
 * 上传文件
 */
internal suspend fun uploadFileRequest(file: File, listener: UploadCallbacks): Response<FileUploadResult?> =
    CommonRepository.uploadFile(file, listener)
