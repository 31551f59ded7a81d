package com.telrizo.common.bean

/**
 * The version the server asks for, compared with the installed one at start-up.
 */
data class VersionBean(
    val version: String,
)
