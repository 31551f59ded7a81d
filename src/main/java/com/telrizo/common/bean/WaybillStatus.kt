package com.telrizo.common.bean

/**
 * The name of a waybill status code, as the lists, the filters and the detail screens show it.
 */
fun getStatus(status: Int): String = when (status) {
    0 -> "待确认"
    1 -> "待派车"
    2 -> "待装车"
    3 -> "待发车"
    4 -> "待卸货"
    5 -> "待传电子回单"
    6 -> "待确认纸质回单"
    7 -> "已完成"
    9 -> "已退单"
    else -> ""
}

/**
 * What the supplier does next on an order in this status: the label of the detail screen's button.
 */
fun getNextStatusWithCurrent(status: Int): String = when (status) {
    0 -> "确认接单"
    1 -> "去派车"
    6, 7 -> "查看回单"
    else -> ""
}

/**
 * A goods line's quantity with its unit ("吨", "方", "件" ...), labelled by what the unit measures.
 */
fun getGoodsInfoByValuation(valuation: String?, num: String?): String {
    val label = when (valuation) {
        "方" -> "体积"
        "件" -> "件数"
        else -> "重量"
    }
    return "$label: ${num.orEmpty()}${valuation.orEmpty()}"
}
