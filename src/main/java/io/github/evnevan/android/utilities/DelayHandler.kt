package io.github.evnevan.android.utilities

import android.os.Handler
import android.os.Looper

/**
 * A main-thread Handler for delayed work that is replaced on each new event (remove the pending
 * callbacks, post the new one): a debouncer.
 */
class DelayHandler : Handler(Looper.getMainLooper())
