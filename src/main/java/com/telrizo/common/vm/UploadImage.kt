package com.telrizo.common.vm

import com.telrizo.common.bean.FileUploadResult
import com.telrizo.common.repository.CommonRepository
import com.telrizo.net.Response

import java.io.File

/**
 * 上传图片
 */
internal suspend fun uploadImageRequest(file: File): Response<FileUploadResult?> =
    CommonRepository.uploadImage(file)
