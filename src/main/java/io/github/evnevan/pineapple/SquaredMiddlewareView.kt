/*
 * Image view built on MiddlewareView that forces a square shape. It lets the parent measure first,
 * then replaces the measured height with the measured width.
 */
package io.github.evnevan.pineapple

import android.content.Context
import android.util.AttributeSet

class SquaredMiddlewareView : MiddlewareView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        setMeasuredDimension(measuredWidth, measuredWidth)
    }
}
