/*
 * Maps every model and position to the single stored layout id.
 */
package com.telrizo.waybill_new

class LayoutTypeTwo(val layout:Int) : Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int=layout
}
