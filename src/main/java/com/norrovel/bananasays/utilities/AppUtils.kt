package com.norrovel.bananasays.utilities

import android.content.Context
import android.util.Base64
import io.github.evnevan.android.AppContext
import java.io.File
import java.security.SecureRandom

object AppUtils {
    /**
     * The 64-byte key the local databases are encrypted with: made at random on the first call and
     * kept in the app's private preferences, so it is the same on every later start of this app.
     */
    @JvmStatic
    @Synchronized
    fun getEncryptionKey(): ByteArray {
        val prefs = AppContext.get().getSharedPreferences("realm_key", Context.MODE_PRIVATE)
        prefs.getString("key", null)?.let { return Base64.decode(it, Base64.NO_WRAP) }
        val key = ByteArray(64).also { SecureRandom().nextBytes(it) }
        prefs.edit().putString("key", Base64.encodeToString(key, Base64.NO_WRAP)).commit()
        return key
    }

    /**
     * Where the local databases are kept: the app's files directory.
     */
    @JvmStatic
    fun getRealmDirectory(): File = AppContext.get().filesDir
}
