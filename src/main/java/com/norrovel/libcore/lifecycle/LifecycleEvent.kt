package com.norrovel.libcore.lifecycle

/**
 * The lifecycle events a LifeCycleViewModule re-emits from its owner.
 */
enum class LifecycleEvent {
    CREATE, START, RESUME, PAUSE, STOP, DESTROY
}
