/*
 * Wraps the nullable log id returned after a waybill is sent back.
 */
package com.telrizo.waybill_new

data class WaybillBackResponse(
    val backLogId: String?
)
