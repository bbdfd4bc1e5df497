/*
 * Converts dp and sp to pixels with the shared context's display metrics, and keeps a process-wide
 * service map that registerServices fills by component name and getService reads.
 */
package io.github.evnevan.android.ext

import android.app.Application
import android.content.Context
import android.support.v4.util.ArrayMap
import io.github.evnevan.android.ComponentServiceProvider
import io.github.evnevan.android.Fast4Android

fun Any.dpToPx(density: Int): Int {
    val res = Fast4Android.CONTEXT.resources
    // The product is truncated, so 3 dp at density 1.5 gives 4.5 and then 4.
    return (density * res.displayMetrics.density).toInt()
}

fun Any.spToPx(density: Int): Float {
    val res = Fast4Android.CONTEXT.resources
    return density * res.displayMetrics.scaledDensity
}

private val services = ArrayMap<String, Any?>()

fun <T> Context.getService(service: String): T {
    // An unregistered name gives null, and the cast to T is unchecked, so a wrong type only fails
    // where the caller uses the value.
    return services[service] as T
}

@JvmName("getServiceOf")
fun <T> getService(context: Context, service: String): T = context.getService(service)

fun <T> Context.registerServices(vararg providers: ComponentServiceProvider<T>) {
    providers.forEach {
        val serviceName = it.componentName
        val application = applicationContext as Application
        val service = it.provideComponentService(application)
        services[serviceName] = service
    }
}
