/*
 * RxJava observer base that keeps its Disposable from onSubscribe so that cancel can end the
 * stream later. It passes each item to the overridable onSuccess and logs errors instead of
 * propagating them. onSubscribe(Subscription) is not part of Observer, so subscription is set only
 * when a caller invokes it directly.
 */
package io.github.evnevan.rx

import android.util.Log
import com.orhanobut.logger.Logger
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.reactivestreams.Subscription

open class SimpleObserver<T> : Observer<T> {

    private var disposable: Disposable? = null
    private var subscription: Subscription? = null

    /**
     * Does nothing for handles never set, and skips a Disposable that is already disposed.
     */
    fun cancel() {
        disposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        subscription?.cancel()
    }

    override fun onComplete() {
    }

    override fun onSubscribe(disposable: Disposable) {
        this.disposable = disposable
    }

    open fun onSubscribe(subscription: Subscription) {
        this.subscription = subscription
    }

    override fun onNext(t: T & Any) {
        onSuccess(t)
    }

    open fun onSuccess(resp: T) {
    }

    override fun onError(throwable: Throwable) {
        // The error is not rethrown; only its stack trace is passed to Logger.e.
        Logger.e(Log.getStackTraceString(throwable))
    }
}
