/*
 * Handles a failed Rx stream by printing its stack trace, toasting the error message and hiding
 * the loading dialog.
 */
package com.norrovel.bananasays.activity

import com.norrovel.bananasays.dialog.loading.LoadingDialog as LoadingController
import io.github.evnevan.android.utilities.ToastUtils as ToastUtil
import io.reactivex.functions.Consumer

internal object ErrorConsumer:Consumer<Throwable>{
    override fun accept(e: Throwable) {
        e.printStackTrace()
        // A null message appears in the toast as the text "null" because of the string template.
        ToastUtil.show("${e.message}")
        LoadingController.hide()
    }
}
