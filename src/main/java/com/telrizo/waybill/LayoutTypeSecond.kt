/*
 * Always returns the layout given at construction, ignoring both arguments.
 */
package com.telrizo.waybill

class LayoutTypeSecond(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
