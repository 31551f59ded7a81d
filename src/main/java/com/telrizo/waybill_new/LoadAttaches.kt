package com.telrizo.waybill_new

/**
 * attachType and attachMediaType are string codes ("1" or "2"), not numbers.
 */
data class LoadAttaches(
    var roadSubOrderId: String,
    var attachType: String, //装车/卸车1 装车 2 卸车
    var attachMediaType: String, //图片/视频 1 图片 2 视频
    var attachUrl: String
)
