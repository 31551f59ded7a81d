package com.telrizo.waybill_new.vm

import com.telrizo.waybill_new.UploadReceiptBeanNew
import com.telrizo.net.Response
import com.telrizo.waybill_new.repository.WaybillRepositoryNew

/** Driver electronic receipt upload (POST tms/V2/app/driver/roadWaybill/receipt). */
suspend fun fetchUploadReceipt(bean: UploadReceiptBeanNew): Response<String> = WaybillRepositoryNew.uploadReceipt(bean)
