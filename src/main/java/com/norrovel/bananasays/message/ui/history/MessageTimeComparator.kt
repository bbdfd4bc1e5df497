/*
 * Supplies the sort order the history model uses for loaded messages.
 */
package com.norrovel.bananasays.message.ui.history

import com.hyphenate.chat.EMMessage

import java.util.Comparator

/** Orders messages newest first. */
object MessageTimeComparator : Comparator<EMMessage> {

    override fun compare(o1: EMMessage, o2: EMMessage): Int = compareTime(o1, o2)

    /**
     * The arguments are swapped, so a larger msgTime sorts earlier.
     */
    private fun compareTime(o1: EMMessage, o2: EMMessage): Int = o2.msgTime.compareTo(o1.msgTime)

}
