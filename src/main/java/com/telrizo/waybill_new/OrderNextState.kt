/*
 * Pairs each next action on an order with an integer code and a Chinese step label.
 */
package com.telrizo.waybill_new

enum class OrderNextState(val code: Int, val step: String) {
    CONFIRM_ORDER(1, "确认接单"),
    DISPATCH(2, "去派车"),
    LOAD(3, "装车"),
    DEPART(4, "发车"),
    UNLOAD(5, "卸货"),
    UPLOAD_ELECTRONIC_RECEIPT(6, "上传电子回单"),
    WAIT_CONFIRM_PAPER_RECEIPT(7, "待确认纸质回单"),
    COMPLETE(8, "已完成"),
    /**
     * Codes jump from 8 to 97; these last three are not part of the 1–8 run.
     */
    CANCEL(97, "司机已退单"),
    RETURN_ORDER(98, "供应商已退单"),
    INVALID(99, "已作废")
}
