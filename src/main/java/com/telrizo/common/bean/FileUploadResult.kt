/*
 * Immutable holder of five non-null strings; fileSize is text, so arithmetic needs parsing.
 */
package com.telrizo.common.bean

data class FileUploadResult(
    val ossId: String,
    val url: String,
    val fileName: String,
    val fileSuffix: String,
    val fileSize: String,
)
