/*
 * Carries a single non-null waybill id for a confirmation request.
 */
package com.telrizo.waybill_new

data class RequestConfirmWaybill(
   var baseWaybillId :String
)
