package com.telrizo.common

import android.view.View

/**
 * A click listener that drops clicks coming within 1 s of the last one it passed on.
 */
abstract class OnMultiClickListener : View.OnClickListener {
    private var lastClickTime = 0L

    abstract fun onMultiClick(v: View?)

    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now
            onMultiClick(v)
        }
    }

    companion object {
        private const val MIN_CLICK_DELAY_TIME = 1000L
    }
}
