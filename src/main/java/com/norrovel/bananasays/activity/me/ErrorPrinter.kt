/*
 * Handles Rx stream errors by printing the throwable's stack trace.
 */
package com.norrovel.bananasays.activity.me

import io.reactivex.functions.Consumer

object ErrorPrinter : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
