/*
 * Holds an unload report for one waybill detail, with base waybill and road sub-order ids, and
 * uses an attachment list instead of separate picture and video fields.
 */
package com.telrizo.waybill_new

data class UnloadRequestBeanNew(
    var id: String? = "", //运单详情id
    var latitude: String? = "",
    var longitude: String? = "",
    var unloadFreightProductNum: String? = "", //实际总卸货吨数
    var unloadGoodsNum: String? = "",//	实际总卸货件数
    var baseWaybillId: String? = "",
    var roadSubOrderId: String? = "",
    var detailIndex: String? = "", //当前第几个详情
    var loadAttaches: List<LoadAttaches>? = null//	附件
)
