/*
 * Prints the stack trace of a failed comment-send request.
 */
package com.norrovel.bananasays.activity.community

import io.reactivex.functions.Consumer

object SendCommentErrorLogger : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
