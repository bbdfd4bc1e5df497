/*
 * Prints the stack trace of a failed content-report request.
 */
package com.norrovel.bananasays.activity.community

import io.reactivex.functions.Consumer

object ReportErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
