/*
 * Bugly upgrade state listener that shows a short centred toast when an upgrade fails or a
 * download completes. The other states do nothing.
 */
package com.norrovel.bananasays.launch.module

import android.view.Gravity
import android.widget.Toast
import com.tencent.bugly.beta.upgrade.UpgradeStateListener
import io.github.evnevan.android.utilities.ToastUtils

class UpgradeStateLogger internal constructor() : UpgradeStateListener {
    override fun onUpgrading(isManual: Boolean) {}

    override fun onUpgradeSuccess(isManual: Boolean) {}

    override fun onUpgradeFailed(isManual: Boolean) {
        // This toast shows for manual and automatic checks alike, since isManual is ignored.
        ToastUtils.show(Gravity.CENTER, Toast.LENGTH_SHORT, 0, "更新失败")
    }

    override fun onUpgradeNoVersion(isManual: Boolean) {}

    override fun onDownloadCompleted(isManual: Boolean) {
        ToastUtils.show(Gravity.CENTER, Toast.LENGTH_SHORT, 0, "下载完成")
    }
}
