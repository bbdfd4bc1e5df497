package io.github.evnevan.android

/**
 * The application's lists of modules and service providers, which AppContext.init registers.
 */
interface ComponentApplication {
    fun getModules(): List<ComponentModule>

    fun getServiceProviders(): List<ComponentServiceProvider<*>>
}
