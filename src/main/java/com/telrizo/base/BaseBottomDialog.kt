/*
 * Places a dialog at the bottom of the screen at full screen width and gives it the dialogAnim
 * window animation. These values are set after BaseDialog.onCreate, so they replace its 80% width,
 * and they are set after initView and initData have already run.
 */
package com.telrizo.base

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import androidx.databinding.ViewDataBinding
import com.telrizo.util.screenWidth

abstract class BaseBottomDialog<VB : ViewDataBinding>(context: Context, themeResId: Int) : BaseDialog<VB>(context, themeResId) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val attributes = window?.attributes
        attributes?.gravity = Gravity.BOTTOM
        attributes?.width = screenWidth(context)
        attributes?.windowAnimations = R.style.dialogAnim
    }
}
