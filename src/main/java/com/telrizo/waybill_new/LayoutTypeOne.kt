/*
 * Returns the one fixed layout given, whatever model and position arrive.
 */
package com.telrizo.waybill_new

class LayoutTypeOne(val layout:Int) : Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int=layout
}
