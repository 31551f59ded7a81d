/*
 * Wraps an MMKV key-value store for app settings and user data. init must run before any other
 * call, since every read and write goes through the lateinit mmkv field. init starts MMKV, copies
 * values once from the default instance into an encrypted instance, then opens that encrypted
 * instance, falling back to the default one if it cannot be opened. add stores only the listed
 * value types, and getters return fixed defaults for absent keys: empty string, false, or -1.
 */
package com.telrizo.util

import android.content.Context
import android.os.Parcelable
import com.tencent.mmkv.MMKV

object MMKVUtils {
    //key
    const val FIRST = "first"
    const val TOKEN = "token"
    const val REFRESH_TOKEN = "refresh_token"
    const val IS_NEW_VERSION = "isNewVersion"
    const val REQUESTED_LOCATION_PERMISSIONS = "requested_location_permissions"
    const val BadgeCount = "badgeCount"
    const val DingUserId = "dingUserId"
    const val USER_INFO = "user_info"
    const val PERFORMANCE_CACHE = "performanceCache"
    const val WAYBILL_ID = "waybill_id"
    const val MANAGER_USER_INFO = "manager_user_info"
    const val CAR_NO = "car_no"
    const val WAYBILL_NO = "waybill_no"
    const val PUSH = "push"
    const val BANK_SHOW_TIME = "bank_show_time"

    /**
     * Accessing this before init has assigned it throws UninitializedPropertyAccessException.
     */
    private lateinit var mmkv: MMKV
    const val TOKEN_PREFIX = "Bearer "

    // 加密用的 key
    private const val ENCRYPT_KEY = "YOUR_MMKV_CRYPT_KEY"
    /**
     * Kept inside the encrypted store, so migration runs once per install.
     */
    private const val MIGRATION_DONE_KEY = "mmkv_encrypted_migration_done"

    fun init(context: Context) {
        MMKV.initialize(context)
        // Migration must finish before getInstance so the opened store already holds the copied
        // values.
        migrateToEncrypted()
        getInstance()
    }

    /**
     * 从旧版非加密 MMKV（defaultMMKV）迁移数据到加密 MMKV
     */
    private fun migrateToEncrypted() {
        val defaultMMKV = MMKV.defaultMMKV()
        val encryptedMMKV = MMKV.mmkvWithID(
            "scimalla_encrypted_db",
            MMKV.SINGLE_PROCESS_MODE,
            ENCRYPT_KEY
        )

        // Returning here skips setting the done flag, so migration is tried again on the next
        // init.
        if (encryptedMMKV == null || defaultMMKV == null) return

        // 已迁移过则跳过
        if (encryptedMMKV.decodeBool(MIGRATION_DONE_KEY, false)) return

        // An empty or null key list still reaches the done flag below.
        val allKeys = defaultMMKV.allKeys()
        if (!allKeys.isNullOrEmpty()) {
            for (key in allKeys) {
                try {
                    // Every value is read as a string with an empty-string default before being
                    // written.
                    val value = defaultMMKV.decodeString(key, "")
                    encryptedMMKV.encode(key, value)
                } catch (_: Exception) {
                    // 单个 key 迁移失败不影响其他迁移
                }
            }
            // 迁移完成后清除旧数据
            defaultMMKV.clearAll()
        }

        // 标记迁移完成
        encryptedMMKV.encode(MIGRATION_DONE_KEY, true)
    }

    /**
     * Assigns the shared field used by all reads and writes.
     */
    private fun getInstance(): MMKV {
        mmkv = MMKV.mmkvWithID(
            "scimalla_encrypted_db",
            MMKV.SINGLE_PROCESS_MODE,
            ENCRYPT_KEY
        ) ?: MMKV.defaultMMKV()
        return mmkv
    }

    /**
     * 添加
     *
     * @param key
     * @param value
     */
    fun add(key: String, value: Any?) {
        // Values of any other type, and null, are ignored without error.
        when (value) {
            is String -> {
                mmkv.encode(key, value)
            }
            is Int -> {
                mmkv.encode(key, value)
            }
            is Double -> {
                mmkv.encode(key, value)
            }
            is Float -> {
                mmkv.encode(key, value)
            }
            is Boolean -> {
                mmkv.encode(key, value)
            }
            is ByteArray -> {
                mmkv.encode(key, value)
            }
            is Long -> {
                mmkv.encode(key, value)
            }
            is Parcelable ->{
                mmkv.encode(key, value)
            }
        }
    }

    /**
     * 移除
     *
     * @param key
     */
    fun remove(key: String) {
        mmkv.removeValueForKey(key)
    }

    fun remove(keys: Array<String>) {
        mmkv.removeValuesForKeys(keys)
    }

    fun getString(key: String): String {
        return mmkv.decodeString(key, "")!!
    }

    fun getBool(key: String): Boolean {
        return mmkv.decodeBool(key, false)
    }

    fun getBytes(key: String): ByteArray {
        return mmkv.decodeBytes(key, null)!!
    }

    fun getFloat(key: String): Float {
        // With a -1 default, an absent key cannot be told from a stored -1.
        return mmkv.decodeFloat(key, -1f)
    }

    fun getLong(key: String): Long {
        return mmkv.decodeLong(key, -1L)
    }

    /**
     * Callers can choose the absent-key result here, unlike the other numeric getters.
     */
    fun getInt(key: String, defaultInt: Int = -1): Int {
        return mmkv.decodeInt(key, defaultInt)
    }

    fun getDouble(key: String): Double {
        return mmkv.decodeDouble(key, -1.0)
    }

    /**
     * Result is nullable, so callers must handle a missing entry.
     */
    fun <T: Parcelable> getParcelable(key: String, tClass: Class<T>): T? {
        return mmkv.decodeParcelable(key, tClass)
    }
}
