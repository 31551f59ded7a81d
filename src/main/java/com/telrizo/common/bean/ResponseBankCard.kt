/*
 * Carries a bank card record with its id, supplier id and default flag, and can pass through Java
 * serialization.
 */
package com.telrizo.common.bean

import java.io.Serializable

data class ResponseBankCard(
    var accountBank: String,
    var accountCardPic: String,
    var accountIdCard: String,
    var accountName: String,
    var accountNumber: String,
    var accountPhone: String,
    var id: String,
    var isDefault: Boolean,
    var supplierId: String
) : Serializable
