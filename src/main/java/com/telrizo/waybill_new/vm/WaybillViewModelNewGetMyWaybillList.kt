/*
 * Suspends while WaybillRepositoryNew.getMyWaybillList answers with a DataList of PlatformOrderNew
 * for the given page, page size and filters, returning that response unchanged.
 */
package com.telrizo.waybill_new.vm

import com.telrizo.common.bean.DataList
import com.telrizo.net.Response
import com.telrizo.waybill_new.PlatformOrderNew
import com.telrizo.waybill_new.repository.WaybillRepositoryNew

suspend fun fetchMyWaybillList(
    page: Int,
    status: String?,
    receiveAddressName: String?,
    deliveryAddressName: String?,
    dispatchTimeStart: String?,
    dispatchTimeEnd: String?,
    keyword: String?,
    pageSize: Int
): Response<DataList<PlatformOrderNew>> =
    WaybillRepositoryNew.getMyWaybillList(
        page,
        status,
        receiveAddressName,
        deliveryAddressName,
        dispatchTimeStart,
        dispatchTimeEnd,
        keyword,
        pageSize
    )
