/*
 * Supplies one shared ObservableTransformer that subscribes upstream on the io scheduler and
 * delivers emissions on the Android main thread. The single instance is typed to Any and cast to
 * each caller's element type. This works because it only changes schedulers and never reads or
 * replaces items.
 */
package io.github.evnevan.android.utilities

import io.reactivex.FlowableTransformer
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

object RxSchedulers {

    @Suppress("UNCHECKED_CAST")
    private val OBSERVABLE_TRANSFORMER = SchedulersTransformer as ObservableTransformer<Any, Any>

    private val IDENTITY_TRANSFORMER = FlowableTransformer<Any, Any> { upstream -> upstream }

    private object SchedulersTransformer : ObservableTransformer<Any, Any> {
        override fun apply(upstream: Observable<Any>): ObservableSource<Any> {
            return applySchedulers(upstream)
        }

        private fun applySchedulers(observable: Observable<Any>): Observable<Any> {
            var observable1: Observable<Any> = observable
            // The order of these calls does not matter: subscribeOn sets the upstream subscription
            // thread wherever it is placed, while observeOn affects only the operators after it.
            observable1 = observable1.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            observable1 = observable1.subscribeOn(io.reactivex.schedulers.Schedulers.io())
            return observable1
        }
    }

    fun <T> getObservableTransformer(): ObservableTransformer<T, T> {
        return OBSERVABLE_TRANSFORMER as ObservableTransformer<T, T>
    }

}
