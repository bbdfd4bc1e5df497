package io.github.evnevan.android

import android.app.Application
import android.content.Context
import io.github.evnevan.android.ext.registerServices

/**
 * Holds the application context and starts the components: every service provider is registered
 * first, so modules may look services up, then each module's onCreate runs in list order.
 */
object AppContext {
    private lateinit var context: Application

    @JvmStatic
    fun init(application: Application, componentApplication: ComponentApplication) {
        context = application
        Fast4Android.CONTEXT = application
        application.registerServices(*componentApplication.getServiceProviders().toTypedArray())
        componentApplication.getModules().forEach { it.onCreate(application) }
    }

    /**
     * Throws UninitializedPropertyAccessException before init.
     */
    @JvmStatic
    fun get(): Context = context

    @JvmStatic
    fun getContext(): Context = context
}
