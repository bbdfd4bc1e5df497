/*
 * Registers under "RouteComponent" a provider that returns a new RouteComponentServiceImpl each
 * time; the return type is nullable, but this code never returns null.
 */
package com.norrovel.bananasays.launch.provider

import android.app.Application
import com.norrovel.bananasays.components.RouteNavigator
import io.github.evnevan.android.ComponentServiceProvider

class RouteComponentServiceProvider : ComponentServiceProvider<RouteNavigator> {
    override val componentName: String = "RouteComponent"

    override fun provideComponentService(application: Application): RouteNavigator? {
        return RouteComponentServiceImpl()
    }

}
