/*
 * Builds attachment lists and turns status codes into display text. Each lookup scans an enum's
 * values for a matching code and falls back to "其他" when none matches, including for a null
 * status.
 */
package com.telrizo.waybill_new

// 附件构建
fun getAttaches(
    list: List<String>,
    attachType: String,
    attachMediaType: String,
    roadSubOrderId: String
): MutableList<LoadAttaches> {
    val arr = mutableListOf<LoadAttaches>()
    for (item in list) {
        // Empty paths are skipped, so an empty or all-empty input gives an empty list.
        if (item.isNotEmpty()) {
            val t = LoadAttaches(roadSubOrderId, attachType, attachMediaType, item)
            arr.add(t)
        }
    }
    return arr
}

/*************订单状态翻译***************/
fun getOrderStatusNew(status: Int?): String {
    val s = OrderState.values().find { rs ->
        rs.code == status
    }
    return s?.description ?: "其他"
}

fun getSubOrderStatusNew(status: Int?): String {
    val s = SubOrderState.values().find { rs ->
        rs.code == status
    }
    return s?.description ?: "其他"
}

fun getNextStatusWithCurrentNew(status: Int): String {
    val s = OrderNextState.values().find { rs ->
        rs.code == status
    }
    // Returns the matching entry's step text, not its description.
    return s?.step ?: "其他"
}
