/*
 * Lays out a view group whose first child is full width in 1:1 mode or three quarters of the width
 * in 3:4 mode. The starting mode comes from the psv_mode attribute, where 1 picks 3:4 and any
 * other value, or no value, picks 1:1. An animator and a pair of side rectangles share the fill
 * paint, which is coloured from psv_slide_bg_color.
 */
package io.github.evnevan.pejoy.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import io.github.evnevan.pejoy.R
import io.github.evnevan.pejoy.ui.view.ProportionMode.MODE_W_1_H_1
import io.github.evnevan.pejoy.ui.view.ProportionMode.MODE_W_3_H_4

class ProportionScaleView : ScaleBaseViewGroup {
  /**
   * Every constructor path assigns this before the constructor ends.
   */
  private lateinit var currentShowImageMode: ProportionMode

  private val animator = ValueAnimator.ofFloat(0f, 1f)
  private var animFraction = 0f
  private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

  private var slideBgColor = Color.WHITE

  /**
   * Index 0 is the left strip and index 1 the right strip, both spanning the full height.
   */
  private val reactRects = arrayListOf(RectF(), RectF())

  private var duration = 300

  constructor(context: Context?) : this(context, null)

  constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

  constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

    val typeArray = getContext().obtainStyledAttributes(attrs, R.styleable.ProportionScaleView)
    slideBgColor = typeArray.getColor(R.styleable.ProportionScaleView_psv_slide_bg_color, Color.WHITE)
    paint.style = Paint.Style.FILL_AND_STROKE
    paint.color = slideBgColor

    if (typeArray.hasValue(R.styleable.ProportionScaleView_psv_mode)) {
      val t = typeArray.getInt(R.styleable.ProportionScaleView_psv_mode, 0)
      when (t) {
        1 -> {
          currentShowImageMode = MODE_W_3_H_4
        }
        else -> {
          currentShowImageMode = MODE_W_1_H_1
        }
      }
    } else {
      currentShowImageMode = MODE_W_1_H_1
    }
    typeArray.recycle()

    // A repeat count of 1 makes the 0 to 1 run play a second time after the first.
    animator.repeatCount = 1
    animator.duration = duration.toLong()
    animator.addUpdateListener {
      animFraction = it.animatedValue as Float
      // The group must hold at least one child, since getChildAt(0) would otherwise return null.
      val child = getChildAt(0)
      // The width grows from 0 toward three quarters of the group width; for a width of 400 and a
      // fraction of 0.5 this gives 1200 / 4 × 0.5 = 150.
      child.layoutParams.width = (3 * width / 4f * animFraction).toInt()
      child.requestLayout()
    }

    setWillNotDraw(true)
  }

  fun setMode(mode: ProportionMode) {
    // Asking for the current mode changes nothing, and the new width uses the group's current
    // width, which is 0 before the first layout.
    if (mode != currentShowImageMode) {
      val child = getChildAt(0)

      if (mode == MODE_W_3_H_4) {
        // For a width of 1080 the child becomes 810 wide.
        child.layoutParams.width = (3 * width / 4f).toInt()
      } else {
        child.layoutParams.width = width
      }
      child.requestLayout()

      currentShowImageMode = mode
    }
  }

  /**
   * The two strips mirror each other; for a width of 1080 and a length of 135 they cover 0 to 135
   * and 945 to 1080.
   */
  private fun setReactPath(currentAnimLength: Float) {
    reactRects[0].left = 0f
    reactRects[0].top = 0f
    reactRects[0].right = currentAnimLength
    reactRects[0].bottom = height.toFloat()

    reactRects[1].left = width - currentAnimLength
    reactRects[1].top = 0f
    reactRects[1].right = width.toFloat()
    reactRects[1].bottom = height.toFloat()
  }
}
