/*
 * Draws a row of page dots centred in the view, plus a larger, darker dot that slides between them
 * as a ViewPager scrolls. No dots appear until setViewPager is called. That call reads the
 * adapter's page count, registers an observer that refreshes the count and marks the layout dirty,
 * and adds this view as a page listener. onPageScrolled stores the page and its fractional offset,
 * and onDraw paints from them.
 */
package com.norrovel.bananasays.emoji.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

public class ViewPagerIndicator extends View implements ViewPager.OnPageChangeListener {
    private boolean needsLayout = true;
    private Point startPoint = new Point();
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int pageCount;
    /**
     * Spacing is 30dp and the radii are 2dp and 4dp, converted to pixels at construction time and
     * truncated by the int cast.
     */
    private int dotSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics());
    private int dotRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
    private int selectedDotRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());

    private int normalColor;
    private int selectedColor;

    private int currentPage;
    private float positionOffset;

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPagerIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint.setStyle(Paint.Style.FILL_AND_STROKE);

        normalColor = Color.parseColor("#e4e4e4");
        selectedColor = Color.parseColor("#999999");
    }

    private boolean isEvenCount() {
        // The parity of the page count picks which centring formula onDraw uses.
        return pageCount % 2 == 0;
    }

    private PagerAdapter adapter;

    public void setViewPager(final ViewPager viewPager, PagerAdapter adapter) {
        this.adapter = adapter;
        pageCount = this.adapter.getCount();
        this.adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                pageCount = ViewPagerIndicator.this.adapter.getCount();
                // The dot row's width depends on the count, so the start point must be recomputed.
                needsLayout = true;
                invalidate();
            }

            @Override
            public void onInvalidated() {
            }
        });

        viewPager.addOnPageChangeListener(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The start point is cached and recomputed only on the first draw or after an adapter
        // change.
        if (needsLayout) {
            int centerX = getWidth() / 2;
            int centerY = getHeight() / 2;

            // Example with 60px spacing and centerX 200. With 4 pages: 200 - 1.5*60 = 110, giving
            // dots at 110, 170, 230 and 290. With 3 pages: 200 - 1*60 = 140, giving dots at 140,
            // 200 and 260.
            if (isEvenCount())
                startPoint.x = centerX - (int) ((pageCount / 2 - 0.5) * dotSpacing);
            else
                startPoint.x = centerX - pageCount / 2 * dotSpacing;
            startPoint.y = centerY;

            needsLayout = false;
        }

        // Normal dots are painted first so the selected dot overlays them. With zero pages this
        // loop draws nothing, but the selected dot is still painted.
        for (int i = 0; i < pageCount; i++) {
            paint.setColor(normalColor);
            canvas.drawCircle(startPoint.x + i * dotSpacing, startPoint.y, dotRadius, paint);
        }

        Log.d("PagerIndicator", "current index : " + currentPage);
        paint.setColor(selectedColor);
        // x = start + (currentPage + positionOffset) * spacing. With start 110 and 60px spacing,
        // page 1 at offset 0.5 gives 110 + 60 + 30 = 200, halfway between the second and third
        // dots.
        canvas.drawCircle(startPoint.x + currentPage * dotSpacing + dotSpacing * positionOffset,
                startPoint.y, selectedDotRadius, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // ViewPager reports the leftmost visible page and an offset from 0 up to 1, so the
        // selected dot moves continuously during a swipe.
        currentPage = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
