/*
 * Suspends while the waybill repository submits a loading request, returning the repository's
 * string response unchanged.
 */
package com.telrizo.waybill_new.vm

import com.telrizo.net.Response
import com.telrizo.waybill_new.LoadRequestBeanNew
import com.telrizo.waybill_new.repository.WaybillRepositoryNew

internal suspend fun WaybillViewModelNew.fetchLoadCar(loadRequestBean: LoadRequestBeanNew): Response<String> {
    return WaybillRepositoryNew.loadCar(loadRequestBean)
}
