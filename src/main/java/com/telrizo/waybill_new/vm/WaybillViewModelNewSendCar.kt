/*
 * Suspends while the waybill repository submits a send-car request and hands back its string
 * response as is.
 */
package com.telrizo.waybill_new.vm

import com.telrizo.net.Response
import com.telrizo.waybill_new.RequestSendCar
import com.telrizo.waybill_new.repository.WaybillRepositoryNew

internal suspend fun WaybillViewModelNew.fetchSendCar(requestSendCar: RequestSendCar): Response<String> {
    return WaybillRepositoryNew.sendCar(requestSendCar)
}
