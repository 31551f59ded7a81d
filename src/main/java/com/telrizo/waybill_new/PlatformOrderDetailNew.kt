/*
 * Holds the details of one waybill order, with its child waybills in roadSubOrderVos, as an
 * immutable value that Java serialization can carry.
 */
package com.telrizo.waybill_new

import java.io.Serializable

/**
 * Java serialization writes every property, so it succeeds only when the list, its ChildWaybillNew
 * items and the runtime values in the Any-typed fields are Serializable; otherwise it throws
 * NotSerializableException. Only the four String? properties accept null. Equality, hashCode and
 * copy cover all constructor properties.
 */
data class PlatformOrderDetailNew(
    val baseWaybillId: String, val askLoadTime: String, val askUnloadTime: String, val assignTime: String, val truckLength: Any, val roadSubOrderVos: List<ChildWaybillNew>, val deliveryAddress: String,
    val departureTime: String, val dispatchFee: String, val dispatchTime: String, val dispatcherId: String, val dispatcherName: String, val dispatcherPhone: String,
    val driverId: String, val driverName: String, val driverPhone: String, val freightPlanId: String, val freightProductName: String, val freightProductNum: String,
    val freightType: Int, val hazmatFlag: Int, val guaPlate: Any, val guaPlateColor: Any, val guardId: Any, val guardName: Any,
    val guardPhone: Any, val id: String, val loadTime: String, val orderNum: Int, val paperReceiptTime: String?, val updateTime: String?,
    val plate: String, val plateColor: Any, val receiptTime: String?, val receiveAddress: String, val receiveTime: Any, val supplierContactName: String,
    val supplierContactPhone: String, val supplierId: String, val supplierName: String, val truckType: String, val unloadTime: String, val valuation: Any,
    val waybillNo: String, val waybillStatus: Int, val drivingLicenseCarType: String, val securityVideo: String, val securityTime: String, val confirmId: String?
) : Serializable {
}
