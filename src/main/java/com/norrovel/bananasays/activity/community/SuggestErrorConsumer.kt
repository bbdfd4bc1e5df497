/*
 * Prints the stack trace of a failed suggestion request and shows the user nothing.
 */
package com.norrovel.bananasays.activity.community

import io.reactivex.functions.Consumer

internal object SuggestErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        e.printStackTrace()
    }
}
