/*
 * For a tank-type pick, it closes the dialog and shows the entry's dictLabel in a recolored
 * tvCanType. Only the entry's dictValue is kept, in mTankType.
 */
package com.telrizo.transport_capacity.fragment

import android.graphics.Color
import com.telrizo.common.bean.CommonDictBean
import com.telrizo.common.dialog.CommonRadioDialog

internal class TankTypeSelected(private val f: AddCarInfoFragment) : Function2<CommonRadioDialog, CommonDictBean, Unit> {
    override fun invoke(dialog: CommonRadioDialog, it: CommonDictBean) {
        dialog.dismiss()
        f.bind.tvCanType.setTextColor(Color.parseColor("#242424"))
        f.bind.tvCanType.text = it.dictLabel
        f.mTankType = it.dictValue
    }
}
