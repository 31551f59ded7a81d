/*
 * Handles a transport-category choice like the business-scope handler: it closes the dialog and
 * splits the chosen entries with splitCodeAndName. Element 0 goes into mTransportCategory, and
 * element 1 is shown on the detail label.
 */
package com.telrizo.transport_capacity.fragment

import android.graphics.Color
import android.view.View
import com.telrizo.common.bean.CommonDictBean
import com.telrizo.common.dialog.CommonRadioDialog

internal class TransportCategorySelected(private val f: AddCarInfoFragment) : Function2<CommonRadioDialog, List<CommonDictBean>, Unit> {
    override fun invoke(dialog: CommonRadioDialog, it: List<CommonDictBean>) {
        dialog.apply {
            dismiss()
            val codeAndName = f.splitCodeAndName(it)
            f.mTransportCategory = codeAndName[0]
            // Unlike the business-scope handler, this handler checks no keyword and changes no
            // other row or flag.
            f.bind.tvTransportCategoryDetail.visibility = View.VISIBLE
            f.bind.tvTransportCategoryDetail.text = codeAndName[1]
            f.bind.tvTransportCategoryDetail.setTextColor(Color.parseColor("#242424"))
        }
    }
}
