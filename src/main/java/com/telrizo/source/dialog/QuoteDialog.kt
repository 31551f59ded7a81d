/*
 * Shows a quote-entry dialog: the confirm button passes the typed text to onConfirm and the cancel
 * button calls onCancel, and neither listener closes the dialog itself. A TextWatcher trims the
 * input after every edit, so the text handed to onConfirm is already within the length limits.
 * Touches outside the dialog do not cancel it.
 */
package com.telrizo.source.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import com.telrizo.base.BaseDialog
import com.telrizo.source.databinding.DialogQuoteBinding
import com.telrizo.util.shortToast

class QuoteDialog(
    context: Context,
    val onCancel: (dialog: QuoteDialog) -> Unit = {},
    val onConfirm: (dialog: QuoteDialog, content: String) -> Unit = { _, _ -> }
) :
    BaseDialog<DialogQuoteBinding>(context) {

    override fun initView() {

        bind.tvConfirm.setOnClickListener {
            val quote = bind.editQuote.text.toString()
            // Only empty text is rejected: a toast is shown and onConfirm is not called.
            if (quote.isEmpty()) {
                "请输入报价".shortToast(context)
                return@setOnClickListener
            }
            onConfirm.invoke(this, quote)

        }
        bind.tvCancel.setOnClickListener {
            onCancel.invoke(this)
        }
        setCanceledOnTouchOutside(false)
        // Keep at most two decimal places, or at most eight digits when there is no decimal point
        bind.editQuote.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    val num = s.toString()
                    val tempWatcher = this
                    val editText = bind.editQuote
                    if (num.contains(".")) {
                        val dotIndex = num.indexOf(".")
                        // num.length - dotIndex counts the dot plus the digits after it; for
                        // "12.345", dotIndex is 2 and length is 6, so 4 > 3 and the text is cut to
                        // substring(0, 5) = "12.34".
                        if (num.length - dotIndex > 3) {
                            // The watcher is detached before setText so the rewrite does not
                            // re-enter afterTextChanged, then reattached; setSelection puts the
                            // cursor after the trimmed text.
                            editText.removeTextChangedListener(tempWatcher)
                            val newstr = num.substring(0, dotIndex + 3)
                            bind.editQuote.setText(newstr)
                            bind.editQuote.setSelection(newstr.length)
                            editText.addTextChangedListener(tempWatcher)
                        }
                    } else {
                        // Without a dot, "123456789" (9 chars) becomes "12345678"; pasted text
                        // longer than the limit is cut the same way.
                        if (num.length > 8) {
                            editText.removeTextChangedListener(tempWatcher)
                            val newstr = num.substring(0, 8)
                            bind.editQuote.setText(newstr)
                            bind.editQuote.setSelection(newstr.length)
                            editText.addTextChangedListener(tempWatcher)
                        }
                    }
                }
            }
        })
    }

    override fun initData() {

    }
}
