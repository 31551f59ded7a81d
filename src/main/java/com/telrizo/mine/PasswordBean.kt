/*
 * Request or response body holding a single password string.
 */
package com.telrizo.mine

data class PasswordBean(
    val password: String
)
