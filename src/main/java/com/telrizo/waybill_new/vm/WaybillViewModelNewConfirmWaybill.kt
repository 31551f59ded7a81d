/*
 * Hands the confirmation request to WaybillRepositoryNew.confirmWaybill and returns its Boolean
 * response as is, suspending meanwhile.
 */
package com.telrizo.waybill_new.vm

import com.telrizo.net.Response
import com.telrizo.waybill_new.RequestConfirmWaybill
import com.telrizo.waybill_new.repository.WaybillRepositoryNew

suspend fun fetchConfirmWaybill(waybill: RequestConfirmWaybill): Response<Boolean> =
    WaybillRepositoryNew.confirmWaybill(waybill)
