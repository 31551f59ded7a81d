/*
 * Holds one source detail's goods, address, coordinate and timing fields, all as strings.
 */
package com.telrizo.source.bean

/**
 * Only remark is non-null, typed Any and without a default, so it must always be supplied; fields
 * with defaults can be left out.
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
    val shippingLongitude: String? = "",
    val shippingLatitude: String? = "",
    val deliveryLongitude: String? = "",
    val deliveryLatitude: String? = "",
    val goodsFeeType: String? = "",
    val totalNum : String? = ""
)
