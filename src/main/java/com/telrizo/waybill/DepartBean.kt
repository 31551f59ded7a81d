/*
 * Mutable record: latitude, longitude and id, nullable strings defaulting to empty.
 */
package com.telrizo.waybill

data class DepartBean(
    var latitude: String?="",
    var longitude: String?="" ,
    var id: String?=""
)
