/*
 * Holds a nullable carrier id, phone and driver id in one data class.
 */
package com.telrizo.transport_capacity.bean

data class RequestAddDriver(
    var carrierId: String?,
    var telphone: String?,
    var driverId: String?,

)
