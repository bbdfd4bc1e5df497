/*
 * Draws a rounded indicator line under a row of tab TextViews and moves and stretches it as a
 * ViewPager scrolls. Tabs must be added with setTabTextView or setTabTextViewArray before
 * setupWithViewPager, which registers this view as the pager's page change listener and gives each
 * tab already added a click listener that selects its page. onPageScrolled stores the position and
 * offset and invalidates. onDraw then computes the line's horizontal bounds from the tabs' left,
 * right and width, while onLayout fixes its vertical bounds to this view's height.
 */
package com.norrovel.libcore.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.norrovel.libcore.R

/**
 * Tab 下方的指示线，随 ViewPager 的滑动而移动和伸缩。
 */
class BottomLineView : View, ViewPager.OnPageChangeListener {

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Reads the line colour (black by default) and the line length from the blv_* attributes; the
     * default length is 20dp converted to pixels, for example 60px at density 3.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        linePaint.style = Paint.Style.FILL_AND_STROKE
        val a = getContext().obtainStyledAttributes(attrs, R.styleable.BottomLineView)
        linePaint.color = a.getColor(R.styleable.BottomLineView_blv_line_color, Color.BLACK)
        lineLength = a.getDimensionPixelSize(R.styleable.BottomLineView_blv_line_length,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, resources.displayMetrics).toInt())
        a.recycle()
    }

    /**
     * Index of the tab the line is anchored to; onPageScrolled overwrites it with the pager
     * position, and setCurrentPosition sets it directly.
     */
    private var currentPosition = 0
    private var scrollPosition = 0
    private var positionOffset = 0f
    private var movingForward = true // 记录页面是否在向前滑动
    private var linePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var lineRect: RectF = RectF() // 指示线的绘制区域
    private val textViews: ArrayList<TextView> = ArrayList() // tab的View列表
    private var lineLength: Int = 0 // 但导线预置长度（也是最小长度）

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The line always fills this view's full height, so onDraw only has to set its left and
        // right.
        lineRect.top = 0f
        lineRect.bottom = height.toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Drawing needs at least one registered tab, so tabs must be set before the first draw.
        if (textViews.size == 0) {
            throw IllegalArgumentException("please call setTabTextView() to set textViews array")
        }

        if (positionOffset > 0 && positionOffset <= 0.5 && movingForward) { // 左滑 但是没到一半位置的时候
            // Centres a lineLength-wide segment under the current tab: a tab at left 100 with
            // width 80 and a length of 20 gives left 130.
            lineRect.left = textViews[currentPosition].left + (textViews[currentPosition].width - lineLength) * 1.0f / 2
            val rightEndVaule = textViews[currentPosition + 1].right - (textViews[currentPosition + 1].width - lineLength) * 1.0f / 2
            // The left edge stays fixed while the right edge moves from left + lineLength at
            // offset 0 to the next tab's centred right edge at offset 0.5; at offset 0.25 it has
            // covered half that distance.
            lineRect.right = lineRect.left + lineLength + ((rightEndVaule - lineRect.left - lineLength) * (positionOffset / 0.5f))

        } else if (positionOffset > 0.5 && movingForward) { // 左滑 超过一半的时候
            val leftStartVaule = textViews[currentPosition].left + (textViews[currentPosition].width - lineLength) * 1.0f / 2
            val leftEndVaule = textViews[currentPosition + 1].left + (textViews[currentPosition + 1].width - lineLength) * 1.0f / 2
            // In the second half the right edge is pinned to the next tab, and the left edge
            // slides from the current tab's centred left to the next tab's centred left, reaching
            // it at offset 1.
            lineRect.left = leftStartVaule + ((leftEndVaule - leftStartVaule) * (positionOffset - 0.5f) / 0.5f)
            lineRect.right = textViews[currentPosition + 1].right - (textViews[currentPosition + 1].width - lineLength) * 1.0f / 2

        } else if (positionOffset > 0.5 && !movingForward) { // 右滑 但是没到一半位置的时候
            // The same stretch-then-shrink scheme, using the previous tab as the other end.
            val leftEndVaule = textViews[currentPosition - 1].left + (textViews[currentPosition - 1].width - lineLength) * 1.0f / 2
            val rightStartVaule = textViews[currentPosition].left + (textViews[currentPosition].width - lineLength) * 1.0f / 2
            lineRect.left = leftEndVaule + (rightStartVaule - leftEndVaule) * (positionOffset - 0.5f) / 0.5f
            lineRect.right = textViews[currentPosition].right - (textViews[currentPosition].width - lineLength) * 1.0f / 2

        } else if (positionOffset > 0 && positionOffset <= 0.5 && !movingForward) { // 右滑 超过一半的时候
            val leftEndVaule = textViews[currentPosition - 1].right - (textViews[currentPosition - 1].width - lineLength) * 1.0f / 2
            val rightStartVaule = textViews[currentPosition].right - (textViews[currentPosition].width - lineLength) * 1.0f / 2
            lineRect.left = textViews[currentPosition - 1].left + (textViews[currentPosition - 1].width - lineLength) * 1.0f / 2
            lineRect.right = leftEndVaule + (rightStartVaule - leftEndVaule) * (positionOffset / 0.5f)

        } else if (positionOffset <= 0) { // 静止不动的时候
            // At rest, with the tab at left 100, width 80 and a length of 20, the line spans 130
            // to 150.
            lineRect.left = textViews[currentPosition].left + (textViews[currentPosition].width - lineLength) * 1.0f / 2
            lineRect.right = lineRect.left + lineLength
        }

        // Corner radii are 3dp, scaled by the display density.
        canvas.drawRoundRect(lineRect, resources.displayMetrics.density * 3, resources.displayMetrics.density * 3, linePaint)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (currentPosition != position) {
            currentPosition = position
        }
        scrollPosition = position
        this.positionOffset = positionOffset
        // Because currentPosition was just set to position, this is true exactly when
        // positionOffset is positive.
        movingForward = (scrollPosition + positionOffset - currentPosition) > 0
        invalidate()
    }

    override fun onPageSelected(position: Int) {
    }

    /**
     * Anchors the line without a scroll event, for example to show the initially selected page.
     */
    fun setCurrentPosition(currentPosition: Int) {
        this.currentPosition = currentPosition
        invalidate()
    }

    /**
     * Appends to the existing list, so repeated calls add more tabs rather than replacing them.
     */
    fun setTabTextView(vararg textViews: TextView){
        this.textViews.addAll(textViews)
    }

    fun setTabTextViewArray(textViews: Array<TextView>){
        this.textViews.addAll(textViews)
    }

    /**
     * Tabs added after this call get no click listener, so register the tabs first.
     */
    fun setupWithViewPager(viewPager: ViewPager){
        viewPager.addOnPageChangeListener(this)
        for (i in 0 until textViews.size){
            textViews[i].setOnClickListener(TabClickListener(viewPager, i))
        }
    }

    /**
     * Clicking a tab makes its index the pager's current item.
     */
    private class TabClickListener(val pager: ViewPager, val position: Int) : View.OnClickListener{
        override fun onClick(v: View?) {
            pager.currentItem = position
        }
    }

}
