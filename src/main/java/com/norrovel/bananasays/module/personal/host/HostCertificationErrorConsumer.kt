/*
 * Shows any error it receives as an error toast with the throwable's message; it serves as the
 * photo picker stream's error handler.
 */
package com.norrovel.bananasays.module.personal.host

import io.github.evnevan.android.utilities.ToastUtils
import io.reactivex.functions.Consumer

internal object HostCertificationErrorConsumer : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        showError(e)
    }

    private fun showError(e: Throwable) {
        ToastUtils.showError(e.message)
    }
}
