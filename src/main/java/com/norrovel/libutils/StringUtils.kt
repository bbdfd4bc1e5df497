package com.norrovel.libutils

/**
 * String checks of the older screens.
 */
object StringUtils {
    @JvmStatic
    fun isNotEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()
}
