/*
 * CommonViewModel extension that hands a receipt bean to CommonRepository.uploadReceipt and
 * returns its Response as is.
 */
package com.telrizo.common.vm

import com.telrizo.common.bean.UploadReceiptBean
import com.telrizo.common.repository.CommonRepository
import com.telrizo.net.Response

suspend fun CommonViewModel.uploadReceiptRequest(bean:UploadReceiptBean):Response<String> {
       return CommonRepository.uploadReceipt(bean)
   }
