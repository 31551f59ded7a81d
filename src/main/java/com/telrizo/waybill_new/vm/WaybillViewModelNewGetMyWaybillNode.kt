/*
 * Returns the WaybillNodeNew list from WaybillRepositoryNew.getMyWaybillNode for a possibly null
 * id, unchanged.
 */
package com.telrizo.waybill_new.vm

import com.telrizo.net.Response
import com.telrizo.waybill_new.WaybillNodeNew
import com.telrizo.waybill_new.repository.WaybillRepositoryNew

suspend fun fetchMyWaybillNode(id: String?): Response<List<WaybillNodeNew>> =
    WaybillRepositoryNew.getMyWaybillNode(id)
