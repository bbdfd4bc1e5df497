/*
 * Kotlin extensions that hand an image source to ImageLoaderManager for a MiddlewareView.
 * loadResource, loadUri and loadUrl each turn on the circle option and add a border in the divider
 * colour, one density-independent pixel wide.
 */
package com.norrovel.bananasays.utilities

import android.net.Uri
import android.support.annotation.DrawableRes
import android.support.v4.content.ContextCompat
import com.norrovel.bananasays.R
import io.github.evnevan.pineapple.MiddlewareView
import io.github.evnevan.pineapple.ImageLoaderManager
import io.github.evnevan.pineapple.ImageOptions

fun MiddlewareView.loadResource(@DrawableRes resId: Int) {
    ImageLoaderManager.getInstance().load(this, Uri.parse("res://${context.packageName}/$resId"), ImageOptions().apply {
        this.setCircleImage(true)
        this.setBorderColor(ContextCompat.getColor(context, R.color.colorDivider))
        // The width is 1 times the screen density, which is 1dp: on a screen with density 3.0 the
        // border is 3 pixels wide.
        this.setBorderWidth(1f * context.resources.displayMetrics.density)
    })
}

fun MiddlewareView.loadUri(uri: Uri) {
    ImageLoaderManager.getInstance().load(this, uri, ImageOptions().apply {
        this.setCircleImage(true)
        this.setBorderColor(ContextCompat.getColor(context, R.color.colorDivider))
        this.setBorderWidth(1f * context.resources.displayMetrics.density)
    })
}

fun MiddlewareView.loadUrl(url: String) {
    ImageLoaderManager.getInstance().load(this, url, ImageOptions().apply {
        this.setCircleImage(true)
        this.setBorderColor(ContextCompat.getColor(context, R.color.colorDivider))
        this.setBorderWidth(1f * context.resources.displayMetrics.density)
    })
}

/**
 * Passes a fresh ImageOptions() without the divider colour and 1dp settings.
 */
fun MiddlewareView.loadUriPlain(uri: Uri) {
    ImageLoaderManager.getInstance().load(this, uri, ImageOptions())
}
