package io.github.evnevan.android.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import io.github.evnevan.android.R

/**
 * The "load more" footer of a list: one row from layoutId while loading or after the last page,
 * none otherwise. Subclasses give the layout and show the loading state in setLoading.
 */
abstract class LoadMoreAdapter2(protected val recyclerView: RecyclerView) : DelegateAdapter.Adapter<BaseViewHolder>() {

    abstract val layoutId: Int

    private var state = STATE_HIDDEN

    /**
     * Whether the row shows loading, or the end of the list.
     */
    val isLoading: Boolean get() = state == STATE_LOADING
    val isLoadEnd: Boolean get() = state == STATE_END

    var isLoadMoreEnabled = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateLayoutHelper(): LayoutHelper = LinearLayoutHelper()

    override fun getItemCount(): Int = if (isLoadMoreEnabled && state != STATE_HIDDEN) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // A layout with a loading part and an end part shows the one of the state.
        holder.itemView.findViewById<View>(R.id.load_more_loading_view)?.visibility = if (state == STATE_LOADING) View.VISIBLE else View.GONE
        holder.itemView.findViewById<View>(R.id.load_more_load_end_view)?.visibility = if (state == STATE_END) View.VISIBLE else View.GONE
        setLoading(holder.itemView, state == STATE_LOADING)
    }

    /**
     * Shows the row as loading (true) or as the end of the list (false).
     */
    open fun setLoading(binding: View, isLoading: Boolean) {}

    fun showLoading() = setState(STATE_LOADING)

    /**
     * A page arrived and more may follow: the row goes away until the next load.
     */
    fun showLoadMoreComplete() = setState(STATE_HIDDEN)

    /**
     * The last page arrived: the row stays, not loading.
     */
    fun showLoadMoreEnd() = setState(STATE_END)

    private fun setState(newState: Int) {
        if (state != newState) {
            state = newState
            notifyDataSetChanged()
        }
    }

    companion object {
        private const val STATE_HIDDEN = 0
        private const val STATE_LOADING = 1
        private const val STATE_END = 2
    }
}
