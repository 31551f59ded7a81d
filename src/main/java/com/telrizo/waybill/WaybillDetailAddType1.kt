/*
 * Returns the layout given at construction for every call, ignoring both the receiver and the
 * position.
 */
package com.telrizo.waybill

class WaybillDetailAddType1(val layout:Int) : Function2<@ParameterName(name = "\$this\$addInterfaceType") Any, @ParameterName(name = "position") Int, Int> {
    override fun invoke(receiver: Any, index: Int): Int {
        return layout
    }

}
