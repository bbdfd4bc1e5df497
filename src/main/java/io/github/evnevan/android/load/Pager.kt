package io.github.evnevan.android.load

/**
 * Where a paged list stands: value names the next page to load; defaultValue the first one.
 */
class Pager(val defaultValue: Any) {

    var value: Any = defaultValue

    /**
     * Back to the first page.
     */
    fun reset() {
        value = defaultValue
    }

    fun isFirstPage(): Boolean = value == defaultValue
}
