/*
 * Holds one page of enquiry records with its paging counts.
 */
package com.telrizo.source_new.bean

data class SourceBeanPack(val page: Int,
                         val pageSize: Int,
                         var dataList: List<SourceBean>,
                         val totalCount: Int,
                         val pageCount: Int
)
