/*
 * Suspending CommonViewModel extension that passes a user id and file to CommonRepository's
 * sign-image upload and returns its Response.
 */
package com.telrizo.common.vm

import com.telrizo.common.bean.UploadSignResponse
import com.telrizo.common.repository.CommonRepository
import com.telrizo.net.Response
import java.io.File

suspend fun CommonViewModel.uploadSignImageRequest(userId:String,file:File):Response<UploadSignResponse> {
       return CommonRepository.uploadSignImage(userId,file)
   }
