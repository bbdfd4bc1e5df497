/*
 * Hosts the search screen: a search bar above one container into which either the history list or
 * the tabbed result pager is swapped. Submitting text sends it to the result container, shows that
 * container, stores the text in history and hides the keyboard; cancel and back step from results
 * to history, and from history close the screen. Every swap goes through showFragment, which keeps
 * currentFragment in step with what the container holds.
 */
package com.norrovel.bananasays.module.search

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.view.View
import android.widget.EditText
import com.norrovel.bananasays.R
import com.norrovel.bananasays.databinding.SearchBarBinding
import com.norrovel.bananasays.libaspect.AspectJPageSign
import com.norrovel.bananasays.utilities.KeyboardUtils
import com.norrovel.bananasays.utilities.SearchHistoryStore
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractSwipeBackActivity

@StatusColor(isTrans = true, isFitSystem = true, isDarkMode = true, navigationBarColor = R.color.white)
@AspectJPageSign(pageID = "010", pageName = "SearchActivity", pageType = "1")
class SearchActivity : AbstractSwipeBackActivity<SearchBarBinding>() {
  override val resId: Int
    get() = R.layout.activity_search

  private lateinit var historyFragment: SearchHistoryFragment
  private lateinit var searchResultContainerFragment: SearchResultContainerFragment
  private lateinit var fragmentManager: FragmentManager
  /**
   * Assigned only by showFragment; initVariables shows the history fragment before wiring any
   * listener, so this is set before the cancel handler or a back press reads it.
   */
  private lateinit var currentFragment: Fragment

  override fun initVariables(savedInstanceState: Bundle?) {

    fragmentManager = supportFragmentManager
    historyFragment = SearchHistoryFragment.newInstance()
    searchResultContainerFragment = SearchResultContainerFragment.newInstance()

    showFragment(historyFragment)

    // Submit handler: the keyword reaches the result fragment before it is shown, and is then
    // added to SearchHistoryStore.
    dataBinding.searchBar.setupSearch(this, false) {
      val inputText = dataBinding.searchBar.inputText
      searchResultContainerFragment.search(inputText)
      showFragment(searchResultContainerFragment)
      SearchHistoryStore.addSearchHistory(inputText)

      closeKeyboard()
    }

    // Cancel uses the same two-step exit as back: results go back to history, and a second cancel
    // finishes.
    dataBinding.searchBar.setOnCancelListener(View.OnClickListener {
      if (currentFragment != historyFragment) {
        showFragment(historyFragment)

        closeKeyboard()
      } else {
        finish()
      }
    })
  }

  /**
   * replace drops whichever fragment was in R.id.container, so only one of history or results is
   * ever attached there.
   */
  private fun showFragment(fragment: Fragment) {
    fragmentManager.beginTransaction()
      .replace(R.id.container, fragment)
      .commit()
    currentFragment = fragment
  }

  override fun onBackPressed() {
    if (currentFragment is SearchHistoryFragment) {
      super.onBackPressed()
    } else {
      showFragment(historyFragment)
    }
  }

  fun closeKeyboard() {
    KeyboardUtils(this)
      .hideKeyboard(
        this.dataBinding.searchBar.findViewById<EditText>(R.id.etInput)
      )
  }

  /**
   * Hides the keyboard on every close, including the back press that super handles while history
   * is showing.
   */
  override fun finish() {
    closeKeyboard()
    super.finish()
  }

  fun onClickSearchHistoryItem(content: String) {
    showFragment(searchResultContainerFragment)
    dataBinding.searchBar.inputText = content
    // The replace commit runs asynchronously, so the search is posted to the root view's queue to
    // run after the transaction rather than before it.
    dataBinding.root.post {
      searchResultContainerFragment.search(content)
    }
  }

  companion object {
    /**
     * Preferences key for the history list stored as JSON; SearchHistoryFragment writes it when
     * clearing.
     */
    const val SEARCH_HISTORY = "SEARCH_HISTORY"
  }
}
