package io.github.evnevan.android.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.github.evnevan.android.load.DefaultValueProvider
import io.github.evnevan.android.load.PagedAdapters

/**
 * Puts a vlayout list together: the adapters given, in order, then the load-more footer, in one
 * DelegateAdapter (each adapter's view types kept apart from the others') over a
 * VirtualLayoutManager, paged by the listener (refresh on pull, next page at the end). build fills
 * in delegateAdapter, virtualLayoutManager, refreshLoadMoreAdapter and multiTypeAdapter (the first
 * MultiTypeDelegateAdapter among the adapters) and returns the builder.
 */
open class RecyclerBuilderBase(protected val context: Context) {

    private val adapters = ArrayList<DelegateAdapter.Adapter<*>>()
    private val recycledViewPool = RecyclerView.RecycledViewPool()
    private var listener: DefaultValueProvider? = null
    private var loadMoreAdapterClass: Class<out LoadMoreAdapter2> = LoadMoreAdapter::class.java
    private var loadMoreEnabled = false
    private var loadingEnabled = false

    lateinit var virtualLayoutManager: VirtualLayoutManager
        private set
    lateinit var delegateAdapter: DelegateAdapter
        private set
    lateinit var refreshLoadMoreAdapter: PagedAdapters
        private set

    val multiTypeAdapter: MultiTypeDelegateAdapter
        get() = adapters.filterIsInstance<MultiTypeDelegateAdapter>().first()

    fun getAdapters(): MutableList<DelegateAdapter.Adapter<*>> = adapters

    fun getRecycledViewPool(): RecyclerView.RecycledViewPool = recycledViewPool

    fun setListener(listener: DefaultValueProvider) {
        this.listener = listener
    }

    fun setLoadMoreAdapterClass(loadMoreClass: Class<out LoadMoreAdapter2>) {
        this.loadMoreAdapterClass = loadMoreClass
    }

    fun setLoadMoreEnabled(enabled: Boolean) {
        this.loadMoreEnabled = enabled
    }

    /**
     * The footer shows loading from the start, until the first page is in.
     */
    fun setLoadingEnabled(enabled: Boolean) {
        this.loadingEnabled = enabled
    }

    @Suppress("UNCHECKED_CAST")
    fun build(recyclerView: RecyclerView, refreshLayout: SmartRefreshLayout?): RecyclerBuilderBase {
        virtualLayoutManager = VirtualLayoutManager(context)
        recyclerView.layoutManager = virtualLayoutManager
        recyclerView.setRecycledViewPool(recycledViewPool)
        delegateAdapter = DelegateAdapter(virtualLayoutManager, false)
        refreshLoadMoreAdapter = PagedAdapters.Builder(recyclerView, refreshLayout, loadMoreAdapterClass)
            .setOnLoadListener(listener ?: throw IllegalStateException("no listener to load pages"))
            .build()
        refreshLoadMoreAdapter.setEnableLoadMore(loadMoreEnabled)
        if (loadingEnabled) refreshLoadMoreAdapter.loadMoreAdapter.showLoading()
        val all = ArrayList<DelegateAdapter.Adapter<*>>(adapters)
        all.add(refreshLoadMoreAdapter.loadMoreAdapter)
        delegateAdapter.setAdapters(all as List<DelegateAdapter.Adapter<RecyclerView.ViewHolder>>)
        recyclerView.adapter = delegateAdapter
        return this
    }
}
