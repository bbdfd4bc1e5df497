/*
 * onMeasure and onLayout walk the visible children with the same wrapping rule, so the rows that
 * are laid out match the measured size, and gone children take no room. Changing either spacing
 * asks for a new layout. Setting adapter rebuilds the children from getView at once and does not
 * follow later changes in the adapter.
 */
package com.norrovel.libui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * Lays its children out left to right, wrapping to a new row when one does not fit, with
 * childSpacing between children and rowSpacing between rows. Setting adapter replaces the
 * children with the adapter's views.
 */
class UiFlowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ViewGroup(context, attrs, defStyleAttr) {

    interface Adapter {
        fun getCount(): Int
        fun getView(position: Int): View
    }

    var childSpacing = 0
        set(value) {
            field = value
            requestLayout()
        }

    var rowSpacing = 0
        set(value) {
            field = value
            requestLayout()
        }

    var adapter: Adapter? = null
        set(value) {
            field = value
            removeAllViews()
            value?.let { a -> (0 until a.getCount()).forEach { addView(a.getView(it)) } }
        }

    override fun generateDefaultLayoutParams(): LayoutParams =
        LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        // With an unspecified width nothing ever wraps, so all children form one row.
        val maxWidth = if (widthMode == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
        else MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var x = 0
        var rowHeight = 0
        var height = 0
        var widest = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            val w = child.measuredWidth
            // The x > 0 test puts a child wider than the row on a row of its own, rather than
            // leaving an empty row above it.
            if (x > 0 && x + w > maxWidth) {
                height += rowHeight + rowSpacing
                x = 0
                rowHeight = 0
            }
            x += w + childSpacing
            // widest leaves out the spacing added after a row's last child: children 100 and 60
            // wide with spacing 10 give x = 180 and widest = 170.
            widest = maxOf(widest, x - childSpacing)
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
        height += rowHeight
        val width = if (widthMode == MeasureSpec.EXACTLY) MeasureSpec.getSize(widthMeasureSpec)
        else widest + paddingLeft + paddingRight
        // The padded content height goes through resolveSize, so the parent's height limit is
        // respected.
        setMeasuredDimension(width, resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Layout wraps against the width it was actually given, so it repeats onMeasure's rows
        // when that width equals the measured one.
        val maxWidth = r - l - paddingLeft - paddingRight
        var x = 0
        var y = paddingTop
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val w = child.measuredWidth
            if (x > 0 && x + w > maxWidth) {
                y += rowHeight + rowSpacing
                x = 0
                rowHeight = 0
            }
            child.layout(paddingLeft + x, y, paddingLeft + x + w, y + child.measuredHeight)
            x += w + childSpacing
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
    }
}
