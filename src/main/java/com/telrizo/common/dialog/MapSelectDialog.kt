/*
 * Shows a bottom list of names, one row per string in data. Tapping a name passes the dialog and
 * that name to onSelect. The list is built once in initView using the BRV setup and model binding.
 */
package com.telrizo.common.dialog

import android.content.Context
import android.widget.TextView
import com.drake.brv.addType
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.telrizo.base.BaseBottomDialog
import com.telrizo.common.R
import com.telrizo.common.databinding.DialogMapSelectBinding

class MapSelectDialog(
        context: Context,
        val data: ArrayList<String>,
        val onSelect: (dialog: MapSelectDialog, name: String) -> Unit
) : BaseBottomDialog<DialogMapSelectBinding>(context, com.telrizo.base.R.style.common_dialog) {

    override fun initView() {
        val rv = bind.rv
        rv.linear().setup() {
            addType<String>(R.layout.item_map_name)
            onBind {
                findView<TextView>(R.id.tv_map_name).text = getModel<String>()
            }
            // Only taps on the name text view fire onSelect. This code does not dismiss the
            // dialog, so the callback decides whether it closes.
            onClick(R.id.tv_map_name) {
                onSelect(this@MapSelectDialog, getModel<String>())
            }
        }.setModels(data)
    }

    override fun initData() {

    }
}
