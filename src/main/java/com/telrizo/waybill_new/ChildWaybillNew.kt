/*
 * Immutable record of one goods sub-order, with its load and unload addresses and times, plus
 * optional status and coordinates; Serializable so Java serialization can write it.
 */
package com.telrizo.waybill_new

import java.io.Serializable

data class ChildWaybillNew(
    val id: String,
    val roadOrderId: String,
    val roadOrderGoodsId: String,
    val goodsNum: String,
    val goodsName: String,
    val valuationName: String,
    val deliveryAddress: String,
    val deliveryAddressDetail: String,
    val askLoadTime: String,
    val receiveAddress: String,
    val receiveAddressDetail: String,
    val askUnloadTime: String,
    val remark: String,
    val subOrderStatus:Int?,
    val deliveryLongitude:String?,
    val deliveryLatitude:String?,
    val receiveLongitude:String?,
    val receiveLatitude:String?

) : Serializable
