package com.telrizo.common

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A label whose leading "*" (a required field) shows in red.
 */
class AsteriskTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    override fun setText(text: CharSequence?, type: BufferType?) {
        if (text != null && text.startsWith("*")) {
            val spannable = SpannableString(text)
            spannable.setSpan(ForegroundColorSpan(Color.parseColor("#F75C3D")), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            super.setText(spannable, BufferType.SPANNABLE)
        } else {
            super.setText(text, type)
        }
    }
}
