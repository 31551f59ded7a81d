/*
 * Holds a carrier id that may be null and an invite phone number that must be set.
 */
package com.telrizo.transport_capacity.bean

data class RequestInviteBean(
    val carrierId: String?,
    val inviteTelphone: String,

)
