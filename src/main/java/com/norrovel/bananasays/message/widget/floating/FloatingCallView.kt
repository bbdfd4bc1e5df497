/*
 * A draggable 50dp image button is added into an Activity's content frame, placed beside another
 * view, faded in and out, and given an online or offline icon. attachRelativeTo must run first,
 * because it inserts the view and records the content-frame bounds that the touch handler uses.
 * During a drag the view follows the finger. On release it slides to the nearest edge, and a
 * release within 25 px of the press counts as a click. show and hide share the isAnimating flag,
 * so a fade in progress blocks the other one.
 */
package com.norrovel.bananasays.message.widget.floating

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.support.v7.widget.AppCompatImageView
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import com.norrovel.bananasays.message.R
import io.github.evnevan.android.ext.dpToPx
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt

class FloatingCallView : AppCompatImageView {

  /**
   * Set while a show or hide fade is running; both return early while it is true, so a second
   * request during a fade is dropped, not queued.
   */
  private var isAnimating: Boolean = false
  /**
   * Press position in view coordinates; because the view moves with the finger, each MOVE event's
   * offset from this point is the drag step.
   */
  private var touchX: Int = 0
  private var touchY: Int = 0
  /**
   * Raw screen coordinates of the press, compared with the release point to tell a tap from a
   * drag.
   */
  private var rawTouchY: Int = 0
  private var rawTouchX: Int = 0

  /**
   * Content-frame edges captured in attachRelativeTo; they stay 0 until it runs, so snapping
   * before then aims at 0.
   */
  private var bottomBound: Int = 0
  private var rightBound: Int = 0
  private var topBound: Int = 0

  @Retention(AnnotationRetention.SOURCE)
  annotation class Vertical

  @Retention(AnnotationRetention.SOURCE)
  annotation class Horizontal

  companion object {}

  constructor(context: Context?) : this(context, null)

  constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

  constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    scaleType = ImageView.ScaleType.FIT_CENTER
    setImageResource(R.drawable.msg_ic_chat_offline)
    // Starts hidden; show must be called to make it appear.
    visibility = View.GONE
  }

  override fun onTouchEvent(event: MotionEvent): Boolean {
    when (event.action) {
      MotionEvent.ACTION_DOWN -> {
        this.touchX = event.x.toInt()
        this.touchY = event.y.toInt()
        this.rawTouchX = event.rawX.toInt()
        this.rawTouchY = event.rawY.toInt()
      }
      MotionEvent.ACTION_MOVE -> {
        x += event.x - this.touchX
        y += event.y - this.touchY
      }
      MotionEvent.ACTION_UP -> {
        var property: String
        var start: Float
        var end: Float
        // Distance to the nearer horizontal edge, e.g. x=100 and rightBound=1080 give min(100,
        // 980)=100.
        val xl = min(x, abs(x - rightBound))
        val yl = min(y, abs(y - bottomBound))
        // Snaps along the axis whose nearest edge is closer; with xl=100 and yl=600 the view
        // slides horizontally to x=0.
        if (xl < yl) {
          property = "x"
          start = x
          // Subtracting width puts the view's right edge on rightBound.
          end = if (x < abs(x - rightBound)) 0F else (rightBound - width).toFloat()
        } else {
          property = "y"
          start = y
          // The upward snap targets topBound, the content top plus its padding, rather than 0.
          end = if (y < abs(y - bottomBound)) topBound.toFloat() else (bottomBound - height).toFloat()
        }
        animateProperty(property, start, end)
        // Euclidean distance in raw pixels; an offset of 15 and 20 gives exactly 25, which is not
        // below 25, so no click fires.
        val moveDistance = sqrt((event.rawX - rawTouchX).toDouble().pow(2.0) + (event.rawY - rawTouchY).toDouble().pow(2.0))
        if (moveDistance < 25) {
          performClick()
        }
      }
    }
    return true
  }

  private fun animateProperty(property: String, start: Float, end: Float) {
    // The names "x" and "y" drive the View's setX and setY through ObjectAnimator.
    ObjectAnimator.ofFloat(this, property, start, end).apply {
      duration = 500
      interpolator = DecelerateInterpolator()
    }.start()
  }

  fun show() {
    if (isAnimating) return
    isAnimating = true
    visibility = View.VISIBLE
    animate()
        .alpha(1f)
        .setDuration(1000)
        .setUpdateListener {
          // ViewPropertyAnimator reports the animated fraction from 0 to 1 here, so the flag
          // clears only at the end of the fade.
          if (it.animatedValue as Float >= 1) {
            isAnimating = false
          }
        }.start()
  }

  @SuppressLint("SwitchIntDef")
  fun attachRelativeTo(activity: Activity, relativeView: View, offsetX: Int, offsetY: Int, @Vertical offsetVertical: Int, @Horizontal offsetHorizontal: Int) {
    val decorView = activity.window.decorView as FrameLayout
    // Posted so the content frame and relativeView are laid out before their bounds and location
    // are read.
    decorView.post {
      val content = decorView.findViewById<View>(android.R.id.content) as FrameLayout
      val callParam = FrameLayout.LayoutParams(dpToPx(50), dpToPx(50))
      content.addView(this, callParam)

      val position = IntArray(2)
      // Window coordinates of relativeView, assigned directly to x and y below.
      relativeView.getLocationInWindow(position)

      // 边界
      bottomBound = content.bottom
      rightBound = content.right
      topBound = content.top + content.paddingTop

      // Only 1 and 3 vertically, and 0 and 2 horizontally, set a position; other values leave that
      // axis unchanged.
      when (offsetVertical) {
        // above the relative view
        1 -> {
          // The subtracted 50dp is the button's own height, so its bottom sits offsetY from the
          // relative view's top.
          y = (position[1] + offsetY - dpToPx(50)).toFloat()
        }
        // below the relative view
        3 -> y = (position[1] + offsetY + relativeView.height).toFloat()
      }
      when (offsetHorizontal) {
        // aligned to the relative view's left edge
        0 -> x = (position[0] + offsetX).toFloat()
        // aligned to the relative view's right edge
        2 -> {
          x = (position[0] + offsetX + relativeView.width - dpToPx(50)).toFloat()
        }
      }
    }
  }

  fun hide() {
    if (isAnimating) return
    isAnimating = true
    // The view stays visible while it fades out, then switches to GONE when the fraction reaches
    // 1.
    visibility = View.VISIBLE
    animate()
        .alpha(0f)
        .setDuration(1000)
        .setUpdateListener {
          if (it.animatedValue as Float >= 1) {
            visibility = View.GONE
            isAnimating = false
          }
        }
        .start()
  }

  fun setOnlineState(isOnline: Boolean) {
    setImageResource(if (isOnline) R.drawable.msg_ic_chat_online else R.drawable.msg_ic_chat_offline)
  }
}
