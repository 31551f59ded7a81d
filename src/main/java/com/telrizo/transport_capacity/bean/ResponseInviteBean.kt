/*
 * Wraps a single carrier id, which may be null.
 */
package com.telrizo.transport_capacity.bean

data class ResponseInviteBean(
    val carrierId: String?
)
