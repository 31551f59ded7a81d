/*
 * Holds the platform waybill id and optional reason sent when returning a waybill.
 */
package com.telrizo.waybill_new

data class WaybillBackRequest(
    var baseWaybillId: String = "",      // 平台单ID
    var chargebackReason: String? = "",   // 回单原因
)
