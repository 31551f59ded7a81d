/*
 * Immutable holder of four strings, each nullable, so readers must null-check.
 */
package com.telrizo.common.bean

data class FaceUserInfo(
    val name: String?,
    val idNo: String?,
    val sourcePhotoStr: String?,
    val mobile: String?
)
