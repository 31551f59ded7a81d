/*
 * id and isSelect are var, so they can change after construction, altering equals and hashCode.
 */
package com.telrizo.common.bean

data class GoodsTypeBean(
    var id: String,
    val freightProductCategoryName: String,
    val freightProductCategoryCode: String,
    var isSelect: Boolean
)
