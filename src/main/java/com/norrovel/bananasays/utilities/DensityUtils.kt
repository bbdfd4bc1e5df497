package com.norrovel.bananasays.utilities

import android.content.Context
import android.content.res.Resources

/**
 * Converts dp to pixels and reads the status bar height.
 */
object DensityUtils {

    /**
     * Rounded to the nearest pixel: 4.5dp at density 3 gives 14.
     */
    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /**
     * The system's status_bar_height, or 0 when the system has none.
     */
    @JvmStatic
    fun getStatusBarHeight(resources: Resources): Int {
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}
