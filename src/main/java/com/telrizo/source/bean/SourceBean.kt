/*
 * Holds one freight source listing as parsed fields and derives display text from them. Status
 * name and color are found by matching the decimal string of enquiryStatus against the
 * EnquiryStatus codes. The address, product name and proposed price helpers shorten or mark the
 * raw strings for display. Every helper only reads the constructor values.
 */
package com.telrizo.source.bean

import com.telrizo.source.bean.EnquiryStatus.DEAL
import com.telrizo.source.bean.EnquiryStatus.INQUIRING
import com.telrizo.source.bean.EnquiryStatus.OFF_SHELF

data class SourceBean(
        val id: String,
        val finishTime: String,
        val enquiryStatus: Int, // 货源状态
        val truckType: String, //车型
        val carLength: String, //车长
        val deliveryAddressName: String, //货源地点
        val deliveryAddressDetail: String,
        val deliveryLongitude: String,
        val deliveryLatitude: String,
        val askLoadTime: String, //装货时间
        val receiveAddressName: String, //目的地
        val receiveAddressDetail: String,
        val receiveLongitude: String,
        val receiveLatitude: String,
        val askUnloadTime: String,
        val quotationRemark: String,
        val freightProductName: String, //货品名称
        val freightProductTotalNum: String, //货品数量
        val freightProductUnit: String,
        val quoteCount: Int, //报价笔数
        val quoteAmount: String,
        val proposeAmount: String?
) {
    //货源状态名称，未知状态为空串
    fun enquiryStatusStr() = mapOf(
            INQUIRING.statusCode to INQUIRING.statusName,
            DEAL.statusCode to DEAL.statusName,
            OFF_SHELF.statusCode to OFF_SHELF.statusName
    ).getOrElse(enquiryStatus.toString(), { "" })


    /**
     * Uses the same code lookup as enquiryStatusStr, but an unknown status yields null instead of
     * an empty string, so callers must handle a missing color.
     */
    fun getStatusColor() =
            mapOf(
                    INQUIRING.statusCode to INQUIRING.color,
                    DEAL.statusCode to DEAL.color,
                    OFF_SHELF.statusCode to OFF_SHELF.color
            )[enquiryStatus.toString()]

    /**
     * Turns hyphen-joined province and city names into space-separated text, shortens autonomous
     * region names, then keeps at most 8 characters; e.g. 广东省-深圳市-南山区 becomes 广东 深圳 南山区 (9 chars)
     * and is cut to 广东 深圳 南山.
     */
    fun deliveryAddressNameStr() =
            deliveryAddressName
                    .replace("省-", " ")
                    .replace("市-", " ")
                    .replace("香港特别行政区", "香港")
                    .replace("澳门特别行政区", "澳门")
                    .replace("广西壮族自治区", "广西")
                    .replace("新疆维吾尔自治区", "新疆")
                    .replace("内蒙古自治区", "内蒙")
                    .replace("宁夏回族自治区", "宁夏")
                    .replace("西藏自治区", "西藏").run {
                        if (this.length > 8) {
                            this.substring(0, 8)
                        } else {
                            this
                        }
                    }

    /**
     * Applies the same shortening and 8-character cut as deliveryAddressNameStr to the destination
     * name.
     */
    fun receiveAddressNameStr() =
            receiveAddressName
                    .replace("省-", " ")
                    .replace("市-", " ")
                    .replace("香港特别行政区", "香港")
                    .replace("澳门特别行政区", "澳门")
                    .replace("广西壮族自治区", "广西")
                    .replace("新疆维吾尔自治区", "新疆")
                    .replace("内蒙古自治区", "内蒙")
                    .replace("宁夏回族自治区", "宁夏")
                    .replace("西藏自治区", "西藏").run {
                        if (this.length > 8) {
                            this.substring(0, 8)
                        } else {
                            this
                        }
                    }

    /**
     * Names longer than 4 characters keep their first 4 and gain an ellipsis, so a 5-character
     * name shows as 7 characters.
     */
    fun freightProductNameLess() =
            if (freightProductName.length > 4) {
                freightProductName.substring(0, 4) + "..."
            } else {
                freightProductName
            }

    /**
     * Null and empty amounts both show the placeholder; any other value is prefixed with ¥ as it
     * stands, without number formatting.
     */
    fun getProposeAmountShow() = if (proposeAmount.isNullOrEmpty()) "暂无" else "¥$proposeAmount"

}
