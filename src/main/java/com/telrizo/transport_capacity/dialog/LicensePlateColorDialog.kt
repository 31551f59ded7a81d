/*
 * Shows a bottom dialog of four plate colours and reports the tapped one to onSelected as a number
 * from 1 to 4, then dismisses itself.
 */
package com.telrizo.transport_capacity.dialog

import android.content.Context
import com.telrizo.base.BaseBottomDialog
import com.telrizo.transport_capacity.databinding.DialogLicensePlateColorBinding

/**
车牌颜色
1-蓝牌
2-绿牌
3-黄牌
4-黄绿牌
 * */
class LicensePlateColorDialog(context: Context, val onSelected: (color: Int) -> Unit) :
    BaseBottomDialog<DialogLicensePlateColorBinding>(context, com.telrizo.base.R.style.common_dialog) {
    override fun initView() {

        // The callback runs before dismiss, and the numbers passed match the list in the class
        // comment.
        bind.tvBluePlate.setOnClickListener {
            onSelected.invoke(1)
            this.dismiss()
        }
        bind.tvGreenPlate.setOnClickListener {
            onSelected.invoke(2)
            this.dismiss()
        }
        bind.tvYellowPlate.setOnClickListener {
            onSelected.invoke(3)
            this.dismiss()
        }
        bind.tvYellowGreenPlate.setOnClickListener {
            onSelected.invoke(4)
            this.dismiss()
        }
    }

    override fun initData() {
    }


}
