/*
 * Exposes the shared ImageLoaderManager as a component service registered under the name
 * "ImageLoaderManager".
 */
package com.norrovel.bananasays.launch.provider

import android.app.Application
import io.github.evnevan.android.ComponentServiceProvider
import io.github.evnevan.pineapple.ImageLoaderManager

class ImageLoaderServiceProvider : ComponentServiceProvider<ImageLoaderManager> {
    override val componentName: String = "ImageLoaderManager"

    override fun provideComponentService(application: Application): ImageLoaderManager {
        // Initialisation with the application must come before getInstance, which then returns the
        // shared manager.
        ImageLoaderManager.init(application)
        return ImageLoaderManager.getInstance()
    }

}
