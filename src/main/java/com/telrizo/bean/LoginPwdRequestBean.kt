package com.telrizo.bean

/**
 * 密码登录
 */
data class LoginPwdRequestBean(
    var supplierPhone: String,
    var supplierPassword: String,
)
