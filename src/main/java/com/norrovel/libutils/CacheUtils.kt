package com.norrovel.libutils

import android.content.Context
import java.io.File

/**
 * The app's cache: the files under its internal and external cache directories.
 */
object CacheUtils {

    @JvmStatic
    fun getCacheSize(context: Context): Long = cacheDirs(context).sumOf { sizeOf(it) }

    /**
     * Deletes what the cache directories hold and keeps the directories. False when a file could
     * not be deleted.
     */
    @JvmStatic
    fun clearCache(context: Context): Boolean =
            cacheDirs(context).map { dir -> dir.listFiles().orEmpty().map { it.deleteRecursively() }.all { it } }.all { it }

    private fun cacheDirs(context: Context): List<File> = listOfNotNull(context.cacheDir, context.externalCacheDir)

    private fun sizeOf(file: File): Long = file.walkTopDown().filter { it.isFile }.sumOf { it.length() }
}
