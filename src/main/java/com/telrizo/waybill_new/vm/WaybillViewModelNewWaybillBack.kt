package com.telrizo.waybill_new.vm

import com.telrizo.waybill_new.WaybillBackRequest
import com.telrizo.net.Response
import com.telrizo.waybill_new.repository.WaybillRepositoryNew

/** Supplier chargeback (PUT tms/V2/app/supplier/roadWaybill/chargeback). */
suspend fun fetchWaybillBack(request: WaybillBackRequest): Response<String> = WaybillRepositoryNew.waybillBack(request)
