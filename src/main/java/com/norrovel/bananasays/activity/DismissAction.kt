/*
 * Hides the shared loading dialog, for use as the completion callback of Rx subscriptions.
 */
package com.norrovel.bananasays.activity

import com.norrovel.bananasays.dialog.loading.LoadingDialog as LoadingController
import io.reactivex.functions.Action

internal object DismissAction:Action {
    override fun run() {
        LoadingController.hide()
    }
}
