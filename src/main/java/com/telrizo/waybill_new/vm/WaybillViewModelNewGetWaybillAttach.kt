/*
 * Suspends while the waybill repository loads attachments for a base waybill id, returned as a map
 * from string keys to attachment lists.
 */
package com.telrizo.waybill_new.vm

import com.telrizo.net.Response
import com.telrizo.waybill_new.AttachesBean
import com.telrizo.waybill_new.repository.WaybillRepositoryNew

internal suspend fun WaybillViewModelNew.fetchWaybillAttach(baseWaybillId: String): Response<Map<String, List<AttachesBean>>> {
    return WaybillRepositoryNew.getWaybillAttach(baseWaybillId)
}
