package com.norrovel.libutils

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import com.norrovel.bananasays.module.common.BrowserActivity
import com.norrovel.bananasays.utilities.HtmlUtils

/**
 * Texts with links in them, such as the terms line of the login.
 */
object LinkTextHelper {
    /**
     * The HTML text as a Spanned, its <a href> links as URL spans.
     */
    @JvmStatic
    fun convert(context: Context, html: String): Spanned = HtmlUtils.toSpanned(context, html)

    /**
     * Each link of the view's text opens its address in the app's browser screen, titled by the
     * link's text.
     */
    @JvmStatic
    fun setupLinks(view: TextView) {
        val text = SpannableString(view.text)
        for (span in text.getSpans(0, text.length, URLSpan::class.java)) {
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            val title = text.substring(start, end)
            text.removeSpan(span)
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    widget.context.startActivity(BrowserActivity.newIntent(widget.context, title, span.url))
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        view.text = text
    }
}
