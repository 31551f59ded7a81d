package com.telrizo.waybill_new

// Resolves every model to the same item layout
internal class AddTypeLayoutInterface(private val layout: Int) : Function2<Any, Int, Int?> {
    /**
     * Model and position are ignored; every item gets this layout.
     */
    override fun invoke(model: Any, i: Int): Int? {
        return layout
    }
}
