/*
 * Wraps one page of SourceBean results with paging counts; dataList can be reassigned.
 */
package com.telrizo.source.bean

data class SourceBeanPack(
        val page: Int,
        val pageSize: Int,
        var dataList: List<SourceBean>,
        val totalCount: Int,
        val pageCount: Int
)
