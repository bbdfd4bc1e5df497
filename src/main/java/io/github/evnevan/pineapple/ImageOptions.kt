package io.github.evnevan.pineapple

import android.graphics.drawable.Drawable
import android.support.annotation.ColorInt
import android.support.annotation.DrawableRes
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.generic.RoundingParams

/**
 * How ImageLoaderManager.load shows an image: as a circle or not, with a border of the given colour
 * and width (px).
 */
open class ImageOptions {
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
        if (!circle && borderWidth <= 0f && radius <= 0f) return null
        val params = if (circle) RoundingParams.asCircle() else RoundingParams.fromCornersRadius(radius)
        if (borderWidth > 0f) params.setBorder(borderColor, borderWidth)
        return params
    }

    enum class ScaleType(internal val fresco: ScalingUtils.ScaleType) {
        FOCUS_CROP(ScalingUtils.ScaleType.FOCUS_CROP),
        CENTER_CROP(ScalingUtils.ScaleType.CENTER_CROP),
        CENTER_INSIDE(ScalingUtils.ScaleType.CENTER_INSIDE),
        FIT_CENTER(ScalingUtils.ScaleType.FIT_CENTER)
    }

    private var radius = 0f
    private var scaleType: ScaleType? = null
    private var placeholder: Drawable? = null
    @DrawableRes
    private var placeholderRes = 0

    var isCircle: Boolean
        get() = circle
        set(value) {
            circle = value
        }

    /**
     * Rounded corners of this radius (px) when not a circle.
     */
    fun setRadius(radius: Float) {
        this.radius = radius
    }

    fun setBorderSize(width: Float) = setBorderWidth(width)

    fun setScaleType(scaleType: ScaleType) {
        this.scaleType = scaleType
    }

    /**
     * Shown until the image is there.
     */
    fun setPlaceHolder(drawable: Drawable?) {
        placeholder = drawable
    }

    fun setPlaceHolder(@DrawableRes resId: Int) {
        placeholderRes = resId
    }

    /**
     * Puts the placeholder and the scale type on the view's hierarchy.
     */
    internal fun applyTo(hierarchy: GenericDraweeHierarchy) {
        when {
            placeholder != null -> hierarchy.setPlaceholderImage(placeholder)
            placeholderRes != 0 -> hierarchy.setPlaceholderImage(placeholderRes)
        }
        scaleType?.let { hierarchy.actualImageScaleType = it.fresco }
    }
}
