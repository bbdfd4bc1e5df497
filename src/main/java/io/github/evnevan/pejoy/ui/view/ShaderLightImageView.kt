package io.github.evnevan.pejoy.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.support.v7.widget.AppCompatImageView
import android.util.AttributeSet

/**
 * A button of the camera pages: light (white) over the camera picture, dark over a light
 * background.
 */
class ShaderLightImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    fun setOpenLight(light: Boolean) {
        setColorFilter(if (light) Color.WHITE else Color.DKGRAY, PorterDuff.Mode.SRC_IN)
    }
}
