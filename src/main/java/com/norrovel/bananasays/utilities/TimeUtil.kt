package com.norrovel.bananasays.utilities

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtil {

    /**
     * The time in milliseconds as text in the given SimpleDateFormat pattern.
     */
    fun getDateToString(time: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.CHINESE).format(Date(time))
}
