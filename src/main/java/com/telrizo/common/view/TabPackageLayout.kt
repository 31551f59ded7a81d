/*
 * Frame layout that blocks all touches to itself and its children until setEnable(true) is called;
 * it starts blocked.
 */
package com.telrizo.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class TabPackageLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    private var canClickable: Boolean = false

    fun setEnable(canClickable: Boolean) {
        this.canClickable = canClickable
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Returning false without dispatching leaves the event unconsumed, so children never see
        // it.
        return if (canClickable) super.dispatchTouchEvent(ev) else false
    }
}
