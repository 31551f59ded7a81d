/*
 * Immutable record: two nullable String URL fields, four fields typed Any.
 */
package com.telrizo.waybill

data class AgreementBean(
    val approverMobile: Any,
    val approverName: Any,
    val contractDownloadUrl: String?,
    val contractId: Any,
    val contractUrl: String?,
    val requestId: Any
)
