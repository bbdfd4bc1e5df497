/*
 * A view model that mirrors its owner's lifecycle into a subject, so Rx streams can end when the
 * owner is destroyed. The init block registers an anonymous observer that forwards each lifecycle
 * callback as a LifecycleEvent. On destroy, that observer emits DESTROY, unregisters itself and
 * calls onCleared. bindUntilDestroy builds its transformer from this subject, and the scheduling
 * variant adds thread switching on top of it.
 */
package io.github.evnevan.android.ext

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.OnLifecycleEvent
import android.content.Context
import com.orhanobut.logger.Logger
import com.norrovel.libcore.lifecycle.LifecycleBinder
import com.norrovel.libcore.lifecycle.LifecycleEvent
import io.github.evnevan.android.utilities.RxSchedulers
import io.reactivex.ObservableTransformer

/**
 * 1、让module跟随activity or fragment的一声周期
 * 2、通知RxJava做自动垃圾回收
 */
open class LifeCycleViewModule(application: Application, protected val owner: LifecycleOwner) : AndroidViewModel(application),
    LifecycleObserver {

    /**
     * A BehaviorSubject replays the latest event, so a stream bound after START still receives the
     * current state.
     */
    private val mSubject = io.reactivex.subjects.BehaviorSubject.create<LifecycleEvent>()

    protected val app: Application = application

    /**
     * Returns the application rather than the owner, so holding this context does not keep an
     * activity alive.
     */
    protected val context: Context get() = app


    init {
        owner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            fun onCreate() {
                mSubject.onNext(LifecycleEvent.CREATE)
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                Logger.e("destory..........")
                // DESTROY is emitted before onCleared, so bound streams are ended before cleanup
                // runs.
                mSubject.onNext(LifecycleEvent.DESTROY)
                // Removing the observer from inside its own callback means the owner keeps no
                // reference to this model after it is destroyed.
                owner.lifecycle.removeObserver(this)
                onCleared()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                mSubject.onNext(LifecycleEvent.PAUSE)
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                mSubject.onNext(LifecycleEvent.RESUME)
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun onStart() {
                mSubject.onNext(LifecycleEvent.START)
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onStop() {
                mSubject.onNext(LifecycleEvent.STOP)
            }
        })
    }

    fun <T> bindUntilDestroy(): ObservableTransformer<T, T> = LifecycleBinder.bindUntilEvent(mSubject, LifecycleEvent.DESTROY)

    /**
     * Ends with the owner like bindUntilDestroy, and runs upstream on the io scheduler with results
     * on the main thread.
     */
    fun <T> observableBindLifecycleWithSwitchSchedule(): ObservableTransformer<T, T> = ObservableTransformer {
        // The lifecycle binding is composed first, and the scheduler transformer is applied to the
        // already bound stream.
        it.compose(bindUntilDestroy<T>()).compose(RxSchedulers.getObservableTransformer<T>())
    }

}
