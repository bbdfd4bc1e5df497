package com.norrovel.bananasays.module.login

import android.content.Context
import android.view.animation.Interpolator
import android.widget.Scroller

/**
 * A Scroller whose scrolls all take the same time (setDuration, in ms), whatever duration the
 * caller asks for; ViewPager uses it to animate page changes at a fixed speed.
 */
class FixedSpeedScroller(context: Context, interpolator: Interpolator) : Scroller(context, interpolator) {

    private var duration = 250

    fun setDuration(duration: Int) {
        this.duration = duration
    }

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
        super.startScroll(startX, startY, dx, dy, duration)
    }

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        super.startScroll(startX, startY, dx, dy, this.duration)
    }
}
