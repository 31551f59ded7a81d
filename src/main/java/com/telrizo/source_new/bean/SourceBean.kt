/*
 * Holds one freight enquiry record and turns its raw fields into display text. The status is
 * matched by its string form against the EnquiryStatus entries, and an unknown code gives an empty
 * label and a null color. Addresses are shortened by dropping the province and city separators and
 * long region names. The goods name and suggested price fall back when a value is missing.
 */
package com.telrizo.source_new.bean

import com.telrizo.source_new.bean.EnquiryStatus.FINISHED
import com.telrizo.source_new.bean.EnquiryStatus.INQUIRING

data class SourceBean(
    val id: String,
    val finishTime: String,
    val status: Int,
    val truckType: String,
    val truckLength: String,
    val deliveryAddress: String?,
    val deliveryAddressDetail: String,
    val deliveryLongitude: String,
    val deliveryLatitude: String,
    val askLoadTime: String,
    val receiveAddress: String?,
    val receiveAddressDetail: String,
    val receiveLongitude: String,
    val receiveLatitude: String,
    val askUnloadTime: String,
    val quotationRemark: String,
    val goodsName: String?,
    val goodsTotalNum: String,
    val valuationName: String,
    val quoteCount: Int,
    val quoteAmount: String,
    val proposeAmount: String?
)  {
    //询价状态
    fun enquiryStatusStr(): String =
        mapOf(INQUIRING.statusCode to INQUIRING.statusName,
            FINISHED.statusCode to FINISHED.statusName)[status.toString()] ?: ""
    //询价状态颜色
    fun getStatusColor(): Int? = mapOf(INQUIRING.statusCode to INQUIRING.color,
        FINISHED.statusCode to FINISHED.color)[status.toString()]
    //出发地名称
    fun deliveryAddressNameStr(): String =
        this.deliveryAddress
            ?.replace("省-", " ")?.replace("市-", " ")
            ?.replace("香港特别行政区", "香港")
            ?.replace("澳门特别行政区", "澳门")
            ?.replace("广西壮族自治区", "广西")
            ?.replace("新疆维吾尔自治区", "新疆")
            ?.replace("内蒙古自治区", "内蒙")
            ?.replace("宁夏回族自治区", "宁夏")
            ?.replace("西藏自治区", "西藏")
            ?.let {
                // Cuts to 8 characters after the replacements, so "广东省-深圳市-南山区" becomes "广东 深圳
                // 南山区" (9 characters) and shows as "广东 深圳 南山".
                if (it.length > 8) {
                    it.substring(0, 8) + ""
                } else {
                    it
                }
            } ?:""
    //目的地名称
    fun receiveAddressNameStr(): String =
        this.receiveAddress
            ?.replace("省-", " ")?.replace("市-", " ")
            ?.replace("香港特别行政区", "香港")
            ?.replace("澳门特别行政区", "澳门")
            ?.replace("广西壮族自治区", "广西")
            ?.replace("新疆维吾尔自治区", "新疆")
            ?.replace("内蒙古自治区", "内蒙")
            ?.replace("宁夏回族自治区", "宁夏")
            ?.replace("西藏自治区", "西藏")
            ?.let {
                // Same 8-character cut as the origin name, and a null address gives an empty
                // string.
                if (it.length > 8) {
                    it.substring(0, 8) + ""
                } else {
                    it
                }
            } ?:""
    //货品名称简单
    fun freightProductNameLess(): String =
        this.goodsName?.let {
            // Returns from the whole function, so an empty name gives an empty string.
            if(it.isEmpty()){
                return ""
            }
            // Names over 4 characters keep the first 4 plus "...", so a 6-character name shows 4.
            if (it.length > 4) {
                it.substring(0, 4) + "..."
            } else {
                it
            }
        } ?:""
    //建议价展示
    fun getProposeAmountShow(): String =
        this.proposeAmount?.let {
            // A null or empty amount both show "暂无", and anything else gets a yuan sign in front.
            if(it.isNullOrEmpty()){
                "暂无"
            }else{
                "¥${proposeAmount}"
            }
        } ?: "暂无"
}
