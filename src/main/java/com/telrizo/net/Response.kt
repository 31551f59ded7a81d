package com.telrizo.net

/**
 * The envelope every API answer comes in: 200 carries data, other codes a message.
 */
data class Response<out T>(
    val code: Int,
    val msg: String,
    val data: T,
)
