package com.norrovel.bananasays.ui.search

/**
 * Told by SearchMenuHelper which part of a search screen to show: the results of a submitted
 * search, or the suggestions while no search is done.
 */
interface SearchStateListener {
    fun onShowResult()

    fun onShowSuggest()
}
