package io.github.evnevan.android

import android.app.Application

/**
 * A part of the app that sets itself up when the application starts; AppContext.init calls
 * onCreate once for each module the ComponentApplication lists, in list order.
 */
interface ComponentModule {
    fun onCreate(application: Application)
}
