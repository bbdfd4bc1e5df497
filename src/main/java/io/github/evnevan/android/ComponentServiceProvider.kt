package io.github.evnevan.android

import android.app.Application

/**
 * Supplies one service, registered under componentName and looked up by that name through
 * getService.
 */
interface ComponentServiceProvider<out T> {
    val componentName: String

    fun provideComponentService(application: Application): T?
}
