/*
 * Every call returns the stored layout, whatever the model or position.
 */
package com.telrizo.waybill_new

internal class AddTypeLayoutNull(private val layout : Int) : Function2<Any, Int, Int?> {
    override fun invoke(model: Any, i: Int): Int = layout
}
