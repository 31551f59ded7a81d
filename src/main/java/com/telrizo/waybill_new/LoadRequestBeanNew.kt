/*
 * Holds one loading report for a waybill sub-order (counts, coordinates, detail index and
 * attachments), each field optional and every value a string.
 */
package com.telrizo.waybill_new

data class LoadRequestBeanNew(
    // 运单id
    var baseWaybillId: String? = "",
    // 子订单id
    var roadSubOrderId: String? = "",
    // 货物个数
    var loadFreightProductNum: String? = "",
    // 货物总量
    var loadGoodsNum: String? = "",
    // 经度
    var longitude: String? = "",
    // 纬度
    var latitude: String? = "",
    // 明细序号
    var detailIndex: String? = "",

    // 相关附件
    var loadAttaches: List<LoadAttaches>? = null
)
