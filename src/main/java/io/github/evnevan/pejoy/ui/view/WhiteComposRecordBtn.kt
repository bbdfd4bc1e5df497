/*
 * Draws the record button from one flag: showRecording and showPaused set it and ask for a redraw,
 * and onDraw picks the dot shape from it. All sizes come from the view's shorter side, so the
 * button stays centred and round in any box.
 */
package io.github.evnevan.pejoy.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The record button of the video page: a white ring with a dot that is round while paused and
 * square while recording.
 */
class WhiteComposRecordBtn(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private var recording = false
    private val ring = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE; style = Paint.Style.STROKE; strokeWidth = 8f }
    private val dot = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED }

    fun showRecording() {
        recording = true
        invalidate()
    }

    fun showPaused() {
        recording = false
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // r is half the shorter side, so a 120 x 160 view gives r 60.
        val r = Math.min(width, height) / 2f
        // The 8px stroke is centred on the path, so a radius of r - 4 keeps its outer edge at r,
        // inside the view.
        canvas.drawCircle(width / 2f, height / 2f, r - 4, ring)
        if (recording) {
            // A square of side 2r/3 around the centre, which is 40px for r 60.
            canvas.drawRect(width / 2f - r / 3, height / 2f - r / 3, width / 2f + r / 3, height / 2f + r / 3, dot)
        } else {
            // A dot of radius 0.7r, which is 42px for r 60, inside the ring's inner edge at r - 8.
            canvas.drawCircle(width / 2f, height / 2f, r * 0.7f, dot)
        }
    }
}
