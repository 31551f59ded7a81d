/*
 * Suspends while the waybill repository submits an unload request, passing its boolean response
 * straight to the caller.
 */
package com.telrizo.waybill_new.vm

import com.telrizo.net.Response
import com.telrizo.waybill_new.UnloadRequestBeanNew
import com.telrizo.waybill_new.repository.WaybillRepositoryNew

internal suspend fun WaybillViewModelNew.fetchUnload(unloadRequestBean: UnloadRequestBeanNew): Response<Boolean> {
    return WaybillRepositoryNew.unload(unloadRequestBean)
}
