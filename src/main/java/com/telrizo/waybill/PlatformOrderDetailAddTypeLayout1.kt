/*
 * Function that ignores both arguments and always returns its stored layout.
 */
package com.telrizo.waybill

class PlatformOrderDetailAddTypeLayout1(private val layout: Int) :
    Function2<Any, Int, Int> {
    override operator fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
