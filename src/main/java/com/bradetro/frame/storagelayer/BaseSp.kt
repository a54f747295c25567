/*
 * Reads and writes one named private preference file, choosing the typed accessor from the runtime
 * type of the default or value.
 */
package com.bradetro.frame.storagelayer

import android.content.Context
import android.content.SharedPreferences
import com.bradetro.frame.base.BaseApplication

/**
 * SharedPreferences 存储，按默认值类型读取
 */
open class BaseSp(private val name: String) {

    /**
     * Fetched from the application on every access, so the app must already be created.
     */
    private val sp: SharedPreferences
        get() = BaseApplication.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * A default that is not a Boolean, Int, Long or Float must be a String or null, or the cast
     * throws; reading a key stored as another type also throws.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, default: T): T = when (default) {
        is Boolean -> sp.getBoolean(key, default)
        is Int -> sp.getInt(key, default)
        is Long -> sp.getLong(key, default)
        is Float -> sp.getFloat(key, default)
        else -> sp.getString(key, default as String?)
    } as T

    /**
     * value 为 null 时删除
     */
    fun put(key: String, value: Any?) {
        val editor = sp.edit()
        // Any other type is saved as its toString text, so get can read it back only as a String.
        when (value) {
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }
}
