/*
 * Gives a floating action button a CoordinatorLayout behavior: it hides the button when a nested
 * scroll consumes downward motion and shows it when a scroll consumes upward motion. The two
 * overrides only forward to public methods, which call the base Behavior first. Scrolls on the
 * vertical axis are always accepted, so the nested scroll callback is then delivered for them.
 * Hiding passes a FabHideListener, which leaves the button INVISIBLE. The (Context, AttributeSet)
 * constructor is the form CoordinatorLayout uses when a behavior is named in layout XML.
 */
package com.norrovel.libui.widget

import android.content.Context
import android.support.design.widget.CoordinatorLayout
import android.support.design.widget.FloatingActionButton
import android.support.v4.view.ViewCompat
import android.util.AttributeSet
import android.view.View

class ScrollAwareFABBehavior(
    context: Context,
    attrs: AttributeSet
) : FloatingActionButton.Behavior() {

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: FloatingActionButton,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int
    ) {
        handleNestedScroll(
            coordinatorLayout,
            child,
            target,
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            type
        )
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: FloatingActionButton,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int,
        type: Int
    ): Boolean {
        return shouldStartNestedScroll(
            coordinatorLayout,
            child,
            directTargetChild,
            target,
            nestedScrollAxes,
            type
        )
    }

    fun handleNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: FloatingActionButton,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int
    ) {
        super.onNestedScroll(
            coordinatorLayout,
            child,
            target,
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            type
        )
        // A positive dyConsumed means the content scrolled toward its end. For example, 12 hides a
        // visible button and -12 shows a hidden one. The visibility checks stop a hide or show
        // from being asked for again while the button is already in that state.
        if (dyConsumed > 0 && child.visibility == View.VISIBLE) {
            child.hide(FabHideListener(child))
        } else if (dyConsumed < 0 && child.visibility != View.VISIBLE) {
            child.show()
        }
    }

    fun shouldStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: FloatingActionButton,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int,
        type: Int
    ): Boolean {
        // Only the exact vertical flag is accepted directly. If the vertical and horizontal bits
        // are both set, the base behavior decides.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL
                || super.onStartNestedScroll(
            coordinatorLayout,
            child,
            directTargetChild,
            target,
            nestedScrollAxes,
            type
        )
    }
}
