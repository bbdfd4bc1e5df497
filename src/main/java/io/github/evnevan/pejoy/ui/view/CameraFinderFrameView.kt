package io.github.evnevan.pejoy.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The frame of the camera page: with 1:1 the parts above and below the square are covered, with
 * 3:4 the whole view is open.
 */
class CameraFinderFrameView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    var aspectRatio: ProportionMode = ProportionMode.MODE_W_3_H_4
        set(value) {
            field = value
            invalidate()
        }

    private val cover = Paint().apply { color = Color.BLACK }

    override fun onDraw(canvas: Canvas) {
        if (aspectRatio == ProportionMode.MODE_W_1_H_1) {
            val top = (height - width) / 2f
            canvas.drawRect(0f, 0f, width.toFloat(), top, cover)
            canvas.drawRect(0f, top + width, width.toFloat(), height.toFloat(), cover)
        }
    }
}
