/*
 * Suspends while the waybill repository loads one page of orders, filtered by status, addresses,
 * dispatch time range and keyword.
 */
package com.telrizo.waybill_new.vm

import com.telrizo.common.bean.DataList
import com.telrizo.net.Response
import com.telrizo.waybill_new.PlatformOrderNew
import com.telrizo.waybill_new.repository.WaybillRepositoryNew

internal suspend fun WaybillViewModelNew.fetchWaybillList(
    page: Int,
    status: String?,
    receiveAddressName: String?,
    deliveryAddressName: String?,
    dispatchTimeStart: String?,
    dispatchTimeEnd: String?,
    keyword: String?,
    pageSize: Int
): Response<DataList<PlatformOrderNew>> {
    // Arguments are passed by position, and most of them are adjacent String? values, so a
    // mismatch with the repository's parameter order would still compile; null filters pass
    // through unchanged.
    return WaybillRepositoryNew.getWaybillList(
        page,
        status,
        receiveAddressName,
        deliveryAddressName,
        dispatchTimeStart,
        dispatchTimeEnd,
        keyword,
        pageSize
    )
}
