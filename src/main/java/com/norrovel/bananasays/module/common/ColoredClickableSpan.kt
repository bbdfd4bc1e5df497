/*
 * Base for clickable text spans drawn in a fixed blue colour resource with no underline;
 * subclasses supply onClick.
 */
package com.norrovel.bananasays.module.common

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import com.norrovel.bananasays.R

abstract class ColoredClickableSpan(private val context: Context) : ClickableSpan() {

  override fun updateDrawState(ds: TextPaint) {
    super.updateDrawState(ds)
    ds.color = context.resources.getColor(R.color.blue_517eaf)
    ds.isUnderlineText = false
  }

}
