/*
 * Builds a multi-type list on top of RecyclerBuilderBase. It creates one MultiTypeDelegateAdapter
 * over the given observable list and adds it to the inherited adapter collection. Its chainable
 * setters forward either to that delegate or to base-class settings.
 */
package io.github.evnevan.android.adapter

import android.content.Context
import android.databinding.ObservableList
import io.github.evnevan.android.load.DefaultValueProvider

/**
 * 多类型列表的builder
 */
class RecyclerBuilder(context: Context, private val data: ObservableList<Any>) : RecyclerBuilderBase(context) {

    private val delegate: MultiTypeDelegateAdapter = MultiTypeDelegateAdapter(data)

    init {
        getAdapters().add(delegate)
    }

    /**
     * 设置type为viewType的view最大回收数
     */
    fun setMaxRecycledViews2(viewType: Int, max: Int): RecyclerBuilder {
        // The viewType here is the value an ItemAdapter returns from getItemType(), since that is
        // what the delegate reports as the view type.
        getRecycledViewPool().setMaxRecycledViews(viewType, max)
        return this
    }

    fun addAdapter(adapter: MultiTypeDelegateAdapter.ItemAdapter<out Any>): RecyclerBuilder {
        delegate.registerAdapter2(adapter)
        return this
    }

    fun addListener(listener: DefaultValueProvider): RecyclerBuilder {
        setListener(listener)
        return this
    }

    /**
     * 设置加载更多的adapter类型
     */
    fun setLoadMoreClass(loadMoreClass: Class<out LoadMoreAdapter2>): RecyclerBuilder {
        setLoadMoreAdapterClass(loadMoreClass)
        return this
    }

    fun getDelegate(): MultiTypeDelegateAdapter = delegate

    fun enableLoadMore(): RecyclerBuilder {
        setLoadMoreEnabled(true)
        return this
    }

    fun enableLoading(): RecyclerBuilder {
        setLoadingEnabled(true)
        return this
    }

}
