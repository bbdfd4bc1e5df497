package com.norrovel.bananasays.utilities

class TimeFormatFacade {
    companion object TimeFormatCompanion {
        @Deprecated("please user formatTime method)", ReplaceWith("formatTime(timestamp)"))
        @JvmStatic
        fun formatTime2(timestamp: Long): String {
            return formatRelative(timestamp)
        }
    }

}
