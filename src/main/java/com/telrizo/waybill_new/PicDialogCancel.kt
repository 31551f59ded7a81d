/*
 * A no-op callback: invoking it does nothing, so cancelling leaves state unchanged.
 */
package com.telrizo.waybill_new

internal object PicDialogCancel : () -> Unit {
    override fun invoke() {
    }
}
