/*
 * createDivider builds a vertical DividerItemDecoration and swaps in the given drawable; when
 * getDrawable gives null, the decoration keeps its default divider.
 */
package com.norrovel.security

import android.content.Context
import android.support.annotation.DrawableRes
import android.support.v4.content.ContextCompat
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.RecyclerView

/**
 * Dividers between the rows of a vertical list.
 */
object ItemDecorationFactory {
    @JvmStatic
    fun createDivider(context: Context, @DrawableRes drawable: Int): RecyclerView.ItemDecoration {
        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(context, drawable)?.let { divider.setDrawable(it) }
        return divider
    }
}
