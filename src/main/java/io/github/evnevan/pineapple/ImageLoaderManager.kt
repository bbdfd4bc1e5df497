package io.github.evnevan.pineapple

import android.app.Application
import android.content.Context
import com.facebook.drawee.backends.pipeline.Fresco

/**
 * Image loading over Fresco: init sets Fresco up once for the process.
 */
class ImageLoaderManager private constructor() {

    companion object {
        private val instance = ImageLoaderManager()

        @JvmStatic
        fun init(application: Application) {
            if (!Fresco.hasBeenInitialized()) {
                Fresco.initialize(application)
            }
        }

        @JvmStatic
        fun getInstance(): ImageLoaderManager = instance
    }

    /**
     * Drops the decoded and encoded images held in memory; the disk cache stays.
     */
    fun clearMemoryCache(context: Context) {
        if (Fresco.hasBeenInitialized()) {
            Fresco.getImagePipeline().clearMemoryCaches()
        }
    }
}
