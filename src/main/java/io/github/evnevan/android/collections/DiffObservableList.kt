package io.github.evnevan.android.collections

import android.databinding.ListChangeRegistry
import android.databinding.ObservableList
import android.support.v7.util.DiffUtil
import android.support.v7.util.ListUpdateCallback
import java.util.AbstractList

/**
 * A read-only ObservableList whose contents are replaced as a whole by update (or submitList): the
 * change is worked out with the item callback, so observers (a DataListObserver on an adapter) get
 * only the inserted, removed, moved and changed ranges.
 */
class DiffObservableList<T : Any>(private val itemCallback: DiffUtil.ItemCallback<T>) : AbstractList<T>(), ObservableList<T> {

    private var items: List<T> = emptyList()
    private val listeners = ListChangeRegistry()

    override val size: Int
        get() = items.size

    override fun get(index: Int): T = items[index]

    fun update(newItems: List<T>) {
        val oldItems = items
        val snapshot = ArrayList(newItems)
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldItems.size
            override fun getNewListSize() = snapshot.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int) =
                itemCallback.areItemsTheSame(oldItems[oldPosition], snapshot[newPosition])

            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
                itemCallback.areContentsTheSame(oldItems[oldPosition], snapshot[newPosition])
        })
        items = snapshot
        diff.dispatchUpdatesTo(object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) = listeners.notifyInserted(this@DiffObservableList, position, count)
            override fun onRemoved(position: Int, count: Int) = listeners.notifyRemoved(this@DiffObservableList, position, count)
            override fun onMoved(fromPosition: Int, toPosition: Int) = listeners.notifyMoved(this@DiffObservableList, fromPosition, toPosition, 1)
            override fun onChanged(position: Int, count: Int, payload: Any?) = listeners.notifyChanged(this@DiffObservableList, position, count)
        })
    }

    fun submitList(newItems: List<T>) = update(newItems)

    override fun addOnListChangedCallback(callback: ObservableList.OnListChangedCallback<out ObservableList<T>>) {
        listeners.add(callback)
    }

    override fun removeOnListChangedCallback(callback: ObservableList.OnListChangedCallback<out ObservableList<T>>) {
        listeners.remove(callback)
    }
}
