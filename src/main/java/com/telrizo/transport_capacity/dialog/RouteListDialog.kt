/*
 * Wraps a city picker in a bottom dialog; either setData overload loads district data into the
 * picker, shows the dialog, and forwards the picked province, city and district to onSelected.
 */
package com.telrizo.transport_capacity.dialog

import android.content.Context
import com.telrizo.base.BaseBottomDialog
import com.telrizo.common.bean.DistrictX
import com.telrizo.transport_capacity.databinding.DialogRouteListBinding

class RouteListDialog(context: Context) : BaseBottomDialog<DialogRouteListBinding>(context, com.telrizo.base.R.style.common_dialog) {
    override fun initView() {
    }

    override fun initData() {

    }


    fun setData(tag: Int, districtXs: List<DistrictX>, onSelected: (DistrictX, DistrictX?, DistrictX?) -> Unit) {
        // The province is asserted non-null before being passed on, while city and district may
        // stay null.
        bind.cityPicker.setData(tag, districtXs) { p, c, a -> onSelected(p!!, c, a) }
        this.show()
    }

    fun setData(districtXs: List<DistrictX>, onSelected: (DistrictX, DistrictX?, DistrictX?) -> Unit) {
        bind.cityPicker.setData(districtXs) { p, c, a -> onSelected(p!!, c, a) }
        this.show()
    }
}
