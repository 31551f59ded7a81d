/*
 * Holds the business licence fields returned by the OCR call, all as non-null strings.
 */
package com.telrizo.authentication.bean

data class BusinessLicenseBean(
    val unitFullName: String,
    val creditCode: String,
    val registerMoney: String,
    val address: String,
    val legalPersonName: String,
    val setDate: String,
    val period: String
)
