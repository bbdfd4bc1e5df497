/*
 * Bugly upgrade listener that sends a sticky broadcast when an upgrade check reports a version
 * code above a fixed threshold.
 */
package com.norrovel.bananasays.launch.module

import android.app.Application
import android.content.Intent
import com.tencent.bugly.beta.UpgradeInfo
import com.tencent.bugly.beta.upgrade.UpgradeListener

internal class UpgradeBroadcaster constructor(private val application: Application) : UpgradeListener {
    override fun onUpgrade(status: Int, info: UpgradeInfo?, isManual: Boolean, isSilent: Boolean) {
        // A null info sends nothing, and the status and the manual and silent flags are ignored.
        if (info != null) {
            // Only versions newer than this build trigger the upgrade broadcast.
            if (info.versionCode > 300000007) {
                val intent = Intent()
                intent.action = "com.norrovel.bananasays.onUpgrade"
                // Because the broadcast is sticky, the intent stays available to receivers that
                // register after it was sent.
                application.sendStickyBroadcast(intent)
            }
        }
    }
}
