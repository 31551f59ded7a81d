/*
 * Immutable holder of six strings; only bizSeqNo may be null.
 */
package com.telrizo.common.bean

data class FaceInfo(
    val bizSeqNo: String?,
    val agreementNo: String,
    val faceId: String,
    val openApiNonce: String,
    val userId: String,
    val userSign: String
)
