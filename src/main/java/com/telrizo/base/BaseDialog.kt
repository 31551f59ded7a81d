/*
 * Base for dialogs that take their layout from a data-binding class named as the first type
 * argument. onCreate sets the binding root as the content view and sizes the window. It then calls
 * initView and initData in that order. show and dismiss only act when the showing state would
 * change, and they print platform exceptions instead of throwing them.
 */
package com.telrizo.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import com.telrizo.util.screenWidth
import java.lang.reflect.ParameterizedType

abstract class BaseDialog<VB : ViewDataBinding>(context: Context, themeResId: Int = R.style.common_dialog) :
    Dialog(context, themeResId) {

    /**
     * Reads type argument 0 from the concrete class's direct generic superclass and calls that
     * binding's static inflate(LayoutInflater); the receiver passed to invoke is ignored for a
     * static method. Subclasses of BaseBottomDialog also work, because its own type argument is
     * passed through in the same position.
     */
    val bind: VB by lazy {
        (this::class.java.genericSuperclass as ParameterizedType).actualTypeArguments[0].let { clz ->
            (clz as Class<*>).getDeclaredMethod("inflate", LayoutInflater::class.java).invoke(
                this,
                this.layoutInflater
            ) as VB
        }
    }

    abstract fun initView()
    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bind.root)
        val attributes = window?.attributes
        // Example: on a screen 1080 px wide, the window width becomes 864.
        attributes?.width = (screenWidth(context) * 0.8).toInt()
        // Both run after setContentView, so they can use the bound views.
        initView()
        initData()
    }

    override fun show() {
        try {
            // The isShowing check makes repeated calls harmless, and any exception from the
            // platform call is printed rather than propagated.
            if (!isShowing) {
                super.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun dismiss() {
        try {
            if (isShowing) {
                super.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
