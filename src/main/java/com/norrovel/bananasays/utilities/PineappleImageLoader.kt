package com.norrovel.bananasays.utilities

import android.net.Uri
import android.support.annotation.DrawableRes
import android.support.v4.content.ContextCompat
import com.norrovel.bananasays.R
import io.github.evnevan.pineapple.MiddlewareView
import io.github.evnevan.pineapple.d_2
import io.github.evnevan.pineapple.e

fun MiddlewareView.loadResource(@DrawableRes resId: Int) {
    // The last value is 1dp in pixels, e.g. 3f at density 3.
    d_2.b_5.a().a(this, Uri.parse("res://${context.packageName}/$resId"), e().apply {
        this.a(true)
        this.c(ContextCompat.getColor(context, R.color.colorDivider))
        this.b(1f * context.resources.displayMetrics.density)
    })
}

/**
 * Same settings as loadResource, applied to a given Uri.
 */
fun MiddlewareView.loadUri(uri: Uri) {
    d_2.b_5.a().a(this, uri, e().apply {
        this.a(true)
        this.c(ContextCompat.getColor(context, R.color.colorDivider))
        this.b(1f * context.resources.displayMetrics.density)
    })
}

/**
 * Same settings as loadResource, taking a string instead of a Uri.
 */
fun MiddlewareView.loadUrl(url: String) {
    d_2.b_5.a().a(this, url, e().apply {
        this.a(true)
        this.c(ContextCompat.getColor(context, R.color.colorDivider))
        this.b(1f * context.resources.displayMetrics.density)
    })
}

/**
 * Passes a fresh e() without the divider colour and 1dp settings.
 */
fun MiddlewareView.loadUriPlain(uri: Uri) {
    d_2.b_5.a().a(this, uri, e())
}
