/*
 * No-op callback for a cancelled camera choice; invoking it does nothing.
 */
package com.telrizo.waybill

object CameraCancelAction : (() -> Unit) {

    override fun invoke() {
    }

}
