/*
 * Prints the stack trace of a failed post-deletion request.
 */
package com.norrovel.bananasays.activity.community

import io.reactivex.functions.Consumer

object DeletePostErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
