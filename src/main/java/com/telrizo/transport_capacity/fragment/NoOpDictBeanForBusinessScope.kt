/*
 * Singleton callback for a single business-scope entry; it ignores both arguments and never
 * dismisses the dialog.
 */
package com.telrizo.transport_capacity.fragment

import com.telrizo.common.bean.CommonDictBean
import com.telrizo.common.dialog.CommonRadioDialog

internal object NoOpDictBeanForBusinessScope : Function2<CommonRadioDialog, CommonDictBean, Unit> {
    override fun invoke(p1: CommonRadioDialog, p2: CommonDictBean) {

    }
}
