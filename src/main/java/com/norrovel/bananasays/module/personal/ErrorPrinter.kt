/*
 * An Rx error consumer that prints the stack trace of each throwable it receives.
 */
package com.norrovel.bananasays.module.personal

import io.reactivex.functions.Consumer

object ErrorPrinter : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
