/*
 * Shows a bottom dialog listing fixed volume choices from 10 to 60 as strings, and tapping a row
 * passes the dialog and the chosen string to onSelect, which has to dismiss the dialog itself
 * because nothing here does.
 */
package com.telrizo.transport_capacity.dialog

import android.content.Context
import android.widget.TextView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.telrizo.base.BaseBottomDialog
import com.telrizo.transport_capacity.R
import com.telrizo.transport_capacity.databinding.DialogCanBodyVolumeBinding

class CanBodyVolumeDialog(context: Context, val onSelect: (dialog: CanBodyVolumeDialog, item: String) -> Unit) :
    BaseBottomDialog<DialogCanBodyVolumeBinding>(context, com.telrizo.base.R.style.common_dialog) {

    override fun initView() {

        bind.rv.linear().setup {
            addType<String>(R.layout.item_can_body_volume)
            // Each model is the raw volume string, shown without a unit.
            onBind {
                findView<TextView>(R.id.tv_volume).text = getModel<String>()

            }

            onClick(R.id.tv_volume) {
                onSelect.invoke(this@CanBodyVolumeDialog, getModel<String>())
            }
        }.models = arrayListOf("10", "20", "30", "40", "50", "60")
    }

    override fun initData() {
    }

}
