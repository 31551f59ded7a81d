package com.telrizo.waybill

/**
 * 运单退回请求bean
 */
data class WaybillBackRequest(
    var id : String? = "",               //运单id
    var chargebackReason : String? = ""  //退回原因
)
