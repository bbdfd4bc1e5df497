package io.github.evnevan.pineapple

import android.support.annotation.ColorInt
import com.facebook.drawee.generic.RoundingParams

/**
 * How ImageLoaderManager.load shows an image: as a circle or not, with a border of the given colour
 * and width (px).
 */
class ImageOptions {
    private var circle = false
    @ColorInt
    private var borderColor = 0
    private var borderWidth = 0f

    fun setCircleImage(circle: Boolean) {
        this.circle = circle
    }

    fun setBorderColor(@ColorInt color: Int) {
        borderColor = color
    }

    fun setBorderWidth(width: Float) {
        borderWidth = width
    }

    /**
     * The rounding of the view's hierarchy, or null for a plain rectangle.
     */
    internal fun roundingParams(): RoundingParams? {
        if (!circle && borderWidth <= 0f) return null
        val params = if (circle) RoundingParams.asCircle() else RoundingParams()
        if (borderWidth > 0f) params.setBorder(borderColor, borderWidth)
        return params
    }
}
