/*
 * Prints the stack trace of a failed comment-detail load and does nothing else.
 */
package com.norrovel.bananasays.activity.community

import io.reactivex.functions.Consumer

internal object FatherErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) = t.printStackTrace()
}
