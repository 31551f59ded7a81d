/*
 * Lists the sub-order stages in sequence, pairing each numeric code from 0 to 5 with its display
 * label.
 */
package com.telrizo.waybill_new

enum class SubOrderState(
    val code: Int,
    val description: String,
) {
    WAIT_LOAD(0, "待装车"),
    WAIT_DEPART(1, "待发车"),
    WAIT_UNLOAD(2, "待卸货"),
    WAIT_UPLOAD_ELECTRONIC_RECEIPT(3, "待上传电子回单"),
    WAIT_CONFIRM_PAPER_RECEIPT(4, "待确认纸质回单"),
    COMPLETE(5, "已完成"),
}
