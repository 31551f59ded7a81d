/*
 * Activity-result contract that opens the system content picker limited to video types and returns
 * the chosen item's URI, or null on cancel or missing data.
 */
package com.telrizo.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.activity.result.contract.ActivityResultContract

class VideoPhotoContract : ActivityResultContract<Unit, Uri?>() {
    override fun createIntent(context: Context, input: Unit?): Intent {
        val intent: Intent
        intent = Intent(Intent.ACTION_GET_CONTENT).setType("video/*")
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        if (resultCode != Activity.RESULT_OK) return null

        return intent?.data
    }
}
