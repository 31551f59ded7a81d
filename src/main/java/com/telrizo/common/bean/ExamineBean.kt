/*
 * Holds seven string fields; Serializable lets Java object serialization write and read instances
 * whole.
 */
package com.telrizo.common.bean

import java.io.Serializable

data class ExamineBean(
    val title: String,
    val auditStatus: String,
    val sourceId: String,
    val businessId: String,
    val businessType: String,
    val creator: String,
    val createDate: String
) : Serializable
