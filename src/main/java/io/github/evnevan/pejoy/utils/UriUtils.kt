package io.github.evnevan.pejoy.utils

import android.content.Context
import android.net.Uri

/**
 * The picker's Uri helper under the package name of the older publish screen; an empty path for a
 * Uri with no file.
 */
object UriUtils {
    @JvmStatic
    fun getPath(context: Context, uri: Uri): String = io.github.evnevan.pejoy.utilities.UriUtils.getPath(context, uri) ?: ""
}
