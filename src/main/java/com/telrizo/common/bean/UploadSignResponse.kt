/*
 * Wraps a single required, read-only image URL string.
 */
package com.telrizo.common.bean

data class UploadSignResponse(
    val imgUrl: String
)
