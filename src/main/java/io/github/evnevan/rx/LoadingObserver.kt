package io.github.evnevan.rx

import android.app.Activity
import io.github.evnevan.rx.callback.DefaultProgressCallback
import io.github.evnevan.rx.config.DefaultObserverConfig

/**
 * A ProgressObserver configured by a DefaultObserverConfig.
 */
open class LoadingObserver<T>(activity: Activity, config: DefaultObserverConfig) :
    ProgressObserver<T>(activity, DefaultProgressCallback(config.title, config.message))
