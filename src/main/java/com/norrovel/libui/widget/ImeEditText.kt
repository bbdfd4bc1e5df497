/*
 * Sees keys before the input method does, reports a back-key release to the listener, and still
 * returns the default handling's result so the key carries on as usual.
 */
package com.norrovel.libui.widget

import android.content.Context
import android.support.v7.widget.AppCompatEditText
import android.util.AttributeSet
import android.view.KeyEvent

/**
 * An edit text that tells its listener when back closes the keyboard over it.
 */
class ImeEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.support.v7.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    interface KeyboardHideListener {
        fun onKeyBoardHide(keyCode: Int, event: KeyEvent?)
    }

    private var keyboardHideListener: KeyboardHideListener? = null

    fun setOnKeyBoardHideListener(listener: KeyboardHideListener?) {
        keyboardHideListener = listener
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the release is reported, so one back press gives one call; a null event never
        // matches and passes silently.
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
            keyboardHideListener?.onKeyBoardHide(keyCode, event)
        }
        return super.onKeyPreIme(keyCode, event)
    }
}
