package com.telrizo.waybill_new.vm

import com.telrizo.common.bean.UploadAgreeBean
import com.telrizo.net.Response
import com.telrizo.waybill_new.repository.WaybillRepositoryNew

/** Records that the driver read the safety notice (POST tms/api/app/manageWaybill/readSafetyLog). */
suspend fun fetchUploadAgree(bean: UploadAgreeBean): Response<String> = WaybillRepositoryNew.uploadAgree(bean)
