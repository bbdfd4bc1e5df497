/*
 * Application module that starts the stats SDK with the application, an app key and a fixed
 * channel name.
 */
package com.norrovel.bananasays.launch.module

import android.app.Application
import com.norrovel.libconnect.StatsSdk
import io.github.evnevan.android.AppModule

class AnalyticsInitializer: AppModule {
    override fun onCreate(application: Application) {
        val channel = "xiaomi"
        StatsSdk.initialize(application, "YOUR_APP_KEY", channel)
    }
}
