package com.telrizo.bean

/**
 * 登录
 */

data class LoginRequestBean(
    var phoneCode: String,
    var supplierPhone: String,
)
