/*
 * Adds a search action to a menu, with a SearchView that routes text events to the screen. A
 * submit goes to every TopicSearchFragment added directly to the activity's fragment manager, then
 * the listener switches to results. Clearing the text or collapsing the view switches back to
 * suggestions.
 */
package com.norrovel.bananasays.ui.search

import android.support.v4.view.MenuItemCompat
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.SearchView
import android.view.Menu
import android.view.MenuItem
import com.norrovel.bananasays.R

/**
 * The search box of a search screen's menu: a submitted keyword goes to the screen's
 * SearchFragmentFactory fragment and shows the results; clearing or closing the box shows the
 * suggestions again.
 */
class SearchMenuHelper(private val activity: AppCompatActivity, private val listener: SearchStateListener) {

    fun inflate(menu: Menu) {
        val item = menu.add(R.string.str_search)
        val searchView = SearchView(activity)
        // The action always shows in the bar, collapsed to an icon until tapped.
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS or MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW)
        item.actionView = searchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // A blank query does nothing; others are trimmed, so "  cat " searches "cat".
                if (query.isBlank()) return false
                activity.supportFragmentManager.fragments
                    .filterIsInstance<SearchFragmentFactory.TopicSearchFragment>()
                    .forEach { it.search(query.trim()) }
                listener.onShowResult()
                // Returning false lets the SearchView also run its default submit handling.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Only an empty box counts. Deleting "ab" down to "a" does nothing, and deleting
                // the last letter shows the suggestions.
                if (newText.isEmpty()) listener.onShowSuggest()
                return false
            }
        })
        MenuItemCompat.setOnActionExpandListener(item, object : MenuItemCompat.OnActionExpandListener {
            // Returning true lets the view expand here and collapse below.
            override fun onMenuItemActionExpand(item: MenuItem) = true

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                listener.onShowSuggest()
                return true
            }
        })
    }
}
