/*
 * Holds one message record with its content, group and author fields; only readFlag can change
 * after construction.
 */
package com.telrizo.common.bean

/**
 * Equality and hashCode include readFlag, so changing it changes the hash.
 */
data class MessageDetailBean(
    val createTime: String,
    val createUserId: String,
    val createUserName: String,
    val id: String,
    val messageBusinessId: String,
    val messageContent: String,
    val messageGroupId: Int,
    val messageGroupIds: String,
    val messageTitle: String,
    var readFlag: Int,
    val updateTime: String,
    val updateUserId: String,
    val updateUserName: String,
    val userId: String,
    val userType: String
)
