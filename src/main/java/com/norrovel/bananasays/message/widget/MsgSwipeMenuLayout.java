/*
 * A horizontal swipe-to-reveal row: the first child is the content, and the remaining children are
 * menu buttons laid out beside it, revealed by scrolling the whole group. dispatchTouchEvent
 * tracks the finger and clamps scrolling to [0, menuWidth], or to [-menuWidth, 0] for a right-side
 * swipe. On release it animates open or closed based on fling velocity or a 40% threshold.
 * onInterceptTouchEvent takes gestures from children once they move, or when a tap closes an open
 * menu. Static state shared by all instances allows one open row and one gesture-handling row at a
 * time.
 */
package com.norrovel.bananasays.message.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;

import com.norrovel.bananasays.message.R;

/**
 * 侧滑菜单
 */
public class MsgSwipeMenuLayout extends ViewGroup {
    /**
     * Set on ACTION_DOWN and cleared on UP or CANCEL across all instances, so a second down on
     * another row during an active gesture is refused.
     */
    private static boolean dispatching;
    /**
     * The row whose menu is open or opening; openMenu sets it, closeMenu and detaching clear it,
     * and a down on another row closes it.
     */
    private static MsgSwipeMenuLayout viewCache;

    private int touchSlop;
    private int maxFlingVelocity;

    private View contentView;

    private VelocityTracker velocityTracker;

    private int menuWidth;
    private int pointerId;
    /**
     * 40% of menuWidth, recomputed in onMeasure; a slow release past it opens the menu.
     */
    private int swipeThreshold;
    private int maxChildHeight;

    /**
     * When true, a down that closes another row's menu locks the gesture, so that same touch
     * cannot also swipe this row.
     */
    private boolean iosStyle;
    private boolean leftSwipe;
    private boolean swipeEnabled;
    /**
     * Blocks scrolling and the release decision, and makes onInterceptTouchEvent consume the rest
     * of the gesture.
     */
    private boolean locked;
    private boolean isOpen;
    /**
     * Stays true until a move exceeds touchSlop; a tap on the content of an open row closes it.
     */
    private boolean isTap = true;
    /**
     * Set on release when the total horizontal travel exceeded touchSlop; onInterceptTouchEvent
     * then consumes the UP, so children do not see a click.
     */
    private boolean hasMoved;

    private PointF downPoint = new PointF();
    private PointF lastPoint = new PointF();

    private ValueAnimator openAnimator;
    private ValueAnimator closeAnimator;

    public static MsgSwipeMenuLayout getViewCache() {
        return viewCache;
    }

    public MsgSwipeMenuLayout(Context context) {
        this(context, null);
    }

