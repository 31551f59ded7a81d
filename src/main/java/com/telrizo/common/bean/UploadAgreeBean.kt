/*
 * Pairs a waybill id with an integer platform type; both are required and mutable.
 */
package com.telrizo.common.bean

data class UploadAgreeBean(
    var waybillId: String,
    var platformType: Int
)
