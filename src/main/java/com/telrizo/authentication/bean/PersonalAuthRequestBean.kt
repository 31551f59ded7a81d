/*
 * Holds identity-verification form input as mutable nullable strings, each defaulting to empty, so
 * fields can be filled one at a time.
 */
package com.telrizo.authentication.bean

data class PersonalAuthRequestBean(
    var id: String? = "",
    var trueName: String? = "",
    var phone: String? = "",
    var idCard: String? = "",
    var idCardFront: String? = "",
    var idCardBack: String? = "",
    var idCardValidStart: String? = "",
    var idCardValidOver: String? = "",
    var address: String? = "",
    var provinceCode: String? = "",
    var cityCode: String? = "",
    var districtCode: String? = ""
)
