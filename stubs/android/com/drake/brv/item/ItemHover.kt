// Stand-in for BRV's ItemHover model interface (com.drake.brv.item); BRV is not served by any Maven registry.
package com.drake.brv.item

interface ItemHover {
    /** Whether the item sticks to the top of the list while scrolling. */
    var itemHover: Boolean
}
