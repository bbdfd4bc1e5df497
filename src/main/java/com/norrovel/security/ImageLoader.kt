package com.norrovel.security

import android.content.Context
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator

/**
 * Loads an image url into a view through Picasso; an empty url loads nothing.
 */
class ImageLoader private constructor() {

    fun load(context: Context, url: String?): RequestCreator =
        Picasso.with(context).load(url?.takeIf { it.isNotEmpty() })

    companion object {
        @JvmField
        val loader = ImageLoader()
    }
}
