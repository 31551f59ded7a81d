/*
 * Describes one recorded step of a waybill: its name, content, times, string coordinates, optional
 * remark, and picture and video strings.
 */
package com.telrizo.common.bean

data class WaybillNode(
    val createTime: String,
    val id: String,
    val latitude: String,
    val longitude: String,
    val nodeName: String,
    val nodeContent:String,
    val remark: String?,
    val waybillId: String,
    val waybillNo: String,
    val detailTime: String,
    val pic: String,
    val video: String
    )
