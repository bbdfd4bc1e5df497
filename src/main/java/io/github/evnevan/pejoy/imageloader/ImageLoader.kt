package io.github.evnevan.pejoy.imageloader

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import io.github.evnevan.pineapple.ImageLoaderManager
import io.github.evnevan.pineapple.MiddlewareView

/**
 * How the picker shows media: a picked image at full quality (loadImage) and a grid thumbnail
 * (loadThumbnail), both through imageLoader.
 */
interface ImageLoader {
    val imageLoader: ImageLoaderManager

    fun loadImage(context: Context, resize: Int, placeholder: Drawable?, imageView: MiddlewareView, uri: Uri)

    fun loadThumbnail(context: Context, resize: Int, placeholder: Drawable?, imageView: MiddlewareView, uri: Uri)
}
