package io.github.evnevan.android.widget

/**
 * What a PageStateLayout shows: the loading view, the content (ORIGIN), the empty view or the load
 * error view.
 */
enum class PageState {
    LOADING, ORIGIN, NO_DATA, LOAD_ERROR
}
