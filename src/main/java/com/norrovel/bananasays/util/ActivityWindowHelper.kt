package com.norrovel.bananasays.util

import android.app.Activity
import com.gyf.barlibrary.ImmersionBar

/**
 * The window style of the older screens: a light status bar with dark icons and text (the other
 * window-helper names of those screens are imported as this object).
 */
object ActivityWindowHelper {
    @JvmStatic
    fun from(activity: Activity): ImmersionBar = ImmersionBar.with(activity)

    @JvmStatic
    fun applyWindowStyle(bar: ImmersionBar, activity: Activity) {
        bar.statusBarDarkFont(true).init()
    }

    @JvmStatic
    fun applyWindowStyle(activity: Activity) = applyWindowStyle(from(activity), activity)

    @JvmStatic
    fun setupWindow(activity: Activity) = applyWindowStyle(activity)

    @JvmStatic
    fun setupActivity(activity: Activity) = applyWindowStyle(activity)

    @JvmStatic
    fun setup(activity: Activity) = applyWindowStyle(activity)
}
