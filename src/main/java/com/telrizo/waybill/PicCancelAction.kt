/*
 * No-op callback for a cancelled picture choice; invoking it does nothing.
 */
package com.telrizo.waybill

object PicCancelAction : (() -> Unit) {

    override fun invoke() {
    }

}
