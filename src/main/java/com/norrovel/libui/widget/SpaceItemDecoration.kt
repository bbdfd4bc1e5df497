/*
 * Item decoration that spaces grid and staggered-grid cells evenly. Each cell gets left and right
 * offsets chosen so that every column gives up the same total width. Each cell also gets a bottom
 * gap of half spaceSize, except where isLastRow says the cell is in the last row. Any other layout
 * manager is treated as one column with no last-row check, so every item gets the bottom gap.
 */
package com.norrovel.libui.widget

import android.content.Context
import android.graphics.Rect
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.StaggeredGridLayoutManager
import android.view.View

/**
 * 等间距
 */
class SpaceItemDecoration(private val context: Context, private val spaceSize: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val itemPosition = parent.getChildLayoutPosition(view)
        // getSpanCount2 returns -1 unless the layout manager is a grid or staggered grid; that is treated as one column.
        val spanCount = getSpanCount2(parent).coerceAtLeast(1)
        // Throws if no adapter is attached.
        val childCount = parent.adapter!!.itemCount
        val isLastRow = isLastRow(parent, itemPosition, spanCount, childCount)
        // With spanCount 3 and spaceSize 30, columnRightLen is 20 and columnLeftLen is 10. Columns
        // 0, 1 and 2 then get left/right offsets of 0/20, 10/10 and 20/0. That puts adjacent cells
        // 30 apart, and each column gives up 20 pixels.
        val columnRightLen = (spanCount - 1) * spaceSize / spanCount
        val columnLeftLen = spaceSize - columnRightLen
        val left = itemPosition % spanCount * columnLeftLen
        val top = spaceSize / 2
        if (isLastRow) {
            outRect.set(left, 0, columnRightLen - left, 0)
        } else {
            outRect.set(left, 0, columnRightLen - left, top)
        }
    }


    fun getSpanCount2(parent: RecyclerView): Int {
        var spanCount = -1
        val layoutManager = parent.layoutManager
        if (layoutManager is GridLayoutManager) {
            spanCount = layoutManager.spanCount
        } else if (layoutManager is StaggeredGridLayoutManager) {
            spanCount = layoutManager.spanCount
        }
        return spanCount
    }


    private fun isLastRow(parent: RecyclerView, pos: Int, spanCount: Int, childCount: Int): Boolean {
        val layoutManager = parent.layoutManager
        if (layoutManager is GridLayoutManager) {
            // 总行数，不足一行按一行计
            val rowNum = if (childCount % spanCount == 0) childCount / spanCount else childCount / spanCount + 1
            // With 7 items and 3 spans, rowNum is 3, so only position 6 (6 / 3 + 1 == 3) counts as
            // the last row.
            return rowNum == pos / spanCount + 1
        } else if (layoutManager is StaggeredGridLayoutManager) {
            val orientation = layoutManager.orientation
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                // In a vertical staggered grid, the last childCount % spanCount items count as the
                // last row, or the last full spanCount items when the count divides evenly.
                if (pos >= childCount - (if (childCount % spanCount == 0) spanCount else childCount % spanCount)) {
                    return true
                }
            } else {
                // In a horizontal staggered grid, every spanCount-th position counts as last.
                if ((pos + 1) % spanCount == 0) {
                    return true
                }
            }
        }
        return false
    }

}
