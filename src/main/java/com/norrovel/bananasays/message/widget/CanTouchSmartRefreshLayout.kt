/*
 * Extends the SmartRefreshLayout refresh container so a caller can hear about each touch event
 * dispatched to it. The override calls the registered callback first and then hands the event to
 * the parent, so the callback runs for every event, down, move and up alike, whatever the layout
 * then does with it.
 */
package com.norrovel.bananasays.message.widget

import android.content.Context
import android.os.Build
import android.support.annotation.RequiresApi
import android.util.AttributeSet
import android.view.MotionEvent

import com.scwang.smartrefresh.layout.SmartRefreshLayout

class CanTouchSmartRefreshLayout : SmartRefreshLayout {

    private var dispatchTouchListener:(() -> Unit)? = null

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun dispatchTouchEvent(e: MotionEvent): Boolean {
        dispatchTouchListener?.invoke()
        return super.dispatchTouchEvent(e)
    }

    /**
     * Replaces any earlier callback, since only one is held.
     */
    fun setOnDispatchTouchListener(listener:() -> Unit) {
        this.dispatchTouchListener = listener
    }
}
