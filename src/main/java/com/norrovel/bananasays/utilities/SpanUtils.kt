package com.norrovel.bananasays.utilities

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan

/**
 * Builds styled text piece by piece: append adds a piece, the set* calls style the piece appended
 * last, create returns the whole text.
 */
class SpanUtils(private val context: Context) {

    private val builder = SpannableStringBuilder()

    /**
     * Start of the piece appended last, which the set* calls style.
     */
    private var start = 0

    fun append(text: CharSequence): SpanUtils {
        start = builder.length
        builder.append(text)
        return this
    }

    /**
     * Appends a line break as a piece of its own.
     */
    fun appendLine(): SpanUtils = append("\n")

    /**
     * Makes the last piece clickable; the TextView needs LinkMovementMethod for taps to arrive.
     */
    fun setClickSpan(span: ClickableSpan): SpanUtils {
        builder.setSpan(span, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    /**
     * Colours the last piece.
     */
    fun setForegroundColor(color: Int): SpanUtils {
        builder.setSpan(ForegroundColorSpan(color), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    fun create(): SpannableStringBuilder = builder
}
