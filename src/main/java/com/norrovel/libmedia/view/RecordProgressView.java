/*
 * Draws a recording progress bar: committed clips in the accent colour separated by white
 * dividers, the clip being recorded, a white mark at the minimum length, and a cursor at the end.
 * setProgress grows the current clip from the total recorded time, endSegment commits it followed
 * by a zero-length break entry, and deleteLastSegment removes that pair again. A handler toggles
 * the cursor every 500 ms while not recording; during recording the cursor shows steadily.
 */
package com.norrovel.libmedia.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.norrovel.libmedia.R;

import java.util.ArrayList;

public class RecordProgressView extends View {
    private boolean cursorVisible = false;
    private boolean inProgress = false;
    /**
     * Alternates clip and break entries: each endSegment appends one of each, and
     * deleteLastSegment relies on that pairing.
     */
    private ArrayList<Segment> segments;
    private Segment currentSegment;
    private int maxDuration;
    /**
     * Sum of committed clip durations, in the same unit as the values given to setProgress.
     */
    private int recordedDuration;
    private int minDuration;
    private Paint accentPaint;
    private Paint basePaint;
    private Paint whitePaint;
    private int bgColor;
    private int accentColor;
    private int whiteColor;
    private boolean ready;
    private Handler handler;
    private Runnable blinkRunnable = new Runnable() {
        @Override
        public void run() {
            cursorVisible = !cursorVisible;
            // Reposts itself, so once started the toggle repeats until stopBlink clears the
            // handler's queue.
            handler.postDelayed(blinkRunnable, 500);
            invalidate();
        }
    };

    public RecordProgressView(Context context) {
        super(context);
        init();
    }

    public RecordProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RecordProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        accentPaint = new Paint();
        basePaint = new Paint();
        whitePaint = new Paint();
        accentPaint.setAntiAlias(true);
        basePaint.setAntiAlias(true);
        whitePaint.setAntiAlias(true);
        bgColor = getResources().getColor(R.color.media_record_progress_bg);
        accentColor = getResources().getColor(R.color.media_color_accent);
        whiteColor = getResources().getColor(android.R.color.white);
        accentPaint.setColor(accentColor);
        whitePaint.setColor(whiteColor);
        segments = new ArrayList<>();
        currentSegment = new Segment();
        ready = false;
        handler = new Handler();
        startBlink();
    }

    private void startBlink() {
        if (handler != null) {
            handler.postDelayed(blinkRunnable, 500);
        }
    }

    private void stopBlink() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void endSegment() {
        inProgress = false;
        // If setProgress was never called, the committed entry has type 0 and duration 0, which
        // onDraw skips.
        recordedDuration += currentSegment.duration;
        segments.add(currentSegment);
        Segment segment = new Segment();
        segment.type = Segment.BREAK;
        segment.duration = 0;
        segments.add(segment);
        currentSegment = new Segment();
        startBlink();
        invalidate();
    }

    public void deleteLastSegment() {
        // Needs a clip and its trailing break; with fewer entries only a redraw happens.
        if (segments.size() >= 2) {
            segments.remove(segments.size() - 1);
            Segment lastSegment = segments.remove(segments.size() - 1);
            recordedDuration -= lastSegment.duration;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(bgColor);
        int realDuration = 0;
        float lastX = 0;
        for (Segment segment : segments) {
            // Maps elapsed time to a pixel: with maxDuration 10000 and width 1000, a first clip of
            // 3000 ends at x = 300.
            float x = ((float) (realDuration + segment.duration) / maxDuration) * getWidth();
            switch (segment.type) {
                case Segment.PLAY:
                    canvas.drawRect(lastX, 0, x, getHeight(), accentPaint);
                    break;
                case Segment.BREAK:
                    // A break has zero duration, so x equals the previous end; shifting lastX left
                    // by the divider width paints the divider over the clip's tail.
                    lastX -= getResources().getDimension(R.dimen.ugc_progress_divider);
                    canvas.drawRect(lastX, 0, x, getHeight(), whitePaint);
                    break;
                default:
                    break;
            }
            realDuration += segment.duration;
            lastX = x;
        }
        if (currentSegment != null && currentSegment.duration != 0) {
            canvas.drawRect(lastX, 0, lastX + ((float) currentSegment.duration / maxDuration * getWidth()), getHeight(), accentPaint);
            lastX += ((float) currentSegment.duration / maxDuration * getWidth());
        }
        // The minimum mark stays until committed plus current time reaches minDuration; for
        // example, 2000 of a 3000 minimum still shows it at 3000 / maxDuration of the width.
        if (realDuration + currentSegment.duration < minDuration) {
            canvas.drawRect(((float) minDuration / maxDuration * getWidth()), 0, ((float) minDuration / maxDuration * getWidth()) + getResources().getDimension(R.dimen.ugc_progress_min_pos), getHeight(), whitePaint);
        }
        if (cursorVisible || inProgress) {
            canvas.drawRect(lastX, 0, lastX + getResources().getDimension(R.dimen.ugc_progress_cursor), getHeight(), whitePaint);
        }

    }

    /** Stops the cursor's blinking, for good. */
    public void release() {
        stopBlink();
    }

    public void setMaxDuration(int duration) {
        maxDuration = duration;
    }

    public void setMinDuration(int duration) {
        minDuration = duration;
    }

    public void setProgress(int duration) {
        inProgress = true;
        // Recording turns blinking off, and inProgress keeps the cursor drawn until endSegment
        // restarts the blink.
        stopBlink();
        currentSegment.type = Segment.PLAY;
        // The argument is the total elapsed time: with 3000 already committed, setProgress(5000)
        // makes the current clip 2000 long.
        currentSegment.duration = duration - recordedDuration;
        invalidate();
    }

    private class Segment {
        static final int BREAK = 3;
        static final int PLAY = 1;
        public int type;
        public int duration;
    }

}
