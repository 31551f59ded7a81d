/*
 * Holds an account number and bank as mutable, nullable strings.
 */
package com.telrizo.mine

/**
 * Both fields default to empty strings, so BankCard() needs no arguments.
 */
data class BankCard(
    var accountNumber:String? = "",
    var accountBank:String? = ""
)
