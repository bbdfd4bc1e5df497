// Stand-in for GridPagerHelper (com.grid.pager), which is not served: turns a horizontal grid
// RecyclerView into pages of row x column cells. Each cell is sized to 1/column of the list's
// width and 1/row of its height, and a fling or drag settles on the nearest page. Cells keep the
// grid's own (column by column) order.
package com.grid.pager;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class GridPagerHelper {
    private int row = 1;
    private int column = 1;

    public GridPagerHelper setRow(int row) {
        this.row = Math.max(1, row);
        return this;
    }

    public GridPagerHelper setColumn(int column) {
        this.column = Math.max(1, column);
        return this;
    }

    public void attachToRecyclerView(final RecyclerView recyclerView) {
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                int width = recyclerView.getWidth() - recyclerView.getPaddingLeft() - recyclerView.getPaddingRight();
                int height = recyclerView.getHeight() - recyclerView.getPaddingTop() - recyclerView.getPaddingBottom();
                if (width <= 0 || height <= 0) {
                    return;
                }
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.width = width / column;
                params.height = height / row;
                view.setLayoutParams(params);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                int pageWidth = rv.getWidth() - rv.getPaddingLeft() - rv.getPaddingRight();
                if (newState != RecyclerView.SCROLL_STATE_IDLE || pageWidth <= 0) {
                    return;
                }
                int offset = rv.computeHorizontalScrollOffset();
                int page = Math.round(offset / (float) pageWidth);
                int dx = page * pageWidth - offset;
                if (dx != 0) {
                    rv.smoothScrollBy(dx, 0);
                }
            }
        });
    }
}
