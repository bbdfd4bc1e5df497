/*
 * Orders message entities newest first by comparing their timestamps in reverse. It has no state,
 * so a single shared instance is used.
 */
package com.norrovel.bananasays.module.message

import com.norrovel.bananasays.data.entity.MessageEntity

import java.util.Comparator

internal class TimestampComparator private constructor() : Comparator<MessageEntity> {
    companion object {
        val instance = TimestampComparator()
    }

    private fun compareByTimestamp(a: MessageEntity, b: MessageEntity): Int {
        // Subtracts a from b. With a at 500 and b at 300, the result is -200, so a sorts before b.
        val number = b.timestamp - a.timestamp
        // Reduces the Long difference to -1, 0 or 1, as Comparator expects an Int.
        return when {
            number.compareTo(0) > 0 -> 1
            number.compareTo(0) == 0 -> 0
            else -> -1
        }
    }

    override fun compare(o1: MessageEntity, o2: MessageEntity) = compareByTimestamp(o1, o2)
}
