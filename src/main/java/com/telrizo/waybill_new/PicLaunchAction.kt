/*
 * When invoked, launches the fragment's picLauncher with null as its input; the Intent built here
 * is not passed on.
 */
package com.telrizo.waybill_new

import android.content.Intent

internal class PicLaunchAction(private val fragment: WaybillDetailFragmentNew) : () -> Unit {
    override fun invoke() {
        var intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        fragment.picLauncher.launch(null)
    }
}
