// Stand-in for ImmersionBar 2.x (com.gyf.barlibrary), which is not served: the called members, applied
// to the activity's window on init() (soft input mode, bar colours, light status bar text).
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.HashMap;
import java.util.Map;

public class ImmersionBar {

    private static final class Params implements Cloneable {
        boolean keyboardEnable;
        int keyboardMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED;
        int navigationBarColor = -1;
        boolean transparentStatusBar;
        Boolean statusBarDarkFont;
        Boolean fitsSystemWindows;

        @Override
        protected Params clone() {
            try {
                return (Params) super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private final Activity activity;
    private Params params = new Params();
    private final Map<String, Params> tags = new HashMap<>();

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public ImmersionBar keyboardEnable(boolean enable) {
        params.keyboardEnable = enable;
        return this;
    }

    public ImmersionBar keyboardEnable(boolean enable, int keyboardMode) {
        params.keyboardEnable = enable;
        params.keyboardMode = keyboardMode;
        return this;
    }

    public ImmersionBar keyboardMode(int softInputMode) {
        params.keyboardMode = softInputMode;
        return this;
    }

    public ImmersionBar navigationBarColor(@ColorRes int color) {
        params.navigationBarColor = ContextCompat.getColor(activity, color);
        return this;
    }

    public ImmersionBar transparentStatusBar() {
        params.transparentStatusBar = true;
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean dark) {
        params.statusBarDarkFont = dark;
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        params.fitsSystemWindows = fits;
        return this;
    }

    /** Saves the settings made so far under tag, for getTag. */
    public ImmersionBar addTag(String tag) {
        tags.put(tag, params.clone());
        return this;
    }

    /** Back to the settings saved under tag (unchanged when none were). */
    public ImmersionBar getTag(String tag) {
        Params saved = tags.get(tag);
        if (saved != null) {
            params = saved.clone();
        }
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        if (params.keyboardEnable || params.keyboardMode != WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED) {
            // Only the soft input mode is set here; ImmersionBar's keyboardEnable also pads the
            // layout so that input fields stay above the keyboard.
            window.setSoftInputMode(params.keyboardMode);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (params.navigationBarColor != -1) {
                window.setNavigationBarColor(params.navigationBarColor);
            }
            if (params.transparentStatusBar) {
                // Only the colour turns transparent here: no layout flags are set, so content is
                // not drawn under the status bar as it is with ImmersionBar.
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        }
        View decor = window.getDecorView();
        if (params.statusBarDarkFont != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int flags = decor.getSystemUiVisibility();
            decor.setSystemUiVisibility(params.statusBarDarkFont
                    ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (params.fitsSystemWindows != null) {
            View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            if (content != null) {
                content.setFitsSystemWindows(params.fitsSystemWindows);
            }
        }
    }

    public void destroy() {
        tags.clear();
    }
}
