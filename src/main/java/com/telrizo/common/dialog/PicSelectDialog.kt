/*
 * Shows a bottom dialog with up to three media actions, and each action appears only when its
 * callback was supplied. initView hides the row for any null callback. It wires each row's click
 * to call its callback with this dialog, and this code never dismisses the dialog itself.
 */
package com.telrizo.common.dialog

import android.content.Context
import android.view.View
import com.telrizo.base.BaseBottomDialog
import com.telrizo.common.databinding.LayoutPicTypeBinding

class PicSelectDialog(
        context: Context,
        private val takePic: ((dialog: PicSelectDialog) -> Unit)? = null,
        private val choosePic: ((dialog: PicSelectDialog) -> Unit)? = null,
        private val takeVideo: ((dialog: PicSelectDialog) -> Unit)? = null
) : BaseBottomDialog<LayoutPicTypeBinding>(context, com.telrizo.base.R.style.common_dialog) {

    override fun initView() {
        if (takeVideo == null) {
            bind.tvTakeVideo.visibility = View.GONE
        } else {
            bind.tvTakeVideo.visibility = View.VISIBLE
        }
        // The takePic callback controls the row named tvScanId, for both its visibility and its
        // click.
        if (takePic == null) {
            bind.tvScanId.visibility = View.GONE
        } else {
            bind.tvScanId.visibility = View.VISIBLE
        }
        if (choosePic == null) {
            bind.tvChooseFromPhone.visibility = View.GONE
        } else {
            bind.tvChooseFromPhone.visibility = View.VISIBLE
        }
        // The ?.invoke turns a tap into a no-op when the callback is null, though that row is
        // already hidden in that case.
        bind.tvScanId.setOnClickListener {
            takePic?.invoke(this)
        }
        bind.tvChooseFromPhone.setOnClickListener {
            choosePic?.invoke(this)
        }
        bind.tvTakeVideo.setOnClickListener {
            takeVideo?.invoke(this)
        }
    }

    override fun initData() {

    }
}
