/*
 * Handles a business-scope choice of one or more dictionary entries: it closes the dialog and
 * splits the entries with splitCodeAndName. Element 0 goes into mBusinessScope, and element 1 is
 * shown on the detail label, which is made visible.
 */
package com.telrizo.transport_capacity.fragment

import android.graphics.Color
import android.view.View
import com.telrizo.common.bean.CommonDictBean
import com.telrizo.common.dialog.CommonRadioDialog

internal class BusinessScopeSelected(private val f: AddCarInfoFragment) : Function2<CommonRadioDialog, List<CommonDictBean>, Unit> {
    override fun invoke(dialog: CommonRadioDialog, it: List<CommonDictBean>) {
        dialog.apply {
            dismiss()
            val codeAndName = f.splitCodeAndName(it)
            f.mBusinessScope = codeAndName[0]
            f.bind.tvBusinessScopeDetail.visibility = View.VISIBLE
            f.bind.tvBusinessScopeDetail.text = codeAndName[1]
            f.bind.tvBusinessScopeDetail.setTextColor(Color.parseColor("#242424"))
            // Dangerous-goods scopes also require a transport category
            if (codeAndName[1].contains("危险")) {
                f.mNeedInputCategory = true
                f.bind.clTransportCategory.visibility = View.VISIBLE
            } else {
                // The flag and the row's visibility change together, so the transport-category row
                // always follows the latest pick.
                f.mNeedInputCategory = false
                f.bind.clTransportCategory.visibility = View.GONE
            }
        }
    }
}
