/*
 * Callback object of type (Any?) -> Unit whose invoke ignores its argument and does nothing.
 */
package com.telrizo.common.vm

object UploadLocationCallback : (Any?) -> Unit {
    override fun invoke(value: Any?) {

    }

}
