/*
 * A FrameLayout that inflates a two-circle layout and turns touches into three listener calls. A
 * plain click becomes onTap. A long press that the listener accepts through canStartRecord starts
 * a recording and shrinks the solid circle. The next up or cancel touch ends it: the circle grows
 * back and onRecordEnd is called. The recording flag is the only state shared by onLongClick and
 * onTouchEvent, so a recording can end only after a long press has set it.
 */
package com.norrovel.libmedia.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.norrovel.libmedia.R;

/**
 * Compose页面的录制按钮
 */
public class ComposeRecordBtn extends android.widget.FrameLayout implements View.OnClickListener,View.OnLongClickListener {

    /**
     * Both views come from the inflated layout and stay null until initView runs inside the
     * constructor.
     */
    private ImageView solidCircleView,strokeCircleView;

    /**
     * Null until setOnComposeRecordListener is called; while it is null, taps do nothing, long
     * presses are not consumed and no recording can start.
     */
    private ComposeRecordListener listener;

    /**
     * Set only when a long press starts recording. Cleared on the next ACTION_UP or ACTION_CANCEL,
     * which is what ends a recording.
     */
    private boolean recording = false;

    /**
     * The other two constructors chain here, so the layout is inflated and both listeners are set
     * once per instance.
     */
    public ComposeRecordBtn(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    public ComposeRecordBtn(@NonNull Context context) {
        this(context,null);
    }

    public ComposeRecordBtn(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * Shrinks the solid circle to 80% on both axes over 200 ms at constant speed; the pivot is
     * moved to the measured center first so the circle shrinks in place instead of toward its
     * top-left corner. ObjectAnimator with a single value starts from the current scale, so a
     * scaleDown that begins mid-scaleUp continues from wherever that animation had reached.
     */
    private void scaleDown(){
        ObjectAnimator xAnimator = ObjectAnimator.ofFloat(solidCircleView,"scaleX",0.8f);
        ObjectAnimator yAnimator = ObjectAnimator.ofFloat(solidCircleView,"scaleY",0.8f);

        solidCircleView.setPivotX(solidCircleView.getMeasuredWidth()/2);

        solidCircleView.setPivotY(solidCircleView.getMeasuredHeight()/2);

        solidCircleView.invalidate();

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(200L);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.play(xAnimator).with(yAnimator);
        animatorSet.start();

    }

    private void initView(Context context){
        // Attaching to this view as root puts the layout's children inside the FrameLayout, which
        // is why the findViewById calls on this view can find them.
        LayoutInflater.from(context).inflate(R.layout.btn_compose_record,this);

        strokeCircleView = findViewById(R.id.ivStrokeCircle);
        solidCircleView = findViewById(R.id.ivSolidCircle);

        // With both listeners set, a long press whose onLongClick returns true stops the release
        // from also performing a click, so a recording press never fires onTap as well.
        setOnLongClickListener(this);
        setOnClickListener(this);
    }

    /**
     * Mirror of scaleDown: brings the solid circle back to full size with the same centered pivot,
     * 200 ms duration and linear interpolator.
     */
    private void scaleUp(){
        ObjectAnimator xAnimator = ObjectAnimator.ofFloat(solidCircleView,"scaleX",1f);
        ObjectAnimator yAnimator = ObjectAnimator.ofFloat(solidCircleView,"scaleY",1f);

        solidCircleView.setPivotX(solidCircleView.getMeasuredWidth()/2);

        solidCircleView.setPivotY(solidCircleView.getMeasuredHeight()/2);

        solidCircleView.invalidate();

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(200L);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.play(xAnimator).with(yAnimator);
        animatorSet.start();
    }

    @Override
    public void onClick(View v) {
        if(listener != null){
            listener.onTap();
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // When the listener is missing or declines, false is returned and the release is handled
        // as an ordinary click, so a declined long press ends up calling onTap.
        if(listener != null && listener.canStartRecord()){
            recording = true;

            scaleDown();

            return true;
        }
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A recording ends only on ACTION_UP or ACTION_CANCEL, only after a long press started it,
        // and only while a listener is set.
        if(recording && (event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL) && listener != null){
            recording = false;

            scaleUp();

            listener.onRecordEnd();
        }

        // The event is always handed on to FrameLayout so the framework's click and long-click
        // detection keeps working; this override only watches for the end of a recording.
        return super.onTouchEvent(event);
    }

    /**
     * Replacing the listener during a recording means the new one receives onRecordEnd; setting it
     * to null leaves recording set until a later up or cancel arrives while a listener is present.
     */
    public void setOnComposeRecordListener(ComposeRecordListener listener) {
        this.listener = listener;
    }

    public interface ComposeRecordListener{

        /**
         * 点击事件
         */
        void onTap();

        /**
         * 长按中
         *
         * @return true，代表开始
         */
        boolean canStartRecord();

        /**
         * 长按结束
         */
        void onRecordEnd();
    }
}
