/*
 * Carries the order ids, position strings, detail index and loading attachments sent with a
 * receipt upload.
 */
package com.telrizo.waybill_new

data class UploadReceiptBeanNew(
    var baseWaybillId: String = "", // 平台订单id
    var roadSubOrderId: String = "", // 公路子单id
    var longitude: String = "",//	经度
    var latitude: String = "",//	纬度
    var detailIndex: String? = "",//	明细序号
    var loadAttaches: List<LoadAttaches>? = null, //	装货附件list
)
