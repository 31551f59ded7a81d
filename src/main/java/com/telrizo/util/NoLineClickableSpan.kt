/*
 * Abstract clickable text span that keeps the link colour but draws without underline; subclasses
 * supply onClick.
 */
package com.telrizo.util

import android.text.TextPaint
import android.text.style.ClickableSpan

abstract class NoLineClickableSpan : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.color = ds.linkColor
        ds.isUnderlineText = false
    }
}
