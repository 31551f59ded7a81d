/*
 * Suspends while the waybill repository loads one order's detail; a null id is forwarded without
 * any check here.
 */
package com.telrizo.waybill_new.vm

import com.telrizo.net.Response
import com.telrizo.waybill_new.PlatformOrderDetailNew
import com.telrizo.waybill_new.repository.WaybillRepositoryNew

internal suspend fun WaybillViewModelNew.fetchWaybillDetail(id: String?): Response<PlatformOrderDetailNew> {
    return WaybillRepositoryNew.getWaybillDetail(id)
}
