package io.github.evnevan.android.load

/**
 * The source of a paged list: gives the pager's first value and loads the page the pager points at.
 */
interface DefaultValueProvider {

    /**
     * The pager value of the first page (a page number, a timestamp, a cursor...).
     */
    fun defaultValue(): Any = 0

    /**
     * Loads the page pager.value names and reports back through adapters (a PagedObserver does).
     */
    fun onLoad(adapters: PagedAdapters, pager: Pager)
}
