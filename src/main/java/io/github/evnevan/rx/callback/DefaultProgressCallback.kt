package io.github.evnevan.rx.callback

import android.app.Activity
import android.app.ProgressDialog

/**
 * Shows a plain progress dialog (title and message, empty for none) while a request runs.
 */
open class DefaultProgressCallback(private val title: String, private val message: String) {

    private var dialog: ProgressDialog? = null

    open fun onStart(activity: Activity) {
        if (activity.isFinishing) return
        @Suppress("DEPRECATION")
        dialog = ProgressDialog.show(activity, title, message, true, false)
    }

    open fun onFinish() {
        dialog?.takeIf { it.isShowing }?.dismiss()
        dialog = null
    }
}
