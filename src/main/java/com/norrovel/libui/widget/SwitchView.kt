package com.norrovel.libui.widget

import android.content.Context
import android.support.v7.widget.SwitchCompat
import android.util.AttributeSet

/**
 * An on/off switch whose tap asks rather than flips: with a state listener set, a tap tells the
 * listener the state asked for (onStateChanged(view, !isOpened())) and the caller switches with
 * setOpened once it has acted. Without a listener a tap flips the switch. setOpened tells no one.
 */
class SwitchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SwitchCompat(context, attrs) {

    fun interface OnStateChangedListener {
        fun onStateChanged(view: SwitchView?, isOpen: Boolean)
    }

    private var stateChangedListener: OnStateChangedListener? = null

    fun isOpened(): Boolean = isChecked

    fun setOpened(opened: Boolean) {
        isChecked = opened
    }

    fun setOnStateChangedListener(listener: OnStateChangedListener?) {
        stateChangedListener = listener
    }

    override fun toggle() {
        val listener = stateChangedListener
        if (listener == null) {
            super.toggle()
        } else {
            listener.onStateChanged(this, !isChecked)
        }
    }
}
