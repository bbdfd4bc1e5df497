/*
 * A ListView that sizes itself to its rows, up to a settable maximum height.
 */
package com.norrovel.libcore.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

@SuppressWarnings("unused")
public class WrapContentListView extends ListView {

    /**
     * MeasureSpec keeps the mode in the top two bits, so the size must fit in the other 30; a
     * quarter of Integer.MAX_VALUE fits while still acting as no limit.
     */
    private int maxHeight = Integer.MAX_VALUE / 4;

    public WrapContentListView(Context context) {
        super(context);
    }

    public WrapContentListView(Context context, int maxHeight) {
        super(context);
        this.maxHeight = maxHeight;
    }

    public WrapContentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapContentListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is replaced with AT_MOST maxHeight, so the ListView measures
        // its rows and stops at that cap.
        int expandSpec = MeasureSpec.makeMeasureSpec(this.maxHeight, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    public void setMaxHeight(int height){
        // A new layout pass is requested only when the cap actually changes.
        if (maxHeight!=height){
            maxHeight = height;
            requestLayout();
        }
    }
}
