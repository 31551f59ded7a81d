/*
 * Collects a quote typed into an edit field and hands it to the caller through the onConfirm and
 * onCancel callbacks. initView wires both buttons and adds a text watcher that trims the input as
 * it is typed. Touches outside the dialog do not cancel it.
 */
package com.telrizo.source_new.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import com.telrizo.base.BaseDialog
import com.telrizo.source_new.databinding.DialogQuoteNewBinding
import com.telrizo.util.shortToast

class QuoteDialogNew(
    context: Context,
    val onCancel: (QuoteDialogNew) -> Unit = {},
    val onConfirm: (QuoteDialogNew, String) -> Unit = { dialog, s -> },
) : BaseDialog<DialogQuoteNewBinding>(context) {

    override fun initView() {
        bind.tvConfirm.setOnClickListener {
            val s = bind.editQuote.text.toString()
            // Empty input shows a toast and keeps the dialog open without calling onConfirm.
            // Whitespace-only text is not empty, so it passes.
            if (s.isEmpty()) {
                "\u8bf7\u8f93\u5165\u62a5\u4ef7".shortToast(context)
                return@setOnClickListener
            }
            onConfirm(this, s)
        }
        bind.tvCancel.setOnClickListener {
            onCancel(this)
        }
        setCanceledOnTouchOutside(false)
        // Limits the quote to two decimal places, or to 8 characters when there is no decimal point
        bind.editQuote.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    val str = s.toString()
                    if (str.contains(".")) {
                        val indexOf = str.indexOf(".")
                        // Truncates when more than two characters follow the first dot. For
                        // "12.345", indexOf is 2 and the length is 6; 6 - 2 = 4 > 3, so
                        // substring(0, 5) gives "12.34".
                        if (str.length - indexOf > 3) {
                            // The watcher is removed while setText runs, because setText would
                            // otherwise call afterTextChanged again for the text it just wrote. It
                            // is added back after the cursor is moved to the end.
                            bind.editQuote.removeTextChangedListener(this)
                            val temp = str.substring(0, indexOf + 3)
                            bind.editQuote.setText(temp)
                            bind.editQuote.setSelection(temp.length)
                            bind.editQuote.addTextChangedListener(this)
                        }
                    } else {
                        // Input with no dot is capped at 8 characters, so "123456789" becomes
                        // "12345678".
                        if (str.length > 8) {
                            bind.editQuote.removeTextChangedListener(this)
                            val temp = str.substring(0, 8)
                            bind.editQuote.setText(temp)
                            bind.editQuote.setSelection(temp.length)
                            bind.editQuote.addTextChangedListener(this)
                        }
                    }
                }
            }
        })
    }

    override fun initData() {
    }
}
