/*
 * Shows text collapsed to a set number of lines, with a tappable row that expands it and collapses
 * it again. setText and setContentTextStyle first show the text uncapped, then count its lines
 * after layout. Only when the count exceeds mMaxLine do they show the toggle label and arrow in
 * the collapsed state and cap the lines. Tapping the row flips mIsExpansion and switches the
 * label, its colour, the arrow and the line cap together.
 */
package com.telrizo.common.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.telrizo.common.R

class ExpandableTextView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private var mMaxLine = 2
    /**
     * false means collapsed. The posted check resets it to false each time it collapses long text,
     * so the first tap after that expands.
     */
    private var mIsExpansion = false
    private var mContent: CharSequence? = null

    private var mContentTextView: TextView
    private var mExpansionButton: TextView
    private var mIndicator: ImageView

    /**
     * The whole row takes the clicks, not the label or arrow alone.
     */
    private var mLlExpand: RelativeLayout

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_expandable, this)
        mContentTextView = findViewById(R.id.tv_content)
        mExpansionButton = findViewById(R.id.tv_expansion)
        mIndicator = findViewById(R.id.iv_indicator)
        mLlExpand = findViewById(R.id.ll_expand)
        mLlExpand.setOnClickListener { toggleExpansionStatus() }
        mExpansionButton.visibility = View.GONE
        mIndicator.visibility = View.GONE
    }

    private fun toggleExpansionStatus() {
        mIsExpansion = !mIsExpansion
        if (mIsExpansion) {
            mExpansionButton.text = "收起全文"
            mContentTextView.maxLines = Integer.MAX_VALUE
            mExpansionButton.setTextColor(Color.parseColor("#F75C3D"))
            mIndicator.setImageResource(R.drawable.ic_orange_up)
        } else {
            mExpansionButton.text = "展开全文"
            mIndicator.setImageResource(R.drawable.ic_down_blue)
            mExpansionButton.setTextColor(Color.parseColor("#0C7CC1"))
            mContentTextView.maxLines = mMaxLine
        }
    }

    fun setMaxLine(line: Int) {
        mMaxLine = line
        // Re-applies the stored content so the line check runs against the new limit. After
        // setContentTextStyle, this goes through setText, so the bold span is not reapplied, while
        // the 14sp size stays.
        setText(mContent)
    }

    fun setText(content: CharSequence?) {
        mContent = content
        mContentTextView.visibility = View.VISIBLE
        // Every call starts visible and uncapped; the posted check below decides whether to
        // collapse.
        mContentTextView.maxLines = Integer.MAX_VALUE
        mContentTextView.text = mContent
        // lineCount comes from the TextView's current layout, so this check is posted to run
        // once the view has been laid out.
        mContentTextView.post {
            if (mContentTextView.lineCount > mMaxLine) {
                mExpansionButton.visibility = View.VISIBLE
                mIndicator.visibility = View.VISIBLE
                mExpansionButton.text = "展开全文"
                mExpansionButton.setTextColor(Color.parseColor("#0C7CC1"))
                mIndicator.setImageResource(R.drawable.ic_down_blue)
                mContentTextView.maxLines = mMaxLine
                // New long text always starts collapsed, even if the previous text was expanded.
                mIsExpansion = false
            } else {
                // Text that fits gets no toggle: the label and arrow are hidden and the lines stay
                // uncapped.
                mExpansionButton.visibility = View.GONE
                mIndicator.visibility = View.GONE
            }
        }
    }

    /**
     * Same flow as setText, but the whole text is shown bold at 14sp. mContent keeps the content
     * as passed, without the bold span.
     */
    fun setContentTextStyle(content: CharSequence?) {
        mContent = content
        mContentTextView.visibility = View.VISIBLE
        mContentTextView.maxLines = Integer.MAX_VALUE
        var spannableString = SpannableString(mContent)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mContentTextView.text = spannableString
        mContentTextView.textSize=14f
        mContentTextView.post {
            if (mContentTextView.lineCount > mMaxLine) {
                mExpansionButton.visibility = View.VISIBLE
                mIndicator.visibility = View.VISIBLE
                mExpansionButton.text = "展开全文"
                mExpansionButton.setTextColor(Color.parseColor("#0C7CC1"))
                mIndicator.setImageResource(R.drawable.ic_down_blue)
                mContentTextView.maxLines = mMaxLine
                mIsExpansion = false
            } else {
                mExpansionButton.visibility = View.GONE
                mIndicator.visibility = View.GONE
            }
        }
    }

}
