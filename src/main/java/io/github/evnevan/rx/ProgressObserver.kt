package io.github.evnevan.rx

import android.app.Activity
import io.github.evnevan.rx.callback.DefaultProgressCallback
import io.reactivex.disposables.Disposable

/**
 * A SimpleObserver that shows the callback's progress from subscription until the stream ends or
 * fails.
 */
open class ProgressObserver<T>(private val activity: Activity, private val callback: DefaultProgressCallback) :
    SimpleObserver<T>() {

    override fun onSubscribe(disposable: Disposable) {
        super.onSubscribe(disposable)
        callback.onStart(activity)
    }

    override fun onComplete() {
        callback.onFinish()
        super.onComplete()
    }

    override fun onError(throwable: Throwable) {
        callback.onFinish()
        super.onError(throwable)
    }
}
