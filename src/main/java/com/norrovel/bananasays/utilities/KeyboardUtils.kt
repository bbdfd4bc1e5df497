/*
 * Both calls go through the InputMethodManager fetched once at construction.
 */
package com.norrovel.bananasays.utilities

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Shows and hides the soft keyboard for a view.
 */
class KeyboardUtils(context: Context) {

    private val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    fun showKeyboard(view: View) {
        // showSoftInput acts on the focused view, so focus comes first.
        view.requestFocus()
        inputManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard(view: View) {
        inputManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Same as hideKeyboard.
     */
    fun hideSoftInput(view: View) = hideKeyboard(view)
}
