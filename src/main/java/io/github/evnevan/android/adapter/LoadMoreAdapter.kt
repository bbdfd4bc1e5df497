package io.github.evnevan.android.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import io.github.evnevan.android.R

/**
 * The plain "load more" footer: a spinner with "加载中…" while loading, "没有更多了" after the last
 * page. Given onLoadMore, it calls it itself when the list is scrolled to its end, unless a load
 * is under way or the end was shown.
 */
class LoadMoreAdapter(recyclerView: RecyclerView, private val onLoadMore: (() -> Unit)?) :
    LoadMoreAdapter2(recyclerView) {

    constructor(recyclerView: RecyclerView) : this(recyclerView, null)

    constructor(context: Context, recyclerView: RecyclerView, onLoadMore: () -> Unit) : this(recyclerView, onLoadMore)

    init {
        if (onLoadMore != null) {
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1) && isLoadMoreEnabled && !isLoading && !isLoadEnd) {
                        showLoading()
                        onLoadMore.invoke()
                    }
                }
            })
        }
    }

    override val layoutId: Int
        get() = R.layout.item_load_more

    override fun setLoading(binding: View, isLoading: Boolean) {
        binding.findViewById<View>(R.id.pbLoadMore).visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.findViewById<TextView>(R.id.tvLoadMore).setText(if (isLoading) R.string.bind_loading else R.string.bind_no_more)
    }

    fun setEnableLoadMore(enable: Boolean) {
        isLoadMoreEnabled = enable
    }
}
