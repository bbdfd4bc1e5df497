/*
 * Application module that makes SmartRefreshLayout use the shared classic header factory as its
 * default refresh header.
 */
package com.norrovel.bananasays.launch.module

import android.app.Application
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.github.evnevan.android.AppModule

class SmartRefreshInitializer : AppModule {
    override fun onCreate(application: Application) {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(RefreshHeaderFactory.instance)
    }
}
