package com.telrizo.waybill

/**
 * 运单退回响应
 */
data class WaybillBackResponse(
    val backLogId : String?
)
