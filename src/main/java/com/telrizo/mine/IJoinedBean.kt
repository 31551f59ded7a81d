/*
 * One supplier row for the joined list. supplierType is a code mapped to a label.
 */
package com.telrizo.mine

data class IJoinedBean(
    val createTime: String,
    val supplierName: String,
    val supplierPhone: String,
    val supplierType: String
)
