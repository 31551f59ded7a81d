// Stand-in for TheRouter's application-context holder (com.therouter.TheRouteContentProvider): the served TheRouter
// 1.1.1 jar has no such class. Keeps the context of the provider if the manifest declares it, and otherwise asks the
// running application.
package com.therouter

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri

class TheRouteContentProvider : ContentProvider() {

    companion object {
        private var appContext: Context? = null

        @JvmStatic
        fun getApplicationContext(): Context? = appContext ?: try {
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
        } catch (e: ReflectiveOperationException) {
            null
        }
    }

    override fun onCreate(): Boolean {
        appContext = context?.applicationContext
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
