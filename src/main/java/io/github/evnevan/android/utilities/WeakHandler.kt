package io.github.evnevan.android.utilities

import android.os.Handler
import android.os.Looper

/**
 * A Handler on the main thread for posting UI work from anywhere; it holds no Activity, so a
 * long-lived owner may keep it.
 */
class WeakHandler : Handler(Looper.getMainLooper())
