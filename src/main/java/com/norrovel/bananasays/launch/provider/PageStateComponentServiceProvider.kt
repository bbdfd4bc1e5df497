/*
 * Registers under "PageStateComponentService" a provider that builds a new
 * PageStateComponentServiceImpl each time the page state handler is requested.
 */
package com.norrovel.bananasays.launch.provider

import android.app.Application
import com.norrovel.bananasays.components.PageStateHandler
import io.github.evnevan.android.ComponentServiceProvider

class PageStateComponentServiceProvider : ComponentServiceProvider<PageStateHandler> {
    override val componentName: String = "PageStateComponentService"

    override fun provideComponentService(application: Application): PageStateHandler {
        return PageStateComponentServiceImpl()
    }

}
