/*
 * Holds one cargo source's details and derives display text from them. Status color and label are
 * looked up by matching enquiryStatus against EnquiryStatus codes. Addresses are shortened, and
 * the proposed price is formatted.
 */
package com.telrizo.source_new.bean

/**
 * 货源详情实体
 */
data class SourceDetailBean(
    val id: String,//	货源id
    val finishTime: String,//	结束接单时间
    val enquiryStatus: Int,//	货源状态
    val truckType: String,//	车型
    val truckLength: String,//	车长
    val deliveryAddress: String,//	发货地址
    val deliveryAddressDetail: String,//	发货详细地址
    val deliveryLongitude: String,//	发货经度
    val deliveryLatitude: String,//	发货纬度
    val askLoadTime: String,//	装货时间
    val receiveAddress: String,//	收货地址
    val receiveAddressDetail: String,//	收货详细地址
    val receiveLongitude: String,//	收货经度
    val receiveLatitude: String,//	收货纬度
    val askUnloadTime: String,//	卸货时间
    val enquiryRemark: String?,//	货源备注
    val goodsName: String,//	货物名称
    val goodsTotalNum: String,//	货物重量
    val valuationName: String,//	货物计价方式
    val quoteCount: Int,//	报价数量
    val quoteAmount: String?,//	最近报价
    val proposeAmount: String?,//	拟定价格
) {

    /**
     * Converts enquiryStatus to text to match the String statusCode keys. Any status other than
     * INQUIRING or FINISHED gives null, so callers must handle a missing color.
     */
    val statusColor: Int?
        get() = mapOf<String, Int>(
            EnquiryStatus.INQUIRING.statusCode to EnquiryStatus.INQUIRING.color,
            EnquiryStatus.FINISHED.statusCode to EnquiryStatus.FINISHED.color
        )[enquiryStatus.toString()]

    /**
     * Same lookup as statusColor, but an unmatched code yields an empty string.
     */
    fun enquiryStatusStr() = mapOf<String, String>(
        EnquiryStatus.INQUIRING.statusCode to EnquiryStatus.INQUIRING.statusName,
        EnquiryStatus.FINISHED.statusCode to EnquiryStatus.FINISHED.statusName
    )[enquiryStatus.toString()] ?: ""

    /**
     * Separators are replaced before region names, so "广西壮族自治区-南宁市-青秀区" becomes "广西-南宁 青秀区"; the
     * dash after a region stays.
     */
    fun deliveryAddressNameStr() =
        deliveryAddress.replace("省-", " ").replace("市-", " ").replace("香港特别行政区", "香港")
            .replace("澳门特别行政区", "澳门").replace("广西壮族自治区", "广西")
            .replace("新疆维吾尔自治区", "新疆").replace("内蒙古自治区", "内蒙")
            .replace("宁夏回族自治区", "宁夏").replace("西藏自治区", "西藏")

    /**
     * Keep these replacements in step with deliveryAddressNameStr.
     */
    fun receiveAddressNameStr() =
        receiveAddress.replace("省-", " ").replace("市-", " ").replace("香港特别行政区", "香港")
            .replace("澳门特别行政区", "澳门").replace("广西壮族自治区", "广西")
            .replace("新疆维吾尔自治区", "新疆").replace("内蒙古自治区", "内蒙")
            .replace("宁夏回族自治区", "宁夏").replace("西藏自治区", "西藏")

    /**
     * Null or empty shows "暂无"; otherwise "1200" becomes "¥1200".
     */
    fun getProposeAmountShow() =
        if (proposeAmount.isNullOrEmpty()) "暂无" else ("¥" + proposeAmount)
}
