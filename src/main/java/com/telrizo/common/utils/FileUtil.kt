package com.telrizo.common.utils

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import com.telrizo.ProjectActivityManager
import com.telrizo.util.shortToast
import java.io.File
import java.io.FileOutputStream

/**
 * Files of the app: pictures, downloaded documents and the area cache, all under the app's
 * external files directory.
 */
object FileUtil {

    /** The app's files directory, reached through the running activity. */
    private val root: File
        get() = ProjectActivityManager.mActivityManagerStack.lastOrNull()?.let { it.getExternalFilesDir(null) ?: it.filesDir }
            ?: Environment.getExternalStorageDirectory()

    private fun dir(name: String) = File(root, name).apply { mkdirs() }

    /** Where the picture called name is kept, e.g. ".../pictures/id_front.jpg". */
    fun getFilePath(name: String): String = File(dir("pictures"), "$name.jpg").absolutePath

    /** Writes the bitmap as JPEG to path and returns the file. */
    fun saveBitmapFile(bitmap: Bitmap, path: String): File {
        val file = File(path)
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return file
    }

    /** Saves the bitmap into the phone's gallery. */
    fun saveBitmap(context: Context, bitmap: Bitmap) {
        val uri = MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, "qr_${System.currentTimeMillis()}", null)
        (if (uri != null) "保存成功" else "保存失败").shortToast(context)
    }

    /**
     * A path for the uri's content: the file itself for file and media uris, otherwise a copy of
     * the content in the cache directory. Null when the content cannot be read.
     */
    fun getRealPathFromURI(context: Context, uri: Uri?): String? {
        uri ?: return null
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        try {
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
                val column = it.getColumnIndex(MediaStore.MediaColumns.DATA)
                if (column >= 0 && it.moveToFirst()) {
                    val path = it.getString(column)
                    if (path != null && File(path).canRead()) return path
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        }?.let { File(it).name }?.takeIf { it.isNotEmpty() && it != "." && it != ".." }
            ?: System.currentTimeMillis().toString()
        val copy = File(context.cacheDir, name)
        return try {
            context.contentResolver.openInputStream(uri)?.use { input ->
                FileOutputStream(copy).use { input.copyTo(it) }
            } ?: return null
            copy.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /** The last path segment of the url, without a query, e.g. "a.pdf" for ".../a.pdf?x=1". */
    fun getFileNameFromUrl(url: String): String = url.substringBefore('?').substringAfterLast('/')

    /** The directory downloaded documents go to. */
    fun getDocument(): String = dir("documents").absolutePath

    /** Where the document of the url is once downloaded. */
    fun getFileFullPathFromUrl(url: String): String = File(getDocument(), getFileNameFromUrl(url)).absolutePath

    fun isFileExists(path: String?): Boolean = path != null && File(path).isFile

    /** Size in bytes; 0 for a missing file. */
    fun getFileSize(file: File): Long = if (file.isFile) file.length() else 0L

    /** The cache file of the area list (province, city, district). */
    fun getAreaJsonFullPath(): String = File(root, "area.json").absolutePath
}
