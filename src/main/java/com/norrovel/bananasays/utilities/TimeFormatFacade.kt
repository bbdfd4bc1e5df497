package com.norrovel.bananasays.utilities

class TimeFormatFacade {
    companion object TimeFormatCompanion {
        @Deprecated("please user formatTime method)", ReplaceWith("formatTime(timestamp)"))
        @JvmStatic
        fun formatTime2(timestamp: Long): String {
            return formatRelative(timestamp)
        }

        /**
         * How long ago timestamp (ms) was: "刚刚", "N分钟前", the time today, "昨天 HH:mm", the date.
         */
        @JvmStatic
        fun format(timestamp: Long): String {
            return formatRelative(timestamp)
        }
    }

}
