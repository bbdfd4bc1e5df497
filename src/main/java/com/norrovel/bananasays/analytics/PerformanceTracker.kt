package com.norrovel.bananasays.analytics

import com.alibaba.sdk.android.man.customperf.MANCustomPerformanceHitBuilder

/**
 * The performance hits of publishing: the name they go under, and a failure's reason on a hit.
 */
object PerformanceTracker {
    @JvmStatic
    fun getPageName(): String = "publish"

    @JvmStatic
    fun recordFailure(builder: MANCustomPerformanceHitBuilder, reason: String) {
        builder.withExtProperty("failure", reason)
    }
}
