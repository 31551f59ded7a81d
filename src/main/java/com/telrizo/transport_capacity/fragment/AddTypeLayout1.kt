/*
 * Returns the constructor's layout value for any arguments, ignoring both.
 */
package com.telrizo.transport_capacity.fragment

class AddTypeLayout1(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
