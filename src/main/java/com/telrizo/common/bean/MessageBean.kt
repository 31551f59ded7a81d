package com.telrizo.common.bean

/**
 * A message group with its count of unread messages and its newest message. messageGroupIds are
 * the group ids its list asks for (one value, comma separated, e.g. "2,3").
 */
data class MessageBean(
    val totalCount: Int,
    val messageGroupIds: String,
    val messageGroupName: String,
    val messageContent: String?,
    val createTime: String?,
)
