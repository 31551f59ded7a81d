/*
 * Suspending CommonViewModel extension that uploads a video file through CommonRepository and
 * returns the FileUploadResult response as is.
 */
package com.telrizo.common.vm

import com.telrizo.common.bean.FileUploadResult
import com.telrizo.common.repository.CommonRepository
import com.telrizo.net.Response
import java.io.File

suspend fun CommonViewModel.uploadVideoRequest(file:File):Response<FileUploadResult> {
       return CommonRepository.uploadVideo(file)
   }
