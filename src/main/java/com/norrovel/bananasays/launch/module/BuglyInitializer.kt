/*
 * Application module that configures the Beta upgrade options and listeners, then starts Bugly
 * with crash reporting. The Beta fields are set before Bugly.init so they are in place when it
 * starts, and the icons are set again afterwards.
 */
package com.norrovel.bananasays.launch.module

import android.app.Application
import android.os.Environment
import com.norrovel.bananasays.R
import com.tencent.bugly.Bugly
import com.tencent.bugly.beta.Beta
import com.tencent.bugly.crashreport.CrashReport
import io.github.evnevan.android.AppModule

class BuglyInitializer : AppModule {
    override fun onCreate(application: Application) {
        Beta.autoInit = true
        Beta.autoCheckUpgrade = true
        // Delays are in milliseconds: 1000 ms before the first check, and 60 * 1000 = 60000 ms as
        // the upgrade check period.
        Beta.initDelay = 1000
        Beta.largeIconId = R.mipmap.ic_launcher
        Beta.smallIconId = R.mipmap.ic_launcher
        Beta.upgradeCheckPeriod = 60 * 1000
        Beta.defaultBannerId = R.mipmap.ic_launcher
        Beta.storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        Beta.showInterruptedStrategy = false
        Beta.enableNotification = true
        Beta.autoDownloadOnWifi = false
        // Failed upgrades and finished downloads show a toast, and versions above a fixed code are
        // broadcast.
        Beta.upgradeStateListener = UpgradeStateLogger()
        Beta.upgradeListener = UpgradeBroadcaster(application)
        Bugly.init(application, "YOUR_BUGLY_APP_ID", false)
        Beta.smallIconId = R.mipmap.ic_launcher
        Beta.largeIconId = R.mipmap.ic_launcher
        CrashReport.setIsDevelopmentDevice(application, false)
    }
}
