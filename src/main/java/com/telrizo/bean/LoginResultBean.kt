/*
 * Holds a nullable token plus three integer type and flag fields.
 */
package com.telrizo.bean

data class LoginResultBean(
    var token: String?,
    var supplierType: Int,
    var businessType: Int,
    var passwordResetFlag: Int
)
