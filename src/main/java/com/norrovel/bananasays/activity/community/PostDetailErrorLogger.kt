/*
 * Prints the stack trace of a failed post-detail request.
 */
package com.norrovel.bananasays.activity.community

import io.reactivex.functions.Consumer

object PostDetailErrorLogger : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
