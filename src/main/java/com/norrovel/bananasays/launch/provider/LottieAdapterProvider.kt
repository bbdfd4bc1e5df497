/*
 * Registers under the name "LottieAdapter" the class of a load-more adapter rather than an
 * instance, so the service value is a type and not an object.
 */
package com.norrovel.bananasays.launch.provider

import android.app.Application
import com.norrovel.bananasays.module.vlayout.LottieLoadMoreAdapter
import io.github.evnevan.android.ComponentServiceProvider
import io.github.evnevan.android.adapter.LoadMoreAdapter2

class LottieAdapterProvider : ComponentServiceProvider<Class<out LoadMoreAdapter2>> {
    override val componentName: String = "LottieAdapter"

    override fun provideComponentService(application: Application): Class<out LoadMoreAdapter2> {
        // Every call hands back the same Class object; any subclass of LoadMoreAdapter2 fits the
        // declared return type.
        return LottieLoadMoreAdapter::class.java
    }
}
