/*
 * Prints the stack trace of a failed comment send and does nothing else.
 */
package com.norrovel.bananasays.activity.community

import io.reactivex.functions.Consumer

internal object SendErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) = t.printStackTrace()
}
