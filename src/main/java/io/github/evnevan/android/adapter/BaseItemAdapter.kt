package io.github.evnevan.android.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import io.github.evnevan.android.Fast4Android

/**
 * A section of a vlayout list: rows of getLayoutId (with their data binding when the layout has
 * one), bound by bindViewHolder. itemType is the view type of its rows unless getItemViewType says
 * otherwise.
 */
abstract class BaseItemAdapter(private val itemType: Int = 0) : DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The application context (adapters may read it while they are built).
     */
    val context: Context
        get() = Fast4Android.CONTEXT

    open fun getLayoutId(): Int = 0

    abstract fun bindViewHolder(holder: BaseViewHolder, position: Int)

    override fun getItemViewType(position: Int): Int = itemType

    /**
     * A row of getLayoutId: its binding when the layout is a data binding layout, else the plain
     * view.
     */
    open fun createBaseViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, getLayoutId(), parent, false)
        return if (binding != null) BaseViewHolder(binding)
        else BaseViewHolder(inflater.inflate(getLayoutId(), parent, false))
    }

    fun dispatchBindViewHolder(holder: BaseViewHolder, position: Int) = bindViewHolder(holder, position)

    /**
     * A partial rebind with payloads binds the whole row unless overridden.
     */
    open fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) =
        bindViewHolder(holder, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        createBaseViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        bindViewHolder(holder as BaseViewHolder, position)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) =
        onBindViewHolder(holder as BaseViewHolder, position, payloads)
}
