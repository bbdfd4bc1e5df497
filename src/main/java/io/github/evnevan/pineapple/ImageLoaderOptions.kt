package io.github.evnevan.pineapple

import android.graphics.drawable.Drawable
import android.support.annotation.DrawableRes
import com.facebook.drawee.generic.RoundingParams

/**
 * How ImageLoaderManager.showImage shows an image: decoded at most resizeWidth x resizeHeight (px,
 * 0 for the full size), scaled by scaleType, with a placeholder until it is there.
 */
class ImageLoaderOptions {
    enum class ScaleType { CENTER_CROP, FOCUS_CROP }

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

    @DrawableRes
    internal var placeholderRes = 0
    internal var onSuccess: (() -> Unit)? = null
    internal var onFail: (() -> Unit)? = null

    internal var circle = false
    var borderColor = 0
    var borderWidth = 0f
    var cornerRadius = 0f

    fun setCircle(circle: Boolean) {
        this.circle = circle
    }

    fun setCircleImage(circle: Boolean) = setCircle(circle)

    fun cornersPx(radius: Float) {
        cornerRadius = radius
    }

    fun borderColor(color: Int) {
        borderColor = color
    }

    fun borderWidthPx(width: Float) {
        borderWidth = width
    }

    fun placeHolder(@DrawableRes resId: Int) {
        placeholderRes = resId
    }

    fun placeHolderImage(drawable: Drawable?) = placeHolder(drawable)

    fun setPlaceHolder(drawable: Drawable?) = placeHolder(drawable)

    /**
     * Called once the image is shown, or when it fails to load.
     */
    fun setOnSuccess(callback: () -> Unit) {
        onSuccess = callback
    }

    fun setOnFail(callback: () -> Unit) {
        onFail = callback
    }

    /**
     * The rounding of the view's hierarchy, or null for a plain rectangle.
     */
    internal fun roundingParams(): RoundingParams? {
        if (!circle && borderWidth <= 0f && cornerRadius <= 0f) return null
        val params = if (circle) RoundingParams.asCircle() else RoundingParams.fromCornersRadius(cornerRadius)
        if (borderWidth > 0f) params.setBorder(borderColor, borderWidth)
        return params
    }
}
