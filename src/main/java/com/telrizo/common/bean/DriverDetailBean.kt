/*
 * Carries one driver's record as a single mutable data class of personal, ID card, driving licence
 * and qualification fields plus a numeric status.
 */
package com.telrizo.common.bean

/**
 * All 26 properties are nullable vars with defaults: every string starts empty and status starts
 * at 1. A no-argument instance can therefore be built, and equals and copy cover every field.
 */
data class DriverDetailBean(
    var disableReason: String? = "",
    var driverName: String? = "",
    var driverNature: String? = "",
    var driverPhone: String? = "",
    var drivingLicenseBack: String? = "",
    var drivingLicenseCarType: String? = "",
    var drivingLicenseFront: String? = "",
    var drivingLicenseNo: String? = "",
    var drivingLicenseValidOver: String? = "",
    var drivingLicenseValidStart: String? = "",
    var id: String? = "",
    var idCardBack: String? = "",
    var idCardFront: String? = "",
    var idCardNo: String? = "",
    var idCardValidOver: String? = "",
    var idCardValidStart: String? = "",
    var qualificationNo: String? = "",
    var qualificationPic: String? = "",
    var qualificationType: String? = "",
    var qualificationValidOver: String? = "",
    var qualificationValidStart: String? = "",
    var status: Int? = 1,
    var trueName: String? = "",
    var qualificationTypeLabel: String? = "",
    var licenceIssuingAuthority: String? = "", //发证机关
    var qualificationDistrictCode: String? = ""
)
