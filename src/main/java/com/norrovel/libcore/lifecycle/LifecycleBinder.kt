package com.norrovel.libcore.lifecycle

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object LifecycleBinder {
    /**
     * Streams composed with the result complete when the lifecycle emits the given event.
     */
    @JvmStatic
    fun <T, E> bindUntilEvent(lifecycle: Observable<E>, event: E): ObservableTransformer<T, T> =
        ObservableTransformer { upstream -> upstream.takeUntil(lifecycle.filter { it == event }) }
}
