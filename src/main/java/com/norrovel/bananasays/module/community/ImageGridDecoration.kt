/*
 * Reserves a gap to the right of every item but the last and paints that gap in a solid colour,
 * for a horizontal row of images.
 */
package com.norrovel.bananasays.module.community

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.support.annotation.ColorRes
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.View

/**
 * Space of spacePx after each tile of a horizontal image row but the last, painted in colorRes.
 */
class ImageGridDecoration(context: Context, private val spacePx: Int, @ColorRes colorRes: Int) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { color = ContextCompat.getColor(context, colorRes) }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With 3 items, positions 0 and 1 get spacePx on their right and position 2 gets none, so
        // the row ends flush.
        if (parent.getChildAdapterPosition(view) < state.itemCount - 1) {
            outRect.right = spacePx
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) >= state.itemCount - 1) continue
            // The rectangle covers exactly the space that getItemOffsets reserved, from the
            // child's right edge to spacePx beyond it, over the child's full height.
            canvas.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + spacePx).toFloat(), child.bottom.toFloat(), paint)
        }
    }
}
