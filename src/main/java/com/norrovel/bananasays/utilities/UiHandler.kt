package com.norrovel.bananasays.utilities

import android.os.Handler
import android.os.Looper

/**
 * A Handler on the main thread, for results that arrive on other threads.
 */
class UiHandler : Handler(Looper.getMainLooper())
