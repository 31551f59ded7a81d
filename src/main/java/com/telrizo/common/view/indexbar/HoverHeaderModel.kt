/*
 * List header model that always reports itself hovering and ignores assignments.
 */
package com.telrizo.common.view.indexbar

import com.drake.brv.item.ItemHover

data class HoverHeaderModel(
    var header: String
) : ItemHover {
    override var itemHover: Boolean
        get() = true
        set(value) {}
}
