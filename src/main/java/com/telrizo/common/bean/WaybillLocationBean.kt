/*
 * Holds a waybill's identifiers and car number with its longitude and latitude as strings.
 */
package com.telrizo.common.bean

data class WaybillLocationBean(
    var waybillId: String?,
    var waybillNo: String?,
    var carNo: String?,
    var longitude: String,
    var latitude: String
)
