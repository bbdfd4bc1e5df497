package com.norrovel.bananasays.utilities

import android.content.Context

/**
 * Reads a JSON file bundled in the app's assets.
 */
class GetJsonDataUtil {

    /**
     * The whole text of assets/fileName; empty when the file cannot be read.
     */
    fun getJson(context: Context, fileName: String): String = try {
        context.assets.open(fileName).bufferedReader(Charsets.UTF_8).use { it.readText() }
    } catch (e: java.io.IOException) {
        ""
    }
}
