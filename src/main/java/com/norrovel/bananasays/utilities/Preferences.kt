package com.norrovel.bananasays.utilities

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

/**
 * A SharedPreferences file with typed put/get; getInstance() is the app-wide file, of(name) a named
 * one. init must run first (BanaApplication.onCreate does it).
 */
class Preferences private constructor(private val prefs: SharedPreferences) {

    companion object {
        @SuppressLint("StaticFieldLeak")
        private lateinit var context: Context
        private val files = HashMap<String, Preferences>()

        @JvmStatic
        fun init(context: Context) {
            this.context = context.applicationContext ?: context
            files.clear() // files of an earlier application object (tests start one each)
        }

        @JvmStatic
        @Synchronized
        fun of(name: String): Preferences =
            files.getOrPut(name) { Preferences(context.getSharedPreferences(name, Context.MODE_PRIVATE)) }

        @JvmStatic
        fun getInstance(): Preferences = of("bananasays")
    }

    fun put(key: String, value: Int) = putInt(key, value)

    fun put(key: String, value: Long) = putLong(key, value)

    fun put(key: String, value: Boolean) = putBoolean(key, value)

    fun put(key: String, value: String?) = putString(key, value)

    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    @JvmOverloads
    fun getInt(key: String, defValue: Int = 0): Int = prefs.getInt(key, defValue)

    @JvmOverloads
    fun getLong(key: String, defValue: Long = 0L): Long = prefs.getLong(key, defValue)

    @JvmOverloads
    fun getBoolean(key: String, defValue: Boolean = false): Boolean = prefs.getBoolean(key, defValue)

    /** An unset key reads as "" unless defValue says otherwise. */
    @JvmOverloads
    fun getString(key: String, defValue: String? = ""): String? = prefs.getString(key, defValue)
}
