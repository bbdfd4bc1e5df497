/*
 * Detects the soft keyboard showing or hiding by checking the height of the activity window's
 * visible frame on every global layout pass, and reports jumps larger than 200 px to a listener.
 * attach creates a helper and sets its callback. The layout listener is removed on ON_DESTROY, so
 * reporting stops once the activity is destroyed.
 */
package com.norrovel.bananasays.message.utilies;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.graphics.Rect;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardVisibilityHelper {
    private KeyboardListener callback;
    private View decorView;
    /**
     * Visible frame height from the last accepted layout; zero until the first pass, which only
     * records a baseline without reporting.
     */
    int lastHeight;


    public KeyboardVisibilityHelper(AppCompatActivity activity) {
        this.decorView = activity.getWindow().getDecorView();
        final ViewTreeObserver.OnGlobalLayoutListener listener=new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                int usuallyHeaderHigh = r.height();
                System.out.println("" + usuallyHeaderHigh);
                if (lastHeight != 0) {
                    if (lastHeight == usuallyHeaderHigh) {
                        return;
                    } else if (lastHeight - usuallyHeaderHigh > 200) {//弹出软键盘
                        if(callback!=null){
                            callback.keyBoardShow(lastHeight - usuallyHeaderHigh);
                        }


                    } else if (usuallyHeaderHigh - lastHeight > 200) {
                        if(callback!=null){
                            callback.keyBoardHide(usuallyHeaderHigh - lastHeight);
                        }
                    } else {
                        // small changes keep the previous height as reference
                        return;
                    }


                }
                lastHeight = usuallyHeaderHigh;
            }


        };
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        activity.getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            void onDestroy(){
                decorView.getViewTreeObserver().removeOnGlobalLayoutListener(listener);

            }
        });
    }

    public static void attach(AppCompatActivity activity, KeyboardListener callback) {

        // The helper is not returned; the observers registered in its constructor reference it and
        // keep it reachable.
        new KeyboardVisibilityHelper(activity).setCallback(callback);
    }

    private void setCallback(KeyboardListener callback) {
        this.callback = callback;
    }


    public interface KeyboardListener {
        void keyBoardShow(int height);
        void keyBoardHide(int height);
    }
}
