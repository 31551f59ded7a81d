/*
 * Bottom dialog whose init hooks are empty; setData passes districts to the picker view, then
 * shows the dialog.
 */
package com.telrizo.authentication.dialog

import android.content.Context
import com.telrizo.authentication.databinding.DialogAreaBinding
import com.telrizo.base.BaseBottomDialog
import com.telrizo.common.bean.DistrictX

class AreaDialog(context: Context) : BaseBottomDialog<DialogAreaBinding>(context, com.telrizo.base.R.style.common_dialog) {
    override fun initView() {
    }

    override fun initData() {
    }
    public fun setData(districtXs: List<DistrictX>, onSelected: (province: DistrictX, city: DistrictX, county: DistrictX) -> Unit) {
        // The non-null assertions throw if the picker reports any null level.
        bind.cityPicker.setData(districtXs) { p, c, a -> onSelected(p!!, c!!, a!!) }
        show()
    }
}
