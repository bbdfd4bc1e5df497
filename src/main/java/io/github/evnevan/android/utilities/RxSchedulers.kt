package io.github.evnevan.android.utilities

import io.reactivex.f_2
import io.reactivex.h_2
import io.reactivex.k
import io.reactivex.l

object RxSchedulers {

    @Suppress("UNCHECKED_CAST")
    private val OBSERVABLE_TRANSFORMER = SchedulersTransformer as l<Any, Any>

    /**
     * Passes the upstream through unchanged.
     */
    private val IDENTITY_TRANSFORMER = f_2<Any, Any> { upstream -> upstream }

    private object SchedulersTransformer : l<Any, Any> {
        override fun a(upstream: h_2<Any>): k<Any> {
            return applySchedulers(upstream)
        }

        /**
         * The two calls are applied in this order to the same upstream.
         */
        private fun applySchedulers(observable: h_2<Any>): h_2<Any> {
            var observable1: h_2<Any> = observable
            observable1 = observable1.a(io.reactivex.a.b.a_2.a())
            observable1 = observable1.b(io.reactivex.g.a_2.b())
            return observable1
        }
    }

    /**
     * Always returns the same shared instance.
     */
    fun <T> getObservableTransformer(): l<T, T> {
        return OBSERVABLE_TRANSFORMER as l<T, T>
    }

}
