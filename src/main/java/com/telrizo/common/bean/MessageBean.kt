package com.telrizo.common.bean

/**
 * A message group with its count of unread messages.
 */
data class MessageBean(
    val totalCount: Int,
)
