package io.github.evnevan.pineapple

import android.graphics.drawable.Drawable

/**
 * How ImageLoaderManager.showImage shows an image: decoded at most resizeWidth x resizeHeight (px,
 * 0 for the full size), scaled by scaleType, with a placeholder until it is there.
 */
class ImageLoaderOptions {
    enum class ScaleType { CENTER_CROP }

    internal var width = 0
    internal var height = 0
    internal var scale: ScaleType? = null
    internal var placeholder: Drawable? = null

    fun resizeWidth(width: Int) {
        this.width = width
    }

    fun resizeHeight(height: Int) {
        this.height = height
    }

    fun scaleType(scaleType: ScaleType) {
        scale = scaleType
    }

    fun placeHolder(drawable: Drawable?) {
        placeholder = drawable
    }
}
