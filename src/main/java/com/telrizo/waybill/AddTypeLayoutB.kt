/*
 * Item-type selector that returns its fixed layout, whatever the model or index.
 */
package com.telrizo.waybill

internal class AddTypeLayoutB(private val layout: Int): (Any, Int) -> Int {
    override fun invoke(model: Any, index: Int): Int {
        return layout
    }
}
