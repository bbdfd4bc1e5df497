package io.github.evnevan.android

import android.content.Context

/**
 * The application context, for helpers that have no context of their own; set by AppContext.init.
 */
object Fast4Android {
    @JvmStatic
    lateinit var CONTEXT: Context
}
