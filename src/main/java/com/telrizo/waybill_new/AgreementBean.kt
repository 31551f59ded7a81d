/*
 * Immutable agreement data; only the two URL fields are typed, as nullable strings.
 */
package com.telrizo.waybill_new

data class AgreementBean(
    val approverMobile: Any,
    val approverName: Any,
    val contractDownloadUrl: String?,
    val contractId: Any,
    val contractUrl: String?,
    val requestId: Any
)
