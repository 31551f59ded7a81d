package com.telrizo.common.bean

/**
 * One page of a paged list.
 */
data class DataList<T>(
    val dataList: MutableList<T>?,
    val totalCount: Int,
    val pageCount: Int,
)
