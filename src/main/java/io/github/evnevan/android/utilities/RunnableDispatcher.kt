package io.github.evnevan.android.utilities

import android.os.Handler
import android.os.Looper

/**
 * Runs work on the main thread: at once when called there, else posted to it.
 */
class RunnableDispatcher {
    private val handler = Handler(Looper.getMainLooper())

    fun dispatch(runnable: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run() else handler.post(runnable)
    }
}
