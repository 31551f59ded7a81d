package com.telrizo.common.bean

/**
 * An SMS code to check against the phone it was sent to.
 */
data class VerifyCodeBean(
    val phone: String,
    val code: String,
)
