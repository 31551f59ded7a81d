/*
 * Holds one waybill record as a data class whose fields are all nullable, mostly strings with an
 * integer freight type.
 */
package com.telrizo.waybill_new

import java.io.Serializable

/**
 * Implements Serializable, so instances can go through Java object serialization; no field has a
 * default value, so every argument must be passed, even if it is null.
 */
data class PlatformOrderNew(
    var id: String?,//id
    var baseWaybillId: String?,
    var waybillNo: String?,//运单号
    var orderNum: String?,//订单号
    var freightProductNum: String?,
    var freightProductName: String?,
    var valuation: String?,
    var receiveAddressName: String?,
    var receiveAddress: String?,
    var deliveryAddressName: String?,
    var deliveryAddress: String?,
    var askLoadTime: String?,
    var askUnloadTime: String?,
    var waybillStatus: String?,//运单状态
    var driverName: String?,
    var plate: String?,
    var dispatchFee: String?,
    var freightType: Int?,
    var dispatchTime: String?,
    var securityVideo: String?,
    var securityTime: String?,
    var waybillType: String?,
    var confirmId: String?
):Serializable
