/*
 * Turns the index and file pairs gathered by the confirm pipeline into a list of files in
 * ascending page order.
 */
package io.github.evnevan.pejoy.ui

import io.reactivex.functions.Function
import java.io.File

object SortedFileMapper : Function<List<Pair<Int, File>>, List<File>> {
    override fun apply(t: List<Pair<Int, File>>): List<File> {
        return t.let {
            when {
                // Lists of zero or one pairs are already ordered, so only longer lists are sorted
                // by index.
                it.size > 1 -> {
                    it.sortedWith(PairIndexComparator())
                }
                else -> {
                    it
                }
            }
        }.map {
            it.second
        }
    }


    class PairIndexComparator : Comparator<Pair<Int, File>> {
        override fun compare(o1: Pair<Int, File>, o2: Pair<Int, File>): Int {
            return compareValues(o1.first, o2.first)
        }
    }
}
