/*
 * Holds one unload report: location, unloaded amount and piece count, record id, detail position,
 * and picture and video values, all as strings.
 */
package com.telrizo.waybill_new

data class UnloadRequestBean(
    var latitude: String? = "",
    var longitude: String? = "",
    var unloadFreightProductNum: String? = "",
    var unloadGoodsNum: String? = "",
    var id: String? = "",
    var detailIndex: String? = "", //当前第几个详情
    var unloadPic: String? = "",
    var unloadVideo: String? = ""
)
