/*
 * Positions every item in rows within the padded width, and records how tall the rows are in total
 * so scrolling can be bounded. onLayoutChildren attaches all items on each pass rather than only
 * the visible ones. It stores contentHeight, which scrollVerticallyBy reads to clamp scrollOffset.
 * Both methods use scrollOffset, so a new layout keeps the current scroll position.
 */
package com.norrovel.bananasays.utilities

import android.support.v7.widget.RecyclerView

/**
 * Lays items out left to right, wrapping to a new row when the next one does not fit the width
 * (tags, topics). Rows are as high as their highest item; the list scrolls vertically.
 */
class FlowLayoutManager : RecyclerView.LayoutManager() {

    /**
     * Pixels the content is scrolled up; stays between 0 and contentHeight minus height.
     */
    private var scrollOffset = 0
    private var contentHeight = 0

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    override fun isAutoMeasureEnabled(): Boolean = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        val maxWidth = width - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var rowHeight = 0
        for (i in 0 until itemCount) {
            val view = recycler.getViewForPosition(i)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val w = getDecoratedMeasuredWidth(view)
            val h = getDecoratedMeasuredHeight(view)
            // With a width of 300, no padding and items 120 wide, the third item would end at 360,
            // so it starts a new row. The x > paddingLeft test keeps an item wider than the row on
            // its own row, with no empty row before it.
            if (x + w > maxWidth && x > paddingLeft) {
                x = paddingLeft
                y += rowHeight
                rowHeight = 0
            }
            // Subtracting scrollOffset places the new layout at the current scroll position.
            layoutDecoratedWithMargins(view, x, y - scrollOffset, x + w, y + h - scrollOffset)
            x += w
            rowHeight = maxOf(rowHeight, h)
        }
        contentHeight = y + rowHeight + paddingBottom
    }

    override fun canScrollVertically(): Boolean = true

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val maxOffset = maxOf(0, contentHeight - height)
        // With contentHeight 1000 and height 600, the limit is 400. At offset 350 with dy 100,
        // only 50 is consumed.
        val consumed = (scrollOffset + dy).coerceIn(0, maxOffset) - scrollOffset
        scrollOffset += consumed
        offsetChildrenVertical(-consumed)
        return consumed
    }
}
