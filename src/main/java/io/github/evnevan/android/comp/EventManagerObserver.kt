/*
 * Ties EventManager cleanup to a lifecycle, so that when the owner reaches ON_DESTROY its
 * receivers are unregistered through unregisterReceivers.
 */
package io.github.evnevan.android.comp

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.OnLifecycleEvent

internal class EventManagerObserver(private val eventManager: EventManager, private val lifecycleOwner: LifecycleOwner) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        eventManager.unregisterReceivers(lifecycleOwner)
    }
}
