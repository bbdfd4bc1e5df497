package com.norrovel.bananasays.emoji

import android.content.Context
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Switches a screen's input between the soft keyboard and an emoji (or other) panel: a tap on an
 * emotion button opens the panel and hides the keyboard, or, with the panel open, closes it and
 * brings the keyboard back. A tap on the edit text closes the panel.
 */
class EmotionKeyboard private constructor(private val window: Window) {

    private var panel: View? = null
    private var contentView: View? = null
    private var editText: EditText? = null
    private var clickListener: View.OnClickListener? = null

    private val inputManager: InputMethodManager
        get() = window.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    companion object {
        @JvmStatic
        fun with(window: Window): EmotionKeyboard {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            return EmotionKeyboard(window)
        }
    }

    /**
     * The panel shown instead of the keyboard.
     */
    fun bindEmojiLayout(panel: View) = apply { this.panel = panel }

    fun bindToContent(panel: View) = bindEmojiLayout(panel)

    /**
     * The view above the input, which keeps its place while the input switches.
     */
    fun bindToggleView(content: View) = apply { this.contentView = content }

    fun bindToContentLayout(content: View) = bindToggleView(content)

    fun bindEditText(editText: EditText) = apply {
        this.editText = editText
        editText.requestFocus()
        editText.setOnClickListener {
            if (isEmotionShown()) hideEmotionPanel()
            showSoftInput()
        }
    }

    fun bindToEditText(editText: EditText) = bindEditText(editText)

    /**
     * The button that opens and closes the panel.
     */
    fun bindEmotionIcon(button: View) = apply {
        button.setOnClickListener { toggle(it) }
    }

    /**
     * Several buttons that open the panel (each may fill it differently); listener hears each tap
     * first.
     */
    fun bindToEmotionButton(listener: View.OnClickListener, vararg buttons: View) = apply {
        clickListener = listener
        buttons.forEach { button -> button.setOnClickListener { toggle(it) } }
    }

    fun build(): EmotionKeyboard = this

    private fun toggle(button: View) {
        clickListener?.onClick(button)
        if (isEmotionShown() && clickListener == null) {
            hideEmotionPanel()
            showSoftInput()
        } else {
            hideSoftInput()
            panel?.visibility = View.VISIBLE
        }
    }

    fun isEmotionShown(): Boolean = panel?.visibility == View.VISIBLE

    fun hideEmotionPanel() {
        panel?.visibility = View.GONE
    }

    fun hideEmotionLayout() = hideEmotionPanel()

    fun showSoftInput() {
        val edit = editText ?: return
        edit.requestFocus()
        edit.post { inputManager.showSoftInput(edit, 0) }
    }

    fun hideSoftInput() {
        val edit = editText ?: return
        inputManager.hideSoftInputFromWindow(edit.windowToken, 0)
    }
}
