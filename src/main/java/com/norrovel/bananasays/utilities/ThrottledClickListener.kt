/*
 * Passes a click on to onThrottledClick only when at least 1200 ms have passed since the previous
 * click. The first click always passes, because lastClickTime starts at 0.
 */
package com.norrovel.bananasays.utilities

import android.view.View

/**
 * 响应时间1.2s
 * 避免短时间重复响应
 * 适合表态点击类及服务器请求类按钮，
 */
abstract class ThrottledClickListener : View.OnClickListener {
    private var lastClickTime: Long = 0

    private val intervalMillis = 1200

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        val elapseTime = currentTimeMillis - lastClickTime
        val isOk = elapseTime >= intervalMillis
        // The time is recorded even for ignored clicks, so tapping steadily every 1000 ms lets
        // only the first tap through.
        lastClickTime = currentTimeMillis
        if (isOk) onThrottledClick(v)
    }

    abstract fun onThrottledClick(v: View)
}
