/*
 * Layout selector that returns the same layout id for every model and position.
 */
package com.telrizo.waybill_new

class WaybillLayoutType2(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(receiver: Any, position: Int) = layout
}
