/*
 * Singleton list-selection callback for tank entries; invoking it changes nothing, including the
 * dialog.
 */
package com.telrizo.transport_capacity.fragment

import com.telrizo.common.bean.CommonDictBean
import com.telrizo.common.dialog.CommonRadioDialog

internal object NoOpDictListForTank : Function2<CommonRadioDialog, List<CommonDictBean>, Unit> {
    override fun invoke(p1: CommonRadioDialog, p2: List<CommonDictBean>) {

    }
}
