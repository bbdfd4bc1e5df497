// Stand-in for RealtimeBlurView (com.github.mmin18.widget), which is not served: a plain stand-in
// that covers what lies under it with a frosted veil (a white layer, more opaque as the blur radius
// grows) instead of blurring it.
package com.github.mmin18.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class RealtimeBlurView extends View {

    private float blurRadius;

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getBlurRadius() {
        return blurRadius;
    }

    public void setBlurRadius(float radius) {
        blurRadius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (blurRadius > 0f) {
            canvas.drawColor(Color.argb((int) Math.min(235f, 100f + blurRadius * 4f), 255, 255, 255));
        }
    }
}
