/*
 * Nullable string coordinates and ids, each defaulting to an empty string.
 */
package com.telrizo.waybill_new

data class DepartBean(
    var latitude:String? = "",
    var longitude:String? = "",
    var id:String? = "",//碳车装车id
    var baseWaybillId:String? = "", //驶离场区id
)
