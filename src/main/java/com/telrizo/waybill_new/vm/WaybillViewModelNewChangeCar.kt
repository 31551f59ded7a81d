/*
 * Suspends while WaybillRepositoryNew.changeCar handles the given car request, returning its
 * String response unchanged.
 */
package com.telrizo.waybill_new.vm

import com.telrizo.net.Response
import com.telrizo.waybill_new.RequestSendCar
import com.telrizo.waybill_new.repository.WaybillRepositoryNew

suspend fun fetchChangeCar(car: RequestSendCar): Response<String> = WaybillRepositoryNew.changeCar(car)
