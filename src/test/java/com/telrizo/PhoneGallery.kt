package com.telrizo

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream

/**
 * The phone's gallery (MediaStore's provider, which Robolectric's phone lacks): a picture the app
 * inserts is kept as a file named after its display name in the phone's Pictures folder ([dir]).
 */
class PhoneGallery : ContentProvider() {
    private val names = HashMap<Long, String>()

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val id = names.size + 1L
        val name = (values?.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) ?: "image$id") + ".jpg"
        names[id] = name
        val item = ContentUris.withAppendedId(uri, id)
        // Written through a plain file stream into the Pictures folder.
        shadowOf(context!!.contentResolver).registerOutputStreamSupplier(item) { FileOutputStream(File(dir.apply { mkdirs() }, name)) }
        return item
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) =
        if (names.containsKey(ContentUris.parseId(uri))) 1 else 0

    override fun delete(uri: Uri, selection: String?, args: Array<out String>?): Int {
        val name = names.remove(ContentUris.parseId(uri)) ?: return 0
        File(dir, name).delete()
        return 1
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor? = null

    override fun getType(uri: Uri) = "image/jpeg"

    companion object {
        val dir: File get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
    }
}
