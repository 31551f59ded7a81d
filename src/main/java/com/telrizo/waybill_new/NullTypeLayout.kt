package com.telrizo.waybill_new

// Resolves every matched model to the same item layout
class NullTypeLayout(private val layout: Int) : (Any, Int) -> Int {
    /**
     * Model and position are ignored; the layout id is fixed at construction.
     */
    override fun invoke(model: Any, position: Int): Int {
        return this.layout
    }
}
