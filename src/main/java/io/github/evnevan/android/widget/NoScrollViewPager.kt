/*
 * A ViewPager with swipe paging turned off until setScroll(true) is called. While it is off, the
 * pager never takes touches away from its children. It also consumes the touches that reach it
 * without passing them to ViewPager, so dragging never turns pages.
 */
package io.github.evnevan.android.widget

import android.content.Context
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.view.MotionEvent

/**
 * 横向ViewPage不能滑动的ViewPager
 */
class NoScrollViewPager : ViewPager {

    constructor(context: Context) : super(context) {

    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (scrollEnabled) {
            super.onInterceptTouchEvent(ev)
        } else {
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (scrollEnabled) {
            super.onTouchEvent(ev)
        } else {
            // Returning true claims the event, so it does not go back up to the parent.
            true
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    fun setScroll(scroll: Boolean) {
        scrollEnabled = scroll
    }

    private var scrollEnabled: Boolean = false
}
