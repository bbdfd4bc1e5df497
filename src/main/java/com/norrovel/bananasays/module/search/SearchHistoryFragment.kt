/*
 * Shows saved search strings as spaced chips in a flow layout and lets the user clear them or tap
 * one to search again. The strings are copied once from SearchHistoryStore into historyStrings,
 * which the adapter reads directly for its count and text. The clear button empties that list,
 * saves the empty list as JSON under SearchActivity's SEARCH_HISTORY key and refreshes the
 * adapter; a tap forwards the string to the hosting SearchActivity.
 */
package com.norrovel.bananasays.module.search

import android.graphics.Rect
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.norrovel.bananasays.R
import com.norrovel.bananasays.databinding.SearchHistoryBinding
import com.norrovel.bananasays.utilities.FlowLayoutManager
import com.norrovel.bananasays.utilities.Preferences
import com.norrovel.bananasays.utilities.SearchHistoryStore
import com.google.gson.Gson
import io.github.evnevan.android.adapter.BaseItemAdapter
import io.github.evnevan.android.adapter.BaseViewHolder
import io.github.evnevan.android.core.BaseBindingFragment
import io.github.evnevan.android.utilities.ToastUtils

class SearchHistoryFragment : BaseBindingFragment<SearchHistoryBinding>() {
  /**
   * Backing list shared with HistoryAdapter; any change here needs notifyDataSetChanged to reach
   * the screen.
   */
  private val historyStrings = ArrayList<String>()

  override fun getResId(): Int = R.layout.fragment_search_history

  companion object SearchHistoryFragmentCompanion {
    fun newInstance(): SearchHistoryFragment {
      return SearchHistoryFragment()
    }
  }

  /**
   * History is loaded before the adapter is attached, so the first layout already sees the full
   * list.
   */
  override fun initVariables(container: View, savedInstanceState: Bundle?) {
    loadHistory()
    setupRecyclerView()
  }

  private fun setupRecyclerView() {
    val adapter = HistoryAdapter()
    dataBinding.rvSearchHistory.setAdapter(adapter)

    val flowLayoutManager = FlowLayoutManager()
    dataBinding.rvSearchHistory.setLayoutManager(flowLayoutManager)

    dataBinding.rvSearchHistory.addItemDecoration(object : RecyclerView.ItemDecoration() {
      override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
      ) {
        // 12dp converted to pixels for the device; at a density of 2.0 this gives 24px.
        val itemXSpace = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            12.0f,
            resources.displayMetrics
        )
          .toInt()
        val itemYSpace = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            12.0f,
            resources.displayMetrics
        )
          .toInt()
        // Space is added only to the right of and below each chip, so chips keep a gap from their
        // neighbours without an extra margin at the top or left edge.
        outRect.top = 0
        outRect.left = 0
        outRect.right = itemXSpace
        outRect.bottom = itemYSpace
      }
    })

    dataBinding.ivClean.setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: View?) {
        // An empty list shows a toast and skips the write.
        if (!historyStrings.isEmpty()) {
          historyStrings.clear()
          // Serialising the now-empty list gives "[]", which replaces the stored history.
          val json = Gson().toJson(historyStrings)
          Preferences.getInstance().put(
              SearchActivity.Companion.SEARCH_HISTORY,
              json
          )
          adapter.notifyDataSetChanged()
        } else {
          ToastUtils.show("暂无历史记录")
        }
      }
    })

  }

  private fun loadHistory() {
    historyStrings.clear()
    historyStrings.addAll(SearchHistoryStore.getSearchHistory())
  }

  inner class HistoryAdapter : BaseItemAdapter() {
    override fun onCreateLayoutHelper(): LayoutHelper {
      return LinearLayoutHelper()
    }

    override fun getLayoutId(): Int = R.layout.item_history_string

    override fun bindViewHolder(
      holder: BaseViewHolder,
      position: Int
    ) {
      val textView = holder.findView<TextView>(R.id.textView)
      textView.setText(historyStrings[position])
      // The string is read from historyStrings when tapped, not when bound; the cast requires the
      // fragment to be hosted by SearchActivity and throws ClassCastException otherwise.
      textView.setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View?) {
          (requireActivity() as SearchActivity).onClickSearchHistoryItem(historyStrings[position])
        }
      })
    }

    override fun getItemCount(): Int {
      return historyStrings.size
    }

  }
}
