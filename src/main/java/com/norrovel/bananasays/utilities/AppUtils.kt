package com.norrovel.bananasays.utilities

import io.github.evnevan.android.AppContext
import java.io.File
import java.security.MessageDigest

object AppUtils {
    /**
     * The 64-byte key the local databases are encrypted with: the SHA-512 of the package name, so
     * it is the same on every start of this app.
     */
    @JvmStatic
    fun getEncryptionKey(): ByteArray =
        MessageDigest.getInstance("SHA-512").digest((AppContext.get().packageName + ".realm").toByteArray())

    /**
     * Where the local databases are kept: the app's files directory.
     */
    @JvmStatic
    fun getRealmDirectory(): File = AppContext.get().filesDir
}
