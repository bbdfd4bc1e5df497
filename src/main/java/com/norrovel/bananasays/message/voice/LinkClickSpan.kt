/*
 * Clickable span that forwards taps to a listener and draws its text in a fixed color resource
 * with no underline. Building it sets LinkMovementMethod on the TextView, which span clicks need,
 * and a transparent highlight so taps leave no background.
 */
package com.norrovel.bananasays.message.voice

import android.content.Context
import android.support.v4.content.ContextCompat
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.norrovel.bananasays.message.R

open class LinkClickSpan(private val context: Context, private val view: TextView, private val listener: View.OnClickListener) : ClickableSpan() {

    init {
        view.movementMethod = LinkMovementMethod.getInstance()
        view.highlightColor = ContextCompat.getColor(context.applicationContext, android.R.color.transparent)
    }

    override fun onClick(widget: View) {
        listener.onClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(context, R.color.undefined_4495f9)
        ds.isUnderlineText = false
    }
}
