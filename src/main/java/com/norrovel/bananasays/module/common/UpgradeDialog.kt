/*
 * Dialog that shows Bugly's pending app upgrade and drives its download. initView reads the
 * upgrade info, fills the title and a Chinese details text, then labels the positive button from
 * the current strategy task. Button clicks and a registered download listener all route through
 * updateStatusText, which keeps that label in step with the task status. The listener stays
 * registered until onDestroy.
 */
package com.norrovel.bananasays.module.common

import android.content.DialogInterface
import android.databinding.ViewDataBinding
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.norrovel.bananasays.R
import com.tencent.bugly.beta.Beta
import com.tencent.bugly.beta.download.DownloadListener
import com.tencent.bugly.beta.download.DownloadTask
import io.github.evnevan.android.core.BaseDialogFragment
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Not cancelable, so only the two buttons close it. Dismissal cancels the Bugly download unless it is in progress.
 */
class UpgradeDialog : BaseDialogFragment<ViewDataBinding>() {

    /**
     * Kept as a field because updateStatusText, called from clicks and download callbacks,
     * relabels it; it is null until initView binds it.
     */
    private var positiveButton: TextView? = null

    // layout resource of the dialog
    override fun getLayoutId(): Int {
        return R.layout.fragment_upgrae_dialog
    }

    override fun initView(container: View) {
        this.isCancelable = false
        // With no upgrade info the dialog stays empty: no text, no click handlers and no download
        // listener.
        val upgradeInfo = Beta.getUpgradeInfo() ?: return

        val hyperspaceFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE)
        val message =
            String.format(
                Locale.CHINESE,
                "版本: %s \n" +
                        "大小: %s\n" +
                        "时间: %s\n" +
                        "更新内容:\n" +
                        "%s",
                upgradeInfo.versionName,
                formatFileSize(upgradeInfo.fileSize),
                hyperspaceFormatter.format(Date(upgradeInfo.publishTime)),
                upgradeInfo.newFeature.trim()
            )



        val tvUpgradeTitle = findViewById(R.id.tvUpgradeTitle) as TextView
        val tvUpgradeContent = findViewById(R.id.tvUpgradeContent) as TextView
        positiveButton = findViewById(R.id.positiveButton) as TextView
        val negativeButton = findViewById(R.id.negativeButton) as TextView

        tvUpgradeTitle.text = upgradeInfo.title
        tvUpgradeContent.text = message

        val task = Beta.getStrategyTask()
        updateStatusText(task)

        // Each click calls Beta.startDownload and relabels from the returned task; at status 2,
        // labelled pause, the dialog closes and onDismiss leaves that download running.
        positiveButton!!.setOnClickListener {
            val task2 = Beta.startDownload()
            updateStatusText(task2)
            if (task2.status == 2) {
                dismissAllowingStateLoss()
            }
        }

        // Cancels without checking the status, unlike onDismiss, which skips cancelling at status
        // 2.
        negativeButton.setOnClickListener {
            Beta.cancelDownload()
            dismissAllowingStateLoss()
        }

        registerDownloadListener()
    }

    private fun registerDownloadListener() {
        Beta.registerDownloadListener(object : DownloadListener {
            override fun onReceive(task: DownloadTask) {
                updateStatusText(task)
            }

            override fun onCompleted(task: DownloadTask) {
                updateStatusText(task)
            }

            override fun onFailed(task: DownloadTask, code: Int, extMsg: String) {
                updateStatusText(task)
            }
        })
    }

    /**
     * Zero returns "0B" early; otherwise this picks the unit that keeps the value under 1024 and
     * prints two decimals, e.g. 1536 -> 1.5 -> "1.50KB", 500 -> "500.00B".
     */
    private fun formatFileSize(length: Long): String {
        var result: String
        val sub: DecimalFormat = DecimalFormat("#.00")
        if (length == 0L) {
            return "0B"
        }
        if (length < 1024) {
            result = sub.format(length.toDouble()) + "B"

        } else if (length < 1024 * 1024) {
            result = sub.format(length.toDouble() / 1024) + "KB"
        } else if (length < 1024 * 1024 * 1024) {
            result = sub.format(length / (1024 * 1024).toDouble()) + "MB"
        } else {
            result = sub.format(length.toDouble() / (1024 * 1024 * 1024)) + "GB"
        }
        return result
    }

    // maps the Bugly download status code to the positive button text
    fun updateStatusText(task: DownloadTask) {
        val text: String
        // Labels: 1 install, 0/4/5 start download, 2 pause, 3 continue download; any other status
        // leaves the current text unchanged.
        when (task.getStatus()) {
            1 -> text = "安装"
            5, 4, 0 -> text = "开始下载"
            2 -> text = "暂停"
            3 -> text = "继续下载"
            else ->return
        }
        // Requires initView to have bound the button, or the !! throws.
        positiveButton!!.text = text
    }

    // dim amount behind the dialog
    override fun getDimAmount(): Float {
        return 0.1f
    }

    // gravity of the dialog window
    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    // window size: screen width minus 20dp on each side, default height
    override fun getWidthAndHeight(): Array<Int> {
        // E.g. 1080 px wide at density 3: 1080 - 20*3*2 = 960 px; the height comes from the base
        // class.
        val windowRaw = resources.displayMetrics.widthPixels
        return arrayOf((windowRaw - 20 * resources.displayMetrics.density * 2).toInt(), super.getWidthAndHeight()[1])
    }

    override fun onDestroy() {
        // Pairs with the registration made in initView, so download callbacks are dropped once the
        // dialog is destroyed.
        Beta.unregisterDownloadListener()
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface?) {
        // Also runs after the negative button, which has already called cancelDownload.
        if (Beta.getStrategyTask().status != 2) {
            Beta.cancelDownload()
        }
        super.onDismiss(dialog)
    }

    companion object {
        @JvmStatic
        fun newInstance(): UpgradeDialog{
            return UpgradeDialog()
        }

        private const val CHANNEL_NAME = "ANDROID CHANNEL"
    }

}
