/*
 * Application module that registers the Android log adapter so Logger output goes to logcat.
 */
package com.norrovel.bananasays.launch.module

import android.app.Application
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import io.github.evnevan.android.AppModule

class ExternalLibInitializer : AppModule {
    override fun onCreate(application: Application) {
        Logger.addLogAdapter(AndroidLogAdapter())
    }
}
