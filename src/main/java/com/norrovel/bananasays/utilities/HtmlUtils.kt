/*
 * Turns HTML text into a Spanned for display. Raw line breaks are first turned into <br /> tags,
 * because HTML rendering treats newlines as plain whitespace. The flag only takes effect on API 24
 * and above.
 */
package com.norrovel.bananasays.utilities

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spanned

class HtmlUtils {
  companion object {

    @SuppressLint("InlinedApi")
    fun toSpanned(context: Context, html: String): Spanned = toSpanned(context, html, Html.FROM_HTML_MODE_COMPACT)

    fun toSpanned(context: Context, html: String, flag: Int): Spanned {
      // Each \r and each \n is replaced on its own, so "a\r\nb" becomes a<br /><br />b.
      val htmlF = html.replace(Regex("[\r\n]"), "<br />")
      return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(htmlF, flag)
      } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(htmlF)
      }
    }

    fun trimOrEmpty(s: String?): String = s?.trim() ?: ""
  }
}
