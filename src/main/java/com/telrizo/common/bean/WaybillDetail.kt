/*
 * Holds one waybill detail as strings: its status, times, departure and arrival addresses,
 * delivery coordinates and attachment URLs, plus its goods lines as a nullable list.
 */
package com.telrizo.common.bean

import java.io.Serializable

/**
 * Java serialization of this class also serializes each WayBillDetailGoods in its list, so that
 * class must stay Serializable as well.
 */
data class WaybillDetail(

    val id: String?,
    val waybillStatus: String?,
    val receiveTime: String?,
    val shipTime: String?,
    val arriveAddress: String?,
    val arriveDetailAddress: String?,
    val arriveContactPerson: String?,
    val receivePerson: String?,
    val receiveResource: String?,
    val departureAddress: String?,
    val departureDetailAddress: String?,
    var deliveryLongitude: String,
    var waybillDetailNo: String,
    var deliveryLatitude: String,
    val waybillDetailGoodsList: List<WayBillDetailGoods>?,
    val attachUrl: String,
    val receiptAttachUrl: String,
    val askLoadTime: String?,
    val askUnloadTime: String?,
    val detailIndex: String?
):Serializable{

}
