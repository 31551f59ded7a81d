/*
 * Lists order statuses with integer codes and Chinese descriptions; codes 1–8 and 97–99 match the
 * codes in OrderNextState.
 */
package com.telrizo.waybill_new

enum class OrderState(val code: Int, val description: String) {
    /**
     * Code 0 appears only here, because OrderNextState has no entry with code 0.
     */
    PLANING(0, "计划中"),
    WAIT_CONFIRM(1, "待接单"),
    WAIT_DISPATCH(2, "待派车"),
    WAIT_LOAD(3, "待装车"),
    WAIT_DEPART(4, "待发车"),
    WAIT_UNLOAD(5, "待卸货"),
    WAIT_UPLOAD_ELECTRONIC_RECEIPT(6, "待上传电子回单"),
    WAIT_CONFIRM_PAPER_RECEIPT(7, "待确认纸质回单"),
    COMPLETE(8, "已完成"),
    CANCEL(97, "司机退单"),
    RETURN_ORDER(98, "供应商退单"),
    INVALID(99, "已作废")
}
