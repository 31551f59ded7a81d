/*
 * Suspends while WaybillRepositoryNew.depart handles the given DepartBean, returning its String
 * response unchanged.
 */
package com.telrizo.waybill_new.vm

import com.telrizo.net.Response
import com.telrizo.waybill_new.DepartBean
import com.telrizo.waybill_new.repository.WaybillRepositoryNew

suspend fun fetchDepart(bean: DepartBean): Response<String> = WaybillRepositoryNew.depart(bean)
