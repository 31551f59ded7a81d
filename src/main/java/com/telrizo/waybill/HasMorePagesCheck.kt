/*
 * Paging predicate that reports more pages while the fragment's current node page is below the
 * list's page count, so page 2 of 3 gives true and page 3 of 3 false.
 */
package com.telrizo.waybill

import com.drake.brv.BindingAdapter
import com.telrizo.common.bean.DataList
import com.telrizo.common.bean.WaybillNode

internal class HasMorePagesCheck(private val fragment: WaybillDetailFragment, private val list: DataList<WaybillNode>): (BindingAdapter) -> Boolean {
    override fun invoke(adapter: BindingAdapter): Boolean {
        return fragment.mWaybillNodePage < list.pageCount
    }
}
