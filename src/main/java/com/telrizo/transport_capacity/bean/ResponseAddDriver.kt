/*
 * Holds the carrier id from the addDriver reply, which is declared non-null.
 */
package com.telrizo.transport_capacity.bean

data class ResponseAddDriver(
    var carrierId: String,

)
