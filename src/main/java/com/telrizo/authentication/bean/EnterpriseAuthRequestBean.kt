/*
 * Holds an enterprise's registration, licence, legal-person and contact details as plain text
 * fields, with no logic of its own.
 */
package com.telrizo.authentication.bean

/**
 * All 23 properties are mutable nullable Strings with defaults, so an instance can be built empty
 * and filled field by field; dates, amounts and region codes are kept as text too.
 */
data class EnterpriseAuthRequestBean(
    var id: String? = "",
    var address: String? = "",
    var businessLicense: String? = "",
    var businessLicenseValidDate: String? = "",
    var cityCode: String? = "",
    var contactPersonName: String? = "",
    var contactPersonPhone: String? = "",
    var creditCode: String? = "",
    var districtCode: String? = "",
    var legalPersonIdCard: String? = "",
    var legalPersonIdCardBack: String? = "",
    var legalPersonIdCardFront: String? = "",
    var legalPersonIdCardValidOver: String? = "",
    var legalPersonIdCardValidStart: String? = "",
    var legalPersonName: String? = "",
    var provinceCode: String? = "",
    var registerDate: String? = "",
    var registerMoney: String? = "",
    var roadTranLicenseNo: String? = "",
    var roadTranLicensePic: String? = "",
    var roadTranLicenseValidDate: String? = "",
    var unitFullName: String? = "",
    var legalPersonPhone: String? = ""
)
