/*
 * Formats a millisecond timestamp as Chinese relative text, taking the first matching case from
 * "just now" up to a full date. Both calendars and all three formatters live at file level, and
 * every call resets the calendars before using them.
 */
package com.norrovel.bananasays.utilities

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

private val fullDateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINESE)
private val monthDayFormat: SimpleDateFormat = SimpleDateFormat("MM-dd HH:mm", Locale.CHINESE)
private val timeFormat: SimpleDateFormat = SimpleDateFormat("HH:mm", Locale.CHINESE)
private val nowCalendar: Calendar = Calendar.getInstance(Locale.CHINESE)
private val targetCalendar: Calendar = Calendar.getInstance(Locale.CHINESE)

fun formatRelative(timestamp: Long): String {
    nowCalendar.timeInMillis = System.currentTimeMillis()
    targetCalendar.timeInMillis = timestamp
    val target = targetCalendar.timeInMillis
    val difference = nowCalendar.timeInMillis - target
    // The thresholds are 3 minutes and 1 hour; 600000 ms gives 600000/1000/60 = 10, so "10分钟前". A
    // timestamp in the future gives a negative difference and lands in this first case.
    if (difference <= 180000L) {
        return "刚刚"
    } else if (difference <= 3600000L) {
        return "${difference / 1000 / 60}分钟前"
    } else if (nowCalendar[Calendar.YEAR] == targetCalendar[Calendar.YEAR]
        && nowCalendar[Calendar.DAY_OF_YEAR] == targetCalendar[Calendar.DAY_OF_YEAR]
    ) {
        // Older than an hour but on the same calendar day shows only HH:mm.
        return timeFormat.format(targetCalendar.timeInMillis)
    } else if (isDayBefore(nowCalendar, targetCalendar)) {
        return "昨天 ${timeFormat.format(targetCalendar.timeInMillis)}"
    } else if (nowCalendar[Calendar.YEAR] == targetCalendar[Calendar.YEAR]) {
        return monthDayFormat.format(targetCalendar.timeInMillis)
    } else {
        return fullDateFormat.format(targetCalendar.time)
    }
}

/**
 * Works on a clone so nowCalendar is not shifted; stepping back a day with add crosses years, so 1
 * January matches 31 December of the year before.
 */
private fun isDayBefore(now: Calendar, target: Calendar): Boolean {
    val previous = now.clone() as Calendar
    previous.add(Calendar.DAY_OF_YEAR, -1)
    return previous[Calendar.YEAR] == target[Calendar.YEAR]
        && previous[Calendar.DAY_OF_YEAR] == target[Calendar.DAY_OF_YEAR]
}

/**
 * formatRelative for callers that name it through its class.
 */
object RelativeTimeFormatter {
    @JvmStatic
    fun formatRelative(timestamp: Long): String = com.norrovel.bananasays.utilities.formatRelative(timestamp)
}
