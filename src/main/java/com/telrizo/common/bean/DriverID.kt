package com.telrizo.common.bean

/**
 * 行驶证 正面
 * @param truckType 车辆类型
 * @param ownerName 所有人
 * @param vin 车辆识别代号
 * @param plateNo 车牌号
 * @param seal 车辆注册章
 */
data class DriverID(
    val truckType: String,
    val ownerName: String,
    val vin: String,
    val plateNo: String,
    val seal: String,
    val useCharacter: String,
    val registerDate: String,
    val issueDate: String,
    val totalTractionMass: String,
    val approvedLoadWeight: String,
    val validDate: String,
    val scrapDate: String,
    val carLicenseNo: String,
    val record: String,
    val tankVolume: String,
    val curbWeight: String,
    val totalMass: String,
    val loadQuality: String,
    val carLength: String,
    val carWidth: String,
    val carHeight: String
)
