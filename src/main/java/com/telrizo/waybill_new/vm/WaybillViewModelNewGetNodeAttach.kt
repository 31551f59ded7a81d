/*
 * Returns the AttachesBean list from WaybillRepositoryNew.getNodeAttach for a non-null id as is,
 * suspending meanwhile.
 */
package com.telrizo.waybill_new.vm

import com.telrizo.net.Response
import com.telrizo.waybill_new.AttachesBean
import com.telrizo.waybill_new.repository.WaybillRepositoryNew

suspend fun fetchNodeAttach(id: String): Response<List<AttachesBean>> = WaybillRepositoryNew.getNodeAttach(id)
