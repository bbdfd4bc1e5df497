package com.norrovel.security

import android.content.Context
import android.text.Html
import android.text.method.LinkMovementMethod
import android.widget.TextView

/**
 * Text with markup: format turns a string's HTML (bold, links) into styled text.
 */
class TextHelper {
    companion object {
        @Suppress("DEPRECATION")
        fun format(context: Context, text: String): CharSequence = Html.fromHtml(text)

        /**
         * Taps on the links of the view's text open them.
         */
        fun enableLinks(view: TextView) {
            view.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
