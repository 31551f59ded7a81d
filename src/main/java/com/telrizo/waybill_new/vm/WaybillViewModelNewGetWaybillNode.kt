/*
 * Suspends while the waybill repository loads the node list for a waybill id; a null id is
 * forwarded unchanged.
 */
package com.telrizo.waybill_new.vm

import com.telrizo.net.Response
import com.telrizo.waybill_new.WaybillNodeNew
import com.telrizo.waybill_new.repository.WaybillRepositoryNew

internal suspend fun WaybillViewModelNew.fetchWaybillNode(waybillId: String?): Response<List<WaybillNodeNew>> {
    return WaybillRepositoryNew.getWaybillNode(waybillId)
}
