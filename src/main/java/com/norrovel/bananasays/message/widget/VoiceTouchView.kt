/*
 * A round press-and-hold voice recording button. A press inside the circle starts recording, a
 * handler loop advances progress, and each redraw shows a yellow arc growing around the circle.
 * dispatchTouchEvent alone changes the recording and cancelled flags, and onDraw only reads
 * progress, the paints and circleBounds. Sliding outside the circle switches to cancel mode, and
 * sliding back undoes it. On release, a press of one progress unit or less is discarded with a
 * colour pulse; otherwise the listener gets completeRecord or discardRecord according to the
 * cancel flag.
 */
package com.norrovel.bananasays.message.widget

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.norrovel.bananasays.message.R
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt

class VoiceTouchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var recording = false
    private var cancelled = false
    private var progress = 0f
    private var recordListener: RecordListener? = null

    /**
     * 130 dp diameter, so the radius is 65 dp converted to pixels; it is used both for drawing and
     * for the touch hit test.
     */
    private var radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 130f / 2, context.resources.displayMetrics)

    private val iconView: ImageView
    private val hintView: TextView
    private val handler = Handler()

    private val pulseAnimator = ValueAnimator().setDuration(1000)

    init {
        fillPaint.style = Paint.Style.FILL_AND_STROKE
        fillPaint.color = 0xffffffff.toInt()
        // With a zero stroke width, FILL_AND_STROKE paints the same area as a plain fill.
        fillPaint.strokeWidth = 0f

        shadowPaint.color = Color.parseColor("#f3f4f5")
        shadowPaint.style = Paint.Style.FILL
        // OUTER blur draws only the glow outside the shape, so the shadow circle shows as a soft
        // halo around the white fill.
        shadowPaint.maskFilter = BlurMaskFilter(50f, BlurMaskFilter.Blur.OUTER)

        strokePaint.style = Paint.Style.STROKE
        strokePaint.color = Color.parseColor("#FFD21E")
        strokePaint.strokeCap = Paint.Cap.ROUND
        strokePaint.strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, context.resources.displayMetrics)

        // FrameLayout skips onDraw by default; without this the circle and arc would never be
        // painted.
        setWillNotDraw(false)

        // The 60 × 60 size is in raw pixels, not dp.
        val iconParams = LayoutParams(60, 60).apply { gravity = Gravity.CENTER }
        iconView = ImageView(context)
        iconView.setImageResource(R.drawable.msg_ic_sound_yellow)
        addView(iconView, iconParams)

        val hintParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER_HORIZONTAL
            // Horizontal-only gravity keeps the hint at the top edge, pushed down by a 20 dp
            // margin.
            setMargins(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, context.resources.displayMetrics).toInt(), 0, 0)
        }
        hintView = TextView(context)
        // A PX conversion returns 16 unchanged, and the textSize setter reads it as sp, so the
        // hint is 16 sp.
        hintView.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16f, context.resources.displayMetrics)
        hintView.gravity = Gravity.CENTER
        hintView.alpha = 0f
        addView(hintView, hintParams)

        // Pulses the fill colour when a recording turns out too short
        pulseAnimator
                .apply {
                    // The fill goes from opaque white to translucent yellow and back over the
                    // animator's 1000 ms.
                    setIntValues(Color.WHITE, Color.parseColor("#55FFD21E"), Color.parseColor("#7fFFD21E"), Color.parseColor("#55FFD21E"), Color.WHITE)
                    // ArgbEvaluator blends each colour channel separately; plain int interpolation
                    // would mix the packed channels into unrelated colours.
                    setEvaluator(ArgbEvaluator())
                    addUpdateListener {
                        fillPaint.color = it.animatedValue as Int
                        postInvalidateOnAnimation()
                    }
                }
    }

    /**
     * Each tick adds 0.02 and reschedules itself after 20 ms, so progress grows by about 1 per
     * second while recording is true. Once recording is false, the next tick stops the loop.
     */
    private val progressRunnable = object : Runnable {
        override fun run() {
            if (recording) {
                progress += 0.02f
                invalidate()
                Log.d("voice_dev", "time ${progress.toInt()}")
                handler.postDelayed(this, 20)
                // The hint is refreshed on every tick so its rounded seconds count keeps up with
                // progress.
                if (cancelled) showReleaseCancelHint() else showSlideCancelHint()
            }
        }
    }

    private fun showTooShortHint() {
        hintView.alpha = 1f
        hintView.setTextColor(Color.parseColor("#FFD21E"))
        hintView.text = "录制时间过短"
    }


    /**
     * Cancelling first stops an earlier fade from finishing later and overriding the new target
     * alpha.
     */
    private fun applyIconAlpha(hide: Boolean, anim: Boolean, duration: Long = 100) {
        val alpha = if (hide) 0f else 1f

        if (anim) iconView.run {
            animate().cancel()
            animate().alpha(alpha)
                    .setDuration(duration)
                    .start()
        } else iconView.alpha = alpha

    }

    private fun showSlideCancelHint() {
        hintView.alpha = 1f
        hintView.setTextColor(Color.parseColor("#333333"))
        hintView.text = "上滑取消 ${progress.roundToInt()} \""
    }

    private fun showReleaseCancelHint() {
        hintView.alpha = 1f
        hintView.setTextColor(Color.parseColor("#FF3637"))
        hintView.text = "松开取消 ${progress.roundToInt()} \""
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        super.dispatchTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // This is the distance from the circle's centre minus the radius, so zero or less
                // means the touch is on or inside the circle. A touch outside falls through and
                // still returns true.
                val distance = sqrt((event.x - circleBounds.centerX()).toDouble().pow(2.0) + (event.y - circleBounds.centerY()).toDouble().pow(2.0)) - radius
                if (distance <= 0) {
                    // A release in cancel mode leaves the stroke red, so the yellow is restored
                    // here.
                    strokePaint.color = Color.parseColor("#FFD21E")
                    recording = true
                    cancelled = false
                    // Removing first keeps a single tick loop running, so progress never advances
                    // at double speed.
                    // Clearing every pending callback also drops an icon restore left from the
                    // previous release.
                    handler.removeCallbacksAndMessages(null)
                    handler.post(progressRunnable)
                    applyIconAlpha(hide = true, anim = true)
                    showSlideCancelHint()
                    hintView.animate().alpha(1f).setDuration(50).start()

                    recordListener?.startRecord()
                }
            }
            MotionEvent.ACTION_UP -> {
                if (!recording) return false

                recording = false
                handler.removeCallbacks(progressRunnable)
                // Progress of 1 or less means roughly one second of recording at the tick rate,
                // and that is treated as too short.
                if (progress <= 1) {
                    applyIconAlpha(hide = true, anim = false)
                    pulseAnimator.cancel()
                    pulseAnimator.start()
                    // The 1000 ms delay matches the pulse length, so the icon comes back just as
                    // the fill returns to white.
                    handler.postDelayed({
                        iconView.setImageResource(R.drawable.msg_ic_sound_yellow)
                        applyIconAlpha(hide = false, anim = true, duration = 300)
                    }, 1000)

                    showTooShortHint()
                    // The hint stays for 600 ms, then fades over 300 ms, so it is gone about 900
                    // ms after release.
                    hintView.animate().alpha(0f).setDuration(300).setStartDelay(600).start()
                    recordListener?.discardRecord()
                } else {
                    applyIconAlpha(hide = true, anim = true, duration = 300)
                    handler.postDelayed({
                        // Resetting the image replaces the red delete icon left by cancel mode.
                        iconView.setImageResource(R.drawable.msg_ic_sound_yellow)
                        applyIconAlpha(hide = false, anim = true, duration = 60)
                    }, 200)
                    hintView.animate().alpha(0f).setDuration(300).start()
                    if (!cancelled) recordListener?.completeRecord() else recordListener?.discardRecord()
                }
                // Resetting progress before the redraw makes the arc disappear at once.
                progress = 0f
                invalidate()
                return true
            }
            MotionEvent.ACTION_CANCEL -> {
                // A cancelled gesture always discards and restores every visual immediately, with
                // no animation.
                if (!recording) return false

                recording = false
                cancelled = false
                handler.removeCallbacks(progressRunnable)
                strokePaint.color = Color.parseColor("#FFD21E")
                iconView.setImageResource(R.drawable.msg_ic_sound_yellow)
                applyIconAlpha(hide = false, anim = false)
                hintView.alpha = 0f
                recordListener?.discardRecord()
                progress = 0f
                invalidate()
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (!recording) return false

                // This is the same inside-circle test as on press. A move that stays inside while
                // not cancelled changes nothing and ends at the final return.
                if (!((sqrt((event.x - circleBounds.centerX()).toDouble().pow(2.0) + (event.y - circleBounds.centerY()).toDouble().pow(2.0)) - radius) <= 0)) {
                    // Finger left the circle: releasing now cancels the recording
                    cancelled = true
                    applyIconAlpha(hide = false, anim = false)
                    iconView.setImageResource(R.drawable.msg_ic_delete_sound_red)
                    strokePaint.color = Color.parseColor("#FF3637")
                    showReleaseCancelHint()
                    return true
                } else if (cancelled) {
                    applyIconAlpha(hide = true, anim = false)
                    strokePaint.color = Color.parseColor("#FFD21E")
                    cancelled = false
                    showSlideCancelHint()
                    return true
                }
            }
        }

        return true
    }


    private val circleBounds = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // circleBounds starts as an empty rect at zero, so the bounds are set from the view's size
        // on the first draw only.
        if (circleBounds.centerX() == 0f) {
            val centerX = width / 2f
            val centerY = height / 2f
            circleBounds.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius)
        }

        canvas.drawCircle(circleBounds.centerX(), circleBounds.centerY(), radius + 10f, shadowPaint)
        canvas.drawCircle(circleBounds.centerX(), circleBounds.centerY(), radius, fillPaint)
        // The sweep starts at 12 o'clock and covers 6 degrees per progress unit, so it reaches a
        // full circle at 60. For example, progress 15 draws a 90 degree arc.
        canvas.drawArc(circleBounds, -90f, progress / 60 * 360, false, strokePaint)
    }

    fun setRecordListener(recordListener: RecordListener) {
        this.recordListener = recordListener
    }

    /**
     * startRecord is called on a press inside the circle. completeRecord is called on a
     * non-cancelled release after more than 1 progress unit. discardRecord is called on a short
     * release, a release in cancel mode, or a cancelled gesture.
     */
    interface RecordListener {
        fun startRecord()
        fun completeRecord()
        fun discardRecord()
    }

}
