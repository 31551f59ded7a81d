/*
 * Suspending CommonViewModel extension that passes the bean to CommonRepository's manager-receipt
 * upload and returns its Response unchanged.
 */
package com.telrizo.common.vm

import com.telrizo.common.bean.UploadReceiptBean
import com.telrizo.common.repository.CommonRepository
import com.telrizo.net.Response

suspend fun CommonViewModel.uploadManagerReceiptRequest(bean:UploadReceiptBean):Response<String> {
       return CommonRepository.uploadManagerReceipt(bean)
   }
