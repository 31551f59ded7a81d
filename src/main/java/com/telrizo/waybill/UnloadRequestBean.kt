package com.telrizo.waybill

/**
 * 卸货请求bean
 */
data class UnloadRequestBean(
    var latitude : String? = "",
    var longitude : String? = "",
    var unloadFreightProductNum : String? = "",
    var id : String? = "",
    var detailIndex : String? = "",
    var unloadPic : String? = "",
    var unloadVideo : String? = ""
)
