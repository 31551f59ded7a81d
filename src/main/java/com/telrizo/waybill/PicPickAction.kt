/*
 * Starts the fragment's picLauncher with a null input; the launcher's registered callback receives
 * the result.
 */
package com.telrizo.waybill

import android.content.Intent

internal class PicPickAction(private val fragment: WaybillDetailFragment): () -> Unit {
    override fun invoke() {
        val getContent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        fragment.picLauncher.launch(null)
    }
}
