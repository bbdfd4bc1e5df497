package io.github.evnevan.android.utilities

import io.reactivex.ObservableTransformer

/**
 * RxSchedulers' transformer under the name the older screens call: the upstream on the io
 * scheduler, results on the main thread.
 */
object RxTransformers {
    @JvmStatic
    fun <T> ioToMain(): ObservableTransformer<T, T> = RxSchedulers.getObservableTransformer<T>()
}
