package com.norrovel.libcore.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Base of the popups shown beside a view: holds the PopupWindow, measures its content against the
 * screen, shows it where the subclass's computeLocation puts it and tells the subclass when it is
 * dismissed.
 */
public abstract class BasePopup {
    protected final Context context;
    protected final PopupWindow popupWindow;
    protected final Point screenSize = new Point();
    protected int popupWidth, popupHeight;
    private View contentView;

    public BasePopup(Context context) {
        this.context = context;
        popupWindow = new PopupWindow(context);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                BasePopup.this.onDismiss();
            }
        });
    }

    public void setContentView(View contentView) {
        this.contentView = contentView;
        popupWindow.setContentView(contentView);
    }

    /**
     * Shows the content at computeLocation's point, beside anchorView; with no anchor the
     * activity's window holds it.
     */
    public void show(View anchorView) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenSize.set(metrics.widthPixels, metrics.heightPixels);
        contentView.measure(View.MeasureSpec.makeMeasureSpec(screenSize.x, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(screenSize.y, View.MeasureSpec.AT_MOST));
        popupWidth = contentView.getMeasuredWidth();
        popupHeight = contentView.getMeasuredHeight();
        popupWindow.setWidth(popupWidth);
        popupWindow.setHeight(popupHeight);
        Point location = computeLocation(contentView, anchorView);
        View parent = anchorView != null ? anchorView : ((Activity) context).getWindow().getDecorView();
        popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, location.x, location.y);
    }

    protected abstract Point computeLocation(View view, View anchorView);

    protected abstract void onDismiss();
}
