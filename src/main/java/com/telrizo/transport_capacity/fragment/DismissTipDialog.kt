/*
 * Singleton callback that only dismisses whichever TipDialog is passed in.
 */
package com.telrizo.transport_capacity.fragment

import com.telrizo.common.dialog.TipDialog

internal object DismissTipDialog : Function1<TipDialog, Unit> {
    override fun invoke(it: TipDialog) {
        it.dismiss()
    }
}
