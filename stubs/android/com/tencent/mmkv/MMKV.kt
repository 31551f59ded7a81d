// Stand-in for MMKV (com.tencent.mmkv): the served AAR needs a native library that cannot load on the JVM.
// A small persistent key-value store: each store is a properties file under filesDir/mmkv/<id>, rewritten on every
// change; byte arrays and Parcelables (marshalled by Parcel) are kept as base64. The crypt key is not used.
package com.tencent.mmkv

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import java.io.File
import java.util.Base64
import java.util.Properties

class MMKV private constructor(private val file: File) {

    companion object {
        const val SINGLE_PROCESS_MODE = 1

        private var root: File? = null
        private val stores = HashMap<String, MMKV>()

        /** Returns the directory the stores are kept in. */
        @JvmStatic
        fun initialize(context: Context): String {
            val dir = File(context.filesDir, "mmkv")
            dir.mkdirs()
            if (dir != root) stores.clear() // another app (a new test) does not see the last one's values
            root = dir
            return dir.path
        }

        @JvmStatic
        fun defaultMMKV(): MMKV = mmkvWithID("mmkv.default", SINGLE_PROCESS_MODE, null)

        @JvmStatic
        @Synchronized
        fun mmkvWithID(mmapID: String, mode: Int, cryptKey: String?): MMKV {
            val dir = root ?: throw IllegalStateException("call MMKV.initialize() first")
            // Keyed by file: a new root (a new app data folder) has its own stores.
            return File(dir, mmapID).let { stores.getOrPut(it.path) { MMKV(it) } }
        }
    }

    private val values = Properties().apply { if (file.exists()) file.inputStream().use { load(it) } }

    @Synchronized
    private fun put(key: String, value: String?): Boolean {
        if (value == null) values.remove(key) else values.setProperty(key, value)
        return save()
    }

    private fun save(): Boolean {
        val tmp = File(file.path + ".tmp")
        tmp.outputStream().use { values.store(it, null) }
        return tmp.renameTo(file)
    }

    @Synchronized
    private fun get(key: String): String? = values.getProperty(key)

    fun encode(key: String, value: String?) = put(key, value)
    fun encode(key: String, value: Int) = put(key, value.toString())
    fun encode(key: String, value: Long) = put(key, value.toString())
    fun encode(key: String, value: Float) = put(key, value.toString())
    fun encode(key: String, value: Double) = put(key, value.toString())
    fun encode(key: String, value: Boolean) = put(key, value.toString())
    fun encode(key: String, value: ByteArray?) = put(key, value?.let { Base64.getEncoder().encodeToString(it) })

    fun encode(key: String, value: Parcelable?): Boolean {
        if (value == null) return put(key, null)
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            return put(key, Base64.getEncoder().encodeToString(parcel.marshall()))
        } finally {
            parcel.recycle()
        }
    }

    fun decodeString(key: String, defaultValue: String?): String? = get(key) ?: defaultValue
    fun decodeInt(key: String, defaultValue: Int): Int = get(key)?.toIntOrNull() ?: defaultValue
    fun decodeLong(key: String, defaultValue: Long): Long = get(key)?.toLongOrNull() ?: defaultValue
    fun decodeFloat(key: String, defaultValue: Float): Float = get(key)?.toFloatOrNull() ?: defaultValue
    fun decodeDouble(key: String, defaultValue: Double): Double = get(key)?.toDoubleOrNull() ?: defaultValue
    fun decodeBool(key: String, defaultValue: Boolean): Boolean = get(key)?.toBooleanStrictOrNull() ?: defaultValue

    fun decodeBytes(key: String, defaultValue: ByteArray?): ByteArray? =
        get(key)?.let { runCatching { Base64.getDecoder().decode(it) }.getOrNull() } ?: defaultValue

    /** Null when the key is missing or does not hold a [T]. */
    fun <T : Parcelable> decodeParcelable(key: String, tClass: Class<T>): T? {
        val bytes = decodeBytes(key, null) ?: return null
        val parcel = Parcel.obtain()
        return try {
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            @Suppress("UNCHECKED_CAST")
            val creator = tClass.getField("CREATOR").get(null) as Parcelable.Creator<T>
            creator.createFromParcel(parcel)
        } catch (e: Exception) {
            null
        } finally {
            parcel.recycle()
        }
    }

    @Synchronized
    fun allKeys(): Array<String> = values.stringPropertyNames().toTypedArray()

    fun removeValueForKey(key: String) {
        put(key, null)
    }

    @Synchronized
    fun removeValuesForKeys(arrKeys: Array<String>) {
        for (key in arrKeys) values.remove(key)
        save()
    }

    @Synchronized
    fun clearAll() {
        values.clear()
        save()
    }
}