    public MsgSwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MsgSwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    /**
     * Measures each visible match_parent-height child again, with the height now known as an exact
     * spec, and keeps its first measured width by swapping lp.width temporarily.
     */
    private void remeasureMatchParentChildren(int count, int widthMeasureSpec) {
        int mode = getMeasuredHeight();
        int s = MeasureSpec.makeMeasureSpec(mode, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            View child = this.getChildAt(i);
            if (child.getVisibility() != GONE) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                if (lp.height == LayoutParams.MATCH_PARENT) {
                    int width = lp.width;
                    lp.width = child.getMeasuredWidth();
                    this.measureChildWithMargins(child, widthMeasureSpec, 0, s, 0);
                    lp.width = width;
                }
            }
        }
    }

    private void initAttributes(Context context, AttributeSet attributeSet, int defStyleAttr) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        maxFlingVelocity = ViewConfiguration.get(context).getScaledMaximumFlingVelocity();
        swipeEnabled = true;
        iosStyle = true;
        leftSwipe = true;
        // Only attributes actually set are returned by the index loop; all others keep the default
        // of true assigned above.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.MsgSwipeMenuLayout, defStyleAttr, 0);
        int count = ta.getIndexCount();

        for (int i = 0; i < count; ++i) {
            int attr = ta.getIndex(i);
            if (attr == R.styleable.MsgSwipeMenuLayout_msg_swipe_enable) {
                swipeEnabled = ta.getBoolean(attr, true);
            } else if (attr == R.styleable.MsgSwipeMenuLayout_msg_ios) {
                iosStyle = ta.getBoolean(attr, true);
            } else if (attr == R.styleable.MsgSwipeMenuLayout_msg_left_swipe) {
                leftSwipe = ta.getBoolean(attr, true);
            }
        }

        ta.recycle();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (swipeEnabled) {
            trackVelocity(ev);
            final VelocityTracker velocityTracker = this.velocityTracker;
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    hasMoved = false;
                    isTap = true;
                    locked = false;
                    // Another row is mid-gesture; returning false on the down means this row
                    // receives none of the rest of that gesture.
                    if (dispatching) {
                        return false;
                    }
                    dispatching = true;
                    lastPoint.set(ev.getRawX(), ev.getRawY());
                    downPoint.set(ev.getRawX(), ev.getRawY());
                    if (null != viewCache) {
                        // A different row is open: close it, and in iOS style lock the gesture so
                        // the same touch only closes that row.
                        if (viewCache != this) {
                            viewCache.closeMenu();
                            locked = iosStyle;
                        }
                        // While any menu is open, the parent list may not intercept, so the
                        // gesture reaches the rows.
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    pointerId = ev.getPointerId(0);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (Math.abs(ev.getRawX() - downPoint.x) > touchSlop) {
                        hasMoved = true;
                    }
                    if (!locked) {
                        // Velocity is in px per second, capped at maxFlingVelocity; faster than
                        // 1000 px/s decides by direction, e.g. -1500 with leftSwipe opens and
                        // +1500 closes.
                        velocityTracker.computeCurrentVelocity(1000, this.maxFlingVelocity);
                        float velocityX = velocityTracker.getXVelocity(pointerId);
                        if (Math.abs(velocityX) > 1000) {
                            if (velocityX < -1000) {
                                if (leftSwipe) {
                                    openMenu();
                                } else {
                                    closeMenu();
                                }
                            } else {
                                if (leftSwipe) {
                                    closeMenu();
                                } else {
                                    openMenu();
                                }
                            }

                        } else {
                            // On a slow release, the menu opens if it was scrolled past 40%; e.g.
                            // menuWidth 300 gives threshold 120, so scrollX 150 opens and 100
                            // closes.
                            if (Math.abs(getScrollX()) > swipeThreshold) {
                                openMenu();
                            } else {
                                closeMenu();
                            }
                        }
                    }
                    recycleVelocityTracker();
                    // Frees the shared gesture slot, so the next down on any row is accepted.
                    dispatching = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (locked) {
                        return super.dispatchTouchEvent(ev);
                    }
                    // Positive when the finger moves left, which increases scrollX and reveals a
                    // right-side menu.
                    float deltaX = lastPoint.x - ev.getRawX();
                    if (Math.abs(deltaX) > 10.0f || Math.abs(getScrollX()) > 10) {
                        //水平方向滑动距离>10，视为无效，禁止listview竖直滚动
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    if (Math.abs(deltaX) > touchSlop) {
                        isTap = false;
                    }
                    scrollBy((int) (deltaX), 0);
                    // Clamps to [0, menuWidth] for a left swipe or [-menuWidth, 0] otherwise; e.g.
                    // scrollX 340 with menuWidth 300 snaps to 300.
                    if (leftSwipe) {
                        //限制scroll范围
                        if (getScrollX() < 0) {
                            scrollTo(0, 0);
                        }
                        if (getScrollX() > menuWidth) {
                            scrollTo(menuWidth, 0);
                        }
                    } else {
                        if (getScrollX() < -menuWidth) {
                            scrollTo(-menuWidth, 0);
                        }
                        if (getScrollX() > 0) {
                            scrollTo(0, 0);
                        }
                    }

                    // Deltas are incremental, so the reference point moves with each event.
                    lastPoint.set(ev.getRawX(), ev.getRawY());
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (swipeEnabled) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    // Once the finger is past touchSlop from the down point, the gesture is taken
                    // from the children, which receive a cancel.
                    if (Math.abs(ev.getRawX() - downPoint.x) > touchSlop) {
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (leftSwipe) {
                        // A release on the visible content while a left menu is open: with width
                        // 400 and scrollX 150, x below 250 hits content. A tap closes the menu,
                        // and the event is consumed either way.
                        if (getScrollX() > touchSlop && ev.getX() < getWidth() - getScrollX()) {
                            if (isTap) {
                                closeMenu();
                            }
                            return true;
                        }
                    } else {
                        // The mirror case for a right-side menu: the visible content starts at x =
                        // -scrollX.
                        if (-getScrollX() > touchSlop && ev.getX() > -getScrollX()) {
                            if (isTap) {
                                closeMenu();
                            }
                            return true;
                        }
                    }
                    if (hasMoved) {
                        return true;
                    }
                    break;
            }
            if (locked) {
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Creates the tracker lazily for each gesture; recycleVelocityTracker drops it again on
     * release.
     */
    private void trackVelocity(MotionEvent event) {
        if (null == velocityTracker) {
            this.velocityTracker = VelocityTracker.obtain();
        }
        this.velocityTracker.addMovement(event);
    }

    /**
     * Stops any running animation, so open and close never both drive scrollX.
     */
    private void cancelAnimations() {
        if (null != closeAnimator && closeAnimator.isRunning()) {
            closeAnimator.cancel();
        }
        if (null != openAnimator && openAnimator.isRunning()) {
            openAnimator.cancel();
        }
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected void onDetachedFromWindow() {
        // An open row that leaves the window is closed and removed from the static slot, so the
        // slot no longer references it.
        if (this == viewCache) {
            viewCache.closeMenu();
            viewCache = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * Registers this row as the open one and disables long clicks on the content, then animates
     * scrollX to the fully open offset over 300 ms with overshoot.
     */
    public void openMenu() {
        viewCache = this;
        if (null != contentView) {
            contentView.setLongClickable(false);
        }
        cancelAnimations();
        openAnimator = ValueAnimator.ofInt(getScrollX(), leftSwipe ? menuWidth : -menuWidth);
        openAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo((Integer) animation.getAnimatedValue(), 0);
            }
        });
        openAnimator.setInterpolator(new OvershootInterpolator());
        openAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isOpen = true;
            }
        });
        openAnimator.setDuration(300).start();
    }

    /**
     * Clears the open-row slot at once and re-enables long clicks, then animates scrollX back to
     * zero over 300 ms with acceleration.
     */
    public void closeMenu() {
        viewCache = null;
        if (null != contentView) {
            contentView.setLongClickable(true);
        }
        cancelAnimations();
        closeAnimator = ValueAnimator.ofInt(getScrollX(), 0);
        closeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo((Integer) animation.getAnimatedValue(), 0);
            }
        });
        closeAnimator.setInterpolator(new AccelerateInterpolator());
        closeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isOpen = false;
            }
        });
        closeAnimator.setDuration(300).start();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        int offset1 = getPaddingLeft();
        int offset2 = getPaddingLeft();
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            if (view.getVisibility() == GONE) {
                continue;
            }
            // With leftSwipe, all children are placed left to right, content first, so the menus
            // sit past the right edge. Otherwise the menus are stacked leftward from the left
            // padding, outside the visible area.
            if (0 == i || leftSwipe) {
                //第一个子view为ContentView，通常为全屏状态
                view.layout(offset1, getPaddingTop(), offset1 + view.getMeasuredWidth(),
                        getPaddingTop() + view.getMeasuredHeight());
                offset1 += view.getMeasuredWidth();
            } else {
                //其他的为菜单，依次水平排列显示
                view.layout(offset2 - view.getMeasuredWidth(),
                        getPaddingTop(), offset2, getPaddingTop() + view.getMeasuredHeight());
                offset2 -= view.getMeasuredWidth();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The base class sets a provisional size, which setMeasuredDimension replaces below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setClickable(true);//令自己可点击，从而获取触摸事件
        menuWidth = 0;
        maxChildHeight = 0;
        int measureWidth = 0;
        int measureHeight;
        boolean autoResize = false;
        boolean needRemeasureChildren = false;
        int childCount = getChildCount();
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Without an exact height, the row wraps its tallest child, so match_parent children must
        // be measured again once that height is known.
        if (heightMode != MeasureSpec.EXACTLY) {
            autoResize = true;
        }
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            child.setClickable(true);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);

            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            maxChildHeight = Math.max(maxChildHeight, child.getMeasuredHeight());
            if (autoResize && lp.height == LayoutParams.MATCH_PARENT) {
                needRemeasureChildren = true;
            }
            // Width comes only from the content child; the menu widths add up to menuWidth, the
            // scroll range, e.g. two 150 px buttons give 300.
            if (i > 0) {
                menuWidth += child.getMeasuredWidth();
            } else {
                contentView = child;
                measureWidth = child.getMeasuredWidth();
            }
        }
        measureHeight = getPaddingTop() + getPaddingBottom() + maxChildHeight;
        measureWidth += getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(measureWidth, measureHeight);

        swipeThreshold = menuWidth * 4 / 10;

        if (needRemeasureChildren) {
            //重新测量match parent类型的子成员
            remeasureMatchParentChildren(childCount, widthMeasureSpec);
        }
    }

    @Override
    public boolean performLongClick() {
        // Long clicks are suppressed while the row is scrolled beyond touchSlop, so a drag does
        // not also trigger one.
        if (Math.abs(getScrollX()) > touchSlop) {
            return false;
        }
        return super.performLongClick();
    }

    /**
     * Only the flag changes: the current scroll position is kept, so an open menu stays open.
     */
    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnabled = swipeEnable;
    }
}
