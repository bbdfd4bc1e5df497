package com.norrovel.bananasays.launch.module

import android.app.Application
import com.f.a.a_2
import com.f.a.f
import io.github.evnevan.android.AppModule

class ExternalLibInitializer : AppModule {
    override fun onCreate(application: Application) {
        // Runs without a process check, unlike the main-process block in AppInitializer.
        f.a(a_2())
    }
}
