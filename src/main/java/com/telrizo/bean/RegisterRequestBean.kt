/*
 * Carries a phone, a phone code and a password, all required non-null strings.
 */
package com.telrizo.bean

data class RegisterRequestBean(
    var supplierPhone: String,
    var phoneCode: String,
    var supplierPassword: String,
)
