/*
 * Shows a loading dialog with optional text, sized in onCreate to a square 40% of the screen width
 * (1080 px wide gives 432 x 432). Show and dismiss check the owning activity, so the dialog is not
 * shown twice or over a finishing activity.
 */
package com.telrizo.base.dialog

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.telrizo.base.BaseDialog
import com.telrizo.base.R
import com.telrizo.base.databinding.DialogLoadingBinding
import com.telrizo.util.screenWidth

class LoadingDialog(
    val activity: Activity,
    val text: String?,
    style: Int = R.style.common_dialog
) : BaseDialog<DialogLoadingBinding>(activity, style) {

    /**
     * Wait before a normal dismiss. Even at 0, the dismiss is posted to run later on the looper.
     */
    private var DELAY_TIME = 0L
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bind.root)
        window?.attributes?.apply {
            width = (screenWidth(context) * 0.4).toInt()
            height = (screenWidth(context) * 0.4).toInt()
        }
        initView()
        initData()
    }

    override fun show() {
        if (!isShowing && !activity.isFinishing) {
            super.show()
        }
    }

    override fun dismiss() {
        // A finishing activity dismisses at once, so the window is removed before teardown.
        if (activity.isFinishing) {
            if (isShowing) {
                super.dismiss()
            }
            return
        }
        val handler = Handler(Looper.myLooper()!!)
        handler.postDelayed({
            // Checked again because the activity may be destroyed or the dialog closed during the
            // wait.
            if (isShowing && !activity.isDestroyed) {
                super.dismiss()
            }
        }, DELAY_TIME)
    }

    override fun initView() {
        setCanceledOnTouchOutside(false)
        bind.apply {
            tvText.text = text

        }
    }

    override fun initData() {

    }
}
