/*
 * Pairs a waybill id with car and driver ids, each defaulting to empty.
 */
package com.telrizo.waybill_new

data class RequestSendCar(
   var baseWaybillId :String?="",
   var carId :String?="",
   var driverId :String?="",
)
