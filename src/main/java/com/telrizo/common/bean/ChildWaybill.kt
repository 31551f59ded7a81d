/*
 * Holds one child waybill as a read-only record: requested and actual load and unload times,
 * status, both parties' addresses and coordinates, freight product quantities and receipt details.
 * Implementing Serializable lets instances go wherever Java serialization is expected.
 */
package com.telrizo.common.bean

import java.io.Serializable

/**
 * Every property is non-null with no default, so each value must be supplied. Times and
 * coordinates stay unparsed Strings, and the loaded and unloaded quantities are typed Any, so
 * callers must check their runtime type before arithmetic.
 */
data class ChildWaybill(
        val askLoadTime: String,
        val askUnloadTime: String,
        val childWaybillNo: String,
        val childWaybillStatus: Int,
        val contractRouteId: String,
        val delivererName: String,
        val delivererPhone: String,
        val deliveryAddressCode: String,
        val deliveryAddressDetail: String,
        val deliveryAddressName: String,
        val freightPlanProductId: String,
        val freightProductId: String,
        val freightProductName: String,
        val freightProductNum: String,
        val id: String,
        val loadFreightProductNum: Any,
        val loadTime: String,
        val orderId: String,
        val receiptPic: String,
        val receiptTime: String,
        val receiveAddressCode: String,
        val receiveAddressDetail: String,
        val receiveAddressName: String,
        val receiverName: String,
        val receiverPhone: String,
        val remark: String,
        val supplierWaybillId: String,
        val unloadFreightProductNum: Any,
        val unloadTime: String,
        val valuation: String,
        val waybillNo: String,
        val deliveryLongitude: String,
        val deliveryLatitude: String,
        val receiveLongitude: String,
        val receiveLatitude: String

) : Serializable
