/*
 * Holds the details of one waybill order as an immutable, serializable value that groups its
 * parties, addresses, times, fees, status and child waybills.
 */
package com.telrizo.common.bean

import java.io.Serializable

/**
 * As a data class, its equality, hashCode, toString and copy cover every constructor property.
 * Java serialization succeeds only if each ChildWaybill and every runtime value held in an
 * Any-typed field is itself serializable. Only properties marked with a question mark may be null,
 * and Any-typed ones such as carLength and valuation take any non-null value.
 */
data class PlatformOrderDetail(
    val askLoadTime: String,
    val askUnloadTime: String,
    val assignTime: String,
    val carLength: Any,
    val childWaybills: List<ChildWaybill>,
    val deliveryAddressName: String,
    val departureTime: String,
    val dispatchFee: String,
    val dispatchTime: String,
    val dispatcherId: String,
    val dispatcherName: String,
    val dispatcherPhone: String,
    val driverId: String,
    val driverName: String,
    val driverPhone: String,
    val freightPlanId: String,
    val freightProductName: String,
    val freightProductNum: String,
    val freightType: Int,
    val goodsDanger: Int,
    val guaPlate: Any,
    val guaPlateColor: Any,
    val guardId: Any,
    val guardName: Any,
    val guardPhone: Any,
    val id: String,
    val loadTime: String,
    val orderNum: Int,
    val paperReceiptTime: String?,
    val updateTime: String?,
    val plate: String,
    val plateColor: Any,
    val receiptTime: String?,
    val receiveAddressName: String,
    val receiveTime: Any,
    val supplierContactName: String,
    val supplierContactPhone: String,
    val supplierId: String,
    val supplierName: String,
    val truckType: String,
    val unloadTime: String,
    val valuation: Any,
    val waybillNo: String,
    val waybillStatus: Int,
    val drivingLicenseCarType: String,//车辆类型
    val securityVideo: String,//保安视频
    val securityTime: String,//保安回传时间
    val confirmId:String?,
    val econtract:String?,
    val supplierType:Int?,
    val sealUrl:String?,//印章照片
) : Serializable
