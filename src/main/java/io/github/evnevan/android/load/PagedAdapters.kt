package io.github.evnevan.android.load

import android.support.v7.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.github.evnevan.android.adapter.LoadMoreAdapter2
import io.github.evnevan.android.state.PageStateController
import io.github.evnevan.android.widget.PageState
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Drives a paged list: pull-to-refresh on the refresh layout loads the first page, scrolling to
 * the end loads the next one (showing the load-more footer meanwhile). The provider does the
 * loading and reports back through a PagedObserver.
 */
class PagedAdapters private constructor(
    private val recyclerView: RecyclerView,
    private val refreshLayout: SmartRefreshLayout?,
    val loadMoreAdapter: LoadMoreAdapter2,
    private val provider: DefaultValueProvider
) {

    val pager = Pager(provider.defaultValue())

    private var loading = false
    private var lastPage = false
    private var generation = 0
    private var loadMoreEnabled = true

    init {
        refreshLayout?.setOnRefreshListener { refresh() }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    loadMore()
                }
            }
        })
    }

    /**
     * Loads the first page again.
     */
    fun refresh() {
        pager.reset()
        lastPage = false
        load()
    }

    /**
     * Loads the page after the last one loaded, unless one is loading, the last page is in or
     * load-more is off.
     */
    fun loadMore() {
        if (!loadMoreEnabled || loading || lastPage) return
        loadMoreAdapter.showLoading()
        load()
    }

    private fun load() {
        generation++
        loading = true
        provider.onLoad(this, pager)
    }

    fun setRefreshing(refreshing: Boolean) {
        if (refreshing) refreshLayout?.autoRefresh() else refreshLayout?.finishRefresh()
    }

    fun setEnableLoadMore(enable: Boolean) {
        loadMoreEnabled = enable
        loadMoreAdapter.isLoadMoreEnabled = enable
    }

    /**
     * A page came in; isLastPage stops further loads until the next refresh.
     */
    fun finishRequest(isLastPage: Boolean) {
        loading = false
        lastPage = isLastPage
        refreshLayout?.finishRefresh()
        if (isLastPage) loadMoreAdapter.showLoadMoreEnd() else loadMoreAdapter.showLoadMoreComplete()
    }

    /**
     * A load failed: the indicators stop, the same page loads on the next try.
     */
    fun finishWithError() {
        loading = false
        refreshLayout?.finishRefresh(false)
        loadMoreAdapter.showLoadMoreComplete()
    }

    class Builder(
        private val recyclerView: RecyclerView,
        private val refreshLayout: SmartRefreshLayout?,
        private val loadMoreClass: Class<out LoadMoreAdapter2>
    ) {
        private var provider: DefaultValueProvider? = null

        fun setOnLoadListener(provider: DefaultValueProvider): Builder {
            this.provider = provider
            return this
        }

        /**
         * The load-more footer is made from its class's (RecyclerView) constructor.
         */
        fun build(): PagedAdapters {
            val footer = loadMoreClass.getConstructor(RecyclerView::class.java).newInstance(recyclerView)
            return PagedAdapters(recyclerView, refreshLayout, footer,
                provider ?: throw IllegalStateException("PagedAdapters needs setOnLoadListener"))
        }
    }

    /**
     * Receives one page: isLastPage tells whether more follow, onResponse takes the items in
     * (moving pager.value on to the next page). The page state, when given, shows the content, or
     * NO_DATA for an empty first page, or LOAD_ERROR when the first page fails.
     */
    open class PagedObserver<R>(
        private val adapters: PagedAdapters,
        private val pageState: PageStateController? = null
    ) : Observer<R> {

        private var firstPage = adapters.pager.isFirstPage()
        private var generation = adapters.generation

        override fun onSubscribe(d: Disposable) {
            firstPage = adapters.pager.isFirstPage()
            generation = adapters.generation
        }

        override fun onNext(resp: R & Any) {
            if (!firstPage && generation != adapters.generation) return
            val last = isLastPage(resp)
            onResponse(resp, adapters.pager)
            if (firstPage && isEmpty(resp)) {
                pageState?.switchState(PageState.NO_DATA)
            } else {
                pageState?.switchState(PageState.ORIGIN)
            }
            adapters.finishRequest(last)
        }

        override fun onError(e: Throwable) {
            if (!firstPage && generation != adapters.generation) return
            adapters.finishWithError()
            if (firstPage) pageState?.switchState(PageState.LOAD_ERROR)
        }

        /**
         * A stream that ends without a page (its response was filtered out) ends the load too.
         */
        override fun onComplete() {
            if (adapters.loading && (firstPage || generation == adapters.generation)) adapters.finishWithError()
        }

        /**
         * Whether resp is the last page; by default a page is the last when it is empty.
         */
        open fun isLastPage(resp: R): Boolean = isEmpty(resp)

        /**
         * Whether resp holds no items (for the empty state of a first page).
         */
        open fun isEmpty(resp: R): Boolean = false

        /**
         * Takes the page in. Here: a page number (an Int value) moves on to the next page; other
         * values (cursors such as the last item's time) are moved on by the override.
         */
        open fun onResponse(resp: R, pager: Pager) {
            val page = pager.value
            if (page is Int) pager.value = page + 1
        }
    }
}
