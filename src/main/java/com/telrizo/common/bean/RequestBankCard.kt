/*
 * Holds bank card details to send; each field is nullable but starts as an empty string.
 */
package com.telrizo.common.bean

data class RequestBankCard(
    var accountCardPic: String? = "",
    var accountNumber: String? = "",
    var accountBank: String? = "",
    var accountName: String? = "",
    var accountPhone: String? = "",
    var accountIdCard : String? = ""
)
