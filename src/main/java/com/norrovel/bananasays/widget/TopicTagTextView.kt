package com.norrovel.bananasays.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import io.github.evnevan.android.ext.dpToPx
import io.github.evnevan.android.widget.TextViewPlus

class TopicTagTextView : TextViewPlus {

    var onCloseClickListener: (() -> Unit)? = null
    /**
     * The close area is the last 32dp of the width, e.g. 96px at density 3.0.
     */
    private val closeAreaWidth = dpToPx(32)

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Every event is consumed. A finger lifted inside the close area calls the listener, once a tap.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        super.onTouchEvent(event)
        // a tap ending inside the trailing close area notifies the close listener
        if (event.action == MotionEvent.ACTION_UP && event.x > width - closeAreaWidth) {
            onCloseClickListener?.invoke()
        }
        return true
    }

}
