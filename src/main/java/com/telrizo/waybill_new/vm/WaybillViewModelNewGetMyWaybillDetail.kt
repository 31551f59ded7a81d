/*
 * Passes a possibly null waybill id to WaybillRepositoryNew.getMyWaybillDetail and returns its
 * PlatformOrderDetailNew response unchanged.
 */
package com.telrizo.waybill_new.vm

import com.telrizo.net.Response
import com.telrizo.waybill_new.PlatformOrderDetailNew
import com.telrizo.waybill_new.repository.WaybillRepositoryNew

suspend fun fetchMyWaybillDetail(id: String?): Response<PlatformOrderDetailNew> =
    WaybillRepositoryNew.getMyWaybillDetail(id)
