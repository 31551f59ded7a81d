/*
 * Holds one shipment detail record: goods, load and unload addresses and times, suggested vehicle,
 * totals, fee type and coordinates, mostly as nullable strings.
 */
package com.telrizo.source_new.bean

/**
 * remark is the only non-nullable field, typed Any; loadTime, unloadTime and the trailing fields
 * default to empty strings when omitted.
 */
data class DetailDto(
    val goodsName: String?,
    val loadAddress: String?,
    val loadAddressDetail: String?,
    val loadTime: String? = "",
    val remark: Any,
    val suggestVehicleLength: String?,
    val suggestVehicleType: String?,
    val totalBulk: String?,
    val totalWeight: String?,
    val unloadAddress: String?,
    val unloadAddressDetail: String?,
    val unloadTime: String? = "",

    val shippingLongitude :String?="",
    val shippingLatitude :String?="",
    val deliveryLongitude :String?="",
    val deliveryLatitude :String?="",
    val goodsFeeType : String? ="",
    val totalNum :String? =""
)
