/*
 * Mirrors one file's upload on the fragment's views. Each percentage advances progressBar, and an
 * error only hides the bar. On finish, the file name goes to updateViewWithFileSuffix, ivDelete
 * appears and the bar hides.
 */
package com.telrizo.transport_capacity.fragment

import android.view.View
import com.telrizo.net.UploadCallbacks
import java.io.File

internal class FileUploadCallbacks(
    private val f: AddCarInfoFragment,
    private val file: File
) : UploadCallbacks {
    override fun onProgressUpdate(percentage: Int) {
        f.bind.progressBar.setCurrent(percentage)
    }

    override fun onError() {
        f.bind.progressBar.visibility = View.GONE
    }

    override fun onFinish() {
        val name = file.name
        f.updateViewWithFileSuffix(name)
        f.bind.ivDelete.visibility = View.VISIBLE
        f.bind.progressBar.visibility = View.GONE
    }
}
