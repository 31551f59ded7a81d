/*
 * A search bar built from an inflated layout: an input box, a clear icon and a search button. A
 * text watcher keeps the trimmed input in keywords and shows the clear icon only while that is
 * non-empty. The button hands keywords to onSearch, and the clear icon empties the box and then
 * calls onDelete.
 */
package com.telrizo.common.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.telrizo.common.R

class SearchView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val editText: EditText
    private val ivDelete: ImageView
    private val tvSearch: TextView
    /**
     * Refreshed by the watcher on every edit, so a search sends the trimmed current text.
     */
    private var keywords = ""
    private lateinit var onSearch: (keywords: String) -> Unit
    private lateinit var onDelete: () -> Unit

    init {
        val rootView = LayoutInflater.from(context).inflate(R.layout.layout_search_view, this)
        editText = rootView.findViewById(R.id.et_search)
        ivDelete = rootView.findViewById(R.id.iv_delete)
        tvSearch = rootView.findViewById(R.id.tv_search)
        // The hint comes from the hint_text XML attribute; the typed array is recycled once the
        // listeners are set.
        context.obtainStyledAttributes(attrs, R.styleable.search_view).apply {
            editText.hint = getString(R.styleable.search_view_hint_text)
            editText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    keywords = s.toString().trim()
                    if (keywords.isEmpty())
                        ivDelete.visibility = View.GONE
                    else
                        ivDelete.visibility = View.VISIBLE
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
            ivDelete.setOnClickListener {
                // Clearing the text fires the watcher, which empties keywords and hides the icon
                // before onDelete runs.
                editText.setText("")
                onDelete.invoke()
            }
            tvSearch.setOnClickListener { onSearch.invoke(keywords) }
            recycle()
        }
    }

    fun getEditTextView() = editText

    fun setEnable(enable: Boolean) {
        editText.isEnabled = enable
        tvSearch.isEnabled = enable
    }

    /**
     * Both callbacks are lateinit, so this must be called before either control is tapped; delete
     * defaults to doing nothing.
     */
    fun setOnSearch(block: (keywords: String) -> Unit, delete: () -> Unit = {}) {
        onSearch = block
        onDelete = delete
    }
}
