/*
 * Always yields the stored layout id, whatever receiver and position are passed in.
 */
package com.telrizo.waybill

class WaybillDetailAddType2(val layout:Int) : Function2<@ParameterName(name = "\$this\$null") Any, @ParameterName(name = "position") Int, Int> {
    override fun invoke(receiver: Any, index: Int): Int {
        return layout
    }

}
