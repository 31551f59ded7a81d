/*
 * Holds one goods line of a waybill detail, with its planned and actual weight, bulk and count
 * kept as strings, and is Serializable so it can be passed whole.
 */
package com.telrizo.common.bean

import java.io.Serializable

data class WayBillDetailGoods(
    var id: String?,
    var waybillDetailId: String?,
    var orderGoodsId: String?,
    var goodsName: String?,
    var goodsFeeType: String? = "",
    var goodsWeight: String?,
    var goodsBulk: String?,
    var actualGoodsNum: String?,
    val actualGoodsWeight: String?,
    val actualGoodsBulk: String
):Serializable {

}
