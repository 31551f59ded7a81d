/*
 * Carries a phone and password pair as mutable, value-compared data.
 */
package com.telrizo.bean

data class ChangePwdRequestBean(
    var phone: String,
    var password: String,
)
