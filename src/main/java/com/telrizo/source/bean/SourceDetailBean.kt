/*
 * Holds one freight source's detail record and derives display text from it. Status colour and
 * status name come from maps built on each call, keyed by the statusCode of three EnquiryStatus
 * entries and looked up with enquiryStatus turned into a string. An unmatched status gives null
 * for the colour and an empty string for the name. Address names are shortened by plain text
 * replacement, and a null or empty proposeAmount shows as "暂无".
 */
package com.telrizo.source.bean

data class SourceDetailBean(
    val id: String,  //          string  货源ID
    val finishTime: String,//    string  货源时间
    val enquiryStatus: Int,//    integer 货源状态
    val truckType: String,//     string  要求车辆类型
    val carLength: String,//     string  车长
    val deliveryAddressName: String,//string  装货地
    val deliveryAddressDetail: String,//string  装货详细
    val deliveryLongitude: String,//  string  装货经度
    val deliveryLatitude: String,//   string  装货纬度
    val askLoadTime: String,//   string  装货时间
    val receiveAddressName: String,// string  卸货地
    val receiveAddressDetail: String,//string  卸货详细
    val receiveLongitude: String,//   string  卸货经度
    val receiveLatitude: String,//    string  卸货纬度
    val askUnloadTime: String,//      string  卸货时间
    val quotationRemark: String?,//      object  报价提价
    val freightProductName: String,//    string  货物名称
    val freightProductTotalNum: String,//string  货源件数
    val freightProductUnit: String,//    string  货物单位
    val quoteCount: Int,//      integer 报价数
    val quoteAmount: String?,//       object  报价
    val proposeAmount: String?//     object  指价
) {

    // 获取货源状态对应颜色
    val statusColor
        get() = mapOf(
            EnquiryStatus.INQUIRING.statusCode to EnquiryStatus.INQUIRING.color,
            EnquiryStatus.DEAL.statusCode to EnquiryStatus.DEAL.color,
            EnquiryStatus.OFF_SHELF.statusCode to EnquiryStatus.OFF_SHELF.color
        )[enquiryStatus.toString()]

    // 获取货源状态名称
    fun enquiryStatusStr(): String =
        mapOf(
            EnquiryStatus.INQUIRING.statusCode to EnquiryStatus.INQUIRING.statusName,
            EnquiryStatus.DEAL.statusCode to EnquiryStatus.DEAL.statusName,
            EnquiryStatus.OFF_SHELF.statusCode to EnquiryStatus.OFF_SHELF.statusName
        )[enquiryStatus.toString()] ?: ""

    // 装货地
    fun deliveryAddressNameStr(): String =
        deliveryAddressName.replace("省-", " ")
            .replace("市-", " ")
            .replace("香港特别行政区", "香港")
            .replace("澳门特别行政区", "澳门")
            .replace("广西壮族自治区", "广西")
            .replace("新疆维吾尔自治区", "新疆")
            .replace("内蒙古自治区", "内蒙")
            .replace("宁夏回族自治区", "宁夏")
            .replace("西藏自治区", "西藏")

    // 卸货地
    fun receiveAddressNameStr(): String =
        receiveAddressName.replace("省-", " ")
            .replace("市-", " ")
            .replace("香港特别行政区", "香港")
            .replace("澳门特别行政区", "澳门")
            .replace("广西壮族自治区", "广西")
            .replace("新疆维吾尔自治区", "新疆")
            .replace("内蒙古自治区", "内蒙")
            .replace("宁夏回族自治区", "宁夏")
            .replace("西藏自治区", "西藏")

    // 指价显示
    val proposeAmountShow:String
    get() = if (proposeAmount.isNullOrEmpty()) "暂无" else "\u00a5$proposeAmount"
}
