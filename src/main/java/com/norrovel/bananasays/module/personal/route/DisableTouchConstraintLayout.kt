/*
 * Passes every touch to its children but reports it as consumed only while touchEnabled is true.
 */
package com.norrovel.bananasays.module.personal.route

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.MotionEvent

class DisableTouchConstraintLayout : ConstraintLayout {

    constructor(context: Context?) : super(context)
    constructor(context: Context?,
                attrs: AttributeSet?)
            : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    /**
     * Read on every event; a false result on a down event makes the parent stop sending the rest
     * of that gesture here, though the children already saw the down.
     */
    var touchEnabled = true

    // Always dispatches the event, but reports it as consumed only when touch is enabled
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        super.dispatchTouchEvent(ev)

        return touchEnabled
    }

}
