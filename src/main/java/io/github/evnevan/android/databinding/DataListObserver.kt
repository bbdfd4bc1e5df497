/*
 * Mirrors list events onto an adapter one to one, so list indices must equal adapter positions.
 * Inserts, removals and changes keep their ranges, which lets the adapter animate them.
 */
package io.github.evnevan.android.databinding

import android.databinding.ObservableList
import android.support.v7.widget.RecyclerView

/**
 * Forwards the changes of an ObservableList to the adapter that shows it, as the matching
 * notify calls.
 */
open class DataListObserver<T>(private val adapter: RecyclerView.Adapter<*>) :
    ObservableList.OnListChangedCallback<ObservableList<T>>() {

    override fun onChanged(sender: ObservableList<T>) {
        adapter.notifyDataSetChanged()
    }

    override fun onItemRangeChanged(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
        adapter.notifyItemRangeChanged(positionStart, itemCount)
    }

    override fun onItemRangeInserted(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
        adapter.notifyItemRangeInserted(positionStart, itemCount)
    }

    override fun onItemRangeMoved(sender: ObservableList<T>, fromPosition: Int, toPosition: Int, itemCount: Int) {
        // Any move refreshes the whole adapter. A DiffObservableList update that reports several
        // moves therefore triggers one full refresh per moved item.
        adapter.notifyDataSetChanged()
    }

    override fun onItemRangeRemoved(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
        adapter.notifyItemRangeRemoved(positionStart, itemCount)
    }
}
