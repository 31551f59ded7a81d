/*
 * Passes mId to WaybillRepositoryNew.getAgreeStatus and returns its UploadAgreeBean response as
 * is, suspending meanwhile.
 */
package com.telrizo.waybill_new.vm

import com.telrizo.common.bean.UploadAgreeBean
import com.telrizo.net.Response
import com.telrizo.waybill_new.repository.WaybillRepositoryNew

suspend fun fetchAgreeStatus(mId: String): Response<UploadAgreeBean> = WaybillRepositoryNew.getAgreeStatus(mId)
