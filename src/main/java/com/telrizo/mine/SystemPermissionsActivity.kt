/*
 * Each of the location, camera and photo permission rows opens the system app-details settings
 * screen for this app. The user grants or revokes permissions there.
 */
package com.telrizo.mine

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import com.telrizo.base.activity.BaseActivity
import com.telrizo.mine.databinding.ActivitySystemPermissionsBinding

class SystemPermissionsActivity : BaseActivity<ActivitySystemPermissionsBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        bind.rlLocationPermission.setOnClickListener { toApplicationSettings() }
        bind.rlCameraPermission.setOnClickListener { toApplicationSettings() }
        bind.rlPhotoPermission.setOnClickListener { toApplicationSettings() }
    }

    private fun toApplicationSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The "package" URI names this app, so the settings screen opens its details page.
        intent.data = Uri.fromParts("package", packageName, null)
        // Starts the settings screen in a separate task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    override fun initData() {}

    override fun subscribeUi() {}

}
