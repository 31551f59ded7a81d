package com.telrizo.waybill_new.vm

import com.telrizo.waybill_new.WaybillBackRequest
import com.telrizo.net.Response
import com.telrizo.waybill_new.repository.WaybillRepositoryNew

/** Driver chargeback (PUT tms/V2/app/driver/roadWaybill/chargeback). */
suspend fun fetchWaybillBackByDriver(request: WaybillBackRequest): Response<String> =
    WaybillRepositoryNew.waybillBackByDriver(request)
