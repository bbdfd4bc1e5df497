/*
 * Shows a short message banner that starts hidden, grows its background rectangle outward from the
 * centre when show is called, waits one second, then slides up out of view and hides itself. show
 * drives progress through scaleAnimator, onDraw turns progress into the rectangle's horizontal
 * inset, and the finished grow animation schedules slideOut.
 */
package com.norrovel.libui.widget

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import android.view.View
import com.norrovel.libui.R

/**
 * 下拉刷新，刷新更新数量
 */
class RefreshCountView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null,
                                                 defStyleAttr: Int = 0)
    : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Horizontal inset in pixels at progress 0, set to 40dp; at density 2 it is 80px.
     */
    private var rectWidth = 0F
    private var paint = Paint()
    private var progress = 0F
    private var refreshBackground = 0
    private var slideAnimator: ObjectAnimator? = null
    private var scaleAnimator: ValueAnimator = ValueAnimator.ofFloat(0F, 1F)
    init {
        val density = resources.displayMetrics.density
        rectWidth = 40 * density

        val typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.RefreshCountView)
        refreshBackground = typedArray.getColor(R.styleable.RefreshCountView_rcv_refresh_background, Color.WHITE)
        typedArray.recycle()

        paint.color = refreshBackground
        paint.style = Paint.Style.FILL_AND_STROKE
        visibility = View.GONE
    }

    private fun slideOut() {
        slideAnimator = ObjectAnimator.ofFloat(this@RefreshCountView, "translationY", 0F, -height.toFloat()).apply {
            addUpdateListener {
                val value = it.animatedValue as Float
                // Hides the view once it has moved up by its full height.
                if (value <= -height) {
                    visibility = View.GONE
                }
            }
            duration = 200L
            start()
        }
    }

    fun show(showMessage: String) {
        // Only a call made while the grow animation is running is ignored.
        if (scaleAnimator.isRunning) return
        scaleAnimator.end()
        slideAnimator?.end()
        // Clears any upward offset left by an earlier slide so the banner starts in place.
        translationY = 0F
        text = showMessage
        visibility = View.VISIBLE
        val postDelayed = 1000L
        scaleAnimator.apply {
            duration = 200L
            addUpdateListener {
                val value = it.animatedValue as Float
                progress = value
                invalidate()
                if (progress >= 1) {
                    postDelayed({
                        scaleAnimator = ValueAnimator.ofFloat(0F, 1F)
                        slideOut()
                    }, postDelayed)
                }
            }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The inset shrinks as progress rises: on a 400px view with rectWidth 80, progress 0.5
        // draws from 40 to 360 and progress 1 fills the width. Drawing before super keeps the text
        // on top.
        canvas.drawRect((1 - progress) * rectWidth, 0F, width - (1 - progress) * rectWidth, height.toFloat(), paint)
        super.onDraw(canvas)
    }

}
