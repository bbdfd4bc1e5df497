/*
 * Holds three result tabs for posts, topics and users in a pager and fans every keyword out to all
 * of them. search sets the keyword on each tab fragment and lets each decide whether to load now.
 * The pager adapter writes back into tabFragments whichever fragment the FragmentManager really
 * attaches, so search reaches the live instances.
 */
package com.norrovel.bananasays.module.search

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.view.View
import android.view.ViewGroup
import com.norrovel.bananasays.R
import com.norrovel.bananasays.databinding.TabPagerBinding
import com.norrovel.libui.widget.TextTabLayout
import io.github.evnevan.android.core.BaseBindingFragment
import io.github.evnevan.android.ext.ViewFinderDelegate

class SearchResultContainerFragment : BaseBindingFragment<TabPagerBinding>() {
  override fun getResId(): Int = R.layout.fragment_search_container

  // Search types in tab order: posts, topics, users
  private val tabFragments = arrayListOf(
    SearchResultFragment.newInstance(2),
    SearchResultFragment.newInstance(3),
    SearchResultFragment.newInstance(1)
  )

  /**
   * Every tab gets the new keyword, including tabs that are not on screen.
   */
  fun search(keyword: String) {
    tabFragments.forEach {
      it.setKeyword(keyword)
      it.loadIfVisible()
    }
  }

  private val tabLayout by ViewFinderDelegate<TextTabLayout>(R.id.tabLayout)

  override fun initVariables(container: View, savedInstanceState: Bundle?) {
    // Keeping all three pages alive stops the pager from destroying off-screen tabs and losing
    // their keyword.
    dataBinding.vpResult.offscreenPageLimit = tabFragments.size

    dataBinding.vpResult.adapter = object : FragmentPagerAdapter(childFragmentManager) {
      override fun getItem(position: Int): Fragment {
        return tabFragments[position]
      }

      // After recreation super may return an existing fragment rather than the one from getItem,
      // so the list entry is replaced to keep search pointing at the attached instance.
      override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position)
        tabFragments[position] = fragment as SearchResultFragment
        return fragment
      }

      override fun getCount(): Int {
        return tabFragments.size
      }
    }

    // Titles must stay in the same order as tabFragments, since the tab layout pairs them with
    // pager pages by position.
    tabLayout.setTexts(
      arrayListOf(
        "帖子",
        "话题",
        "用户"
      )
    )
    tabLayout.setupWithViewPager(dataBinding.vpResult)
  }

  companion object SearchResultContainerFragmentCompanion {
    fun newInstance(): SearchResultContainerFragment {
      return SearchResultContainerFragment()
    }
  }
}
