/*
 * For a plate-color pick, it closes the dialog and keeps the whole CommonDictBean in
 * mPlateColorDict. It also shows the entry's dictLabel in a recolored tvPlateColor.
 */
package com.telrizo.transport_capacity.fragment

import android.graphics.Color
import com.telrizo.common.bean.CommonDictBean
import com.telrizo.common.dialog.CommonRadioDialog

internal class PlateColorSelected(private val f: AddCarInfoFragment) : Function2<CommonRadioDialog, CommonDictBean, Unit> {
    override fun invoke(dialog: CommonRadioDialog, it: CommonDictBean) {
        dialog.dismiss()
        f.mPlateColorDict = it
        f.bind.tvPlateColor.text = it.dictLabel
        f.bind.tvPlateColor.setTextColor(Color.parseColor("#242424"))
    }
}
