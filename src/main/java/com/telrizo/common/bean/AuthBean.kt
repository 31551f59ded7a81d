/*
 * Holds identity-card details as read-only values, and every field may be null.
 */
package com.telrizo.common.bean

data class AuthBean(val trueName: String?, val idCardNo: String?, val address: String?, val idCardValidStart: String?, val idCardValidOver: String?)
