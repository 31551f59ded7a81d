/*
 * The reply type of both the addNewCar and updateCar calls, with three text fields.
 */
package com.telrizo.transport_capacity.bean

data class ResponseAddCarBean(
    val createUserName: String,
    val vehicleNumber: String,
    val owner: String,
)
