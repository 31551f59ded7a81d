/*
 * Holds one order record as mutable nullable fields, mostly strings with freightType an integer,
 * and is Serializable so a whole order can be put into a Bundle or Intent extra.
 */
package com.telrizo.common.bean

import java.io.Serializable

/**
 * All twenty properties sit in the primary constructor, so the generated equals, hashCode, copy
 * and toString cover every one of them.
 */
data class PlatformOrder(
    var id: String?,
    var waybillNo: String?,
    var orderNum: String?,
    var freightProductNum: String?,
    var freightProductName: String?,
    var valuation: String?,
    var receiveAddressName: String?,
    var deliveryAddressName: String?,
    var askLoadTime: String?,
    var askUnloadTime: String?,
    var waybillStatus: String?,
    var driverName: String?,
    var plate: String?,
    var dispatchFee: String?,
    var freightType: Int?,
    var dispatchTime: String?,
    var securityVideo: String?,
    var securityTime: String?,
    var waybillType: String?,
    var confirmId:String?
) : Serializable
