/*
 * Prints the stack trace of a failed like request.
 */
package com.norrovel.bananasays.activity.community

import io.reactivex.functions.Consumer

object SendLikeErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
