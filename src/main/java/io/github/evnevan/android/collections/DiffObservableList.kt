/*
 * Each in-place change first edits the backing ArrayList through super, then tells the
 * ListChangeRegistry, which passes the range on to every registered callback. Callbacks therefore
 * see the list in its new state. update instead diffs two fixed copies, swaps the contents in one
 * step, and then replays the diff as range events.
 */
package io.github.evnevan.android.collections

import android.databinding.ListChangeRegistry
import android.databinding.ObservableList
import android.support.v7.util.DiffUtil
import android.support.v7.util.ListUpdateCallback

/**
 * An ObservableList whose contents are replaced as a whole by update (or submitList): the change
 * is worked out with the item callback, so observers (a DataListObserver on an adapter) get only
 * the inserted, removed, moved and changed ranges. It is an ArrayList: a change made in place (add,
 * remove, set, clear) reaches the observers too.
 */
class DiffObservableList<T : Any>(private val itemCallback: DiffUtil.ItemCallback<T>) : ArrayList<T>(), ObservableList<T> {

    private val listeners = ListChangeRegistry()

    fun update(newItems: List<T>) {
        // Both lists are copied first. oldItems must outlive the clear below, and update(this)
        // would otherwise clear its own input before refilling from it.
        val oldItems = ArrayList(this)
        val snapshot = ArrayList(newItems)
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldItems.size
            override fun getNewListSize() = snapshot.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int) =
                itemCallback.areItemsTheSame(oldItems[oldPosition], snapshot[newPosition])

            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
                itemCallback.areContentsTheSame(oldItems[oldPosition], snapshot[newPosition])
        })
        // The contents are swapped before any event goes out, so observers reading positions see
        // the new list. Calling super bypasses this class's notifying clear and addAll, which
        // would otherwise report a full removal and reinsertion.
        super.clear()
        super.addAll(snapshot)
        diff.dispatchUpdatesTo(object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) = listeners.notifyInserted(this@DiffObservableList, position, count)
            override fun onRemoved(position: Int, count: Int) = listeners.notifyRemoved(this@DiffObservableList, position, count)
            // DiffUtil reports moves one item at a time, hence the count of 1.
            override fun onMoved(fromPosition: Int, toPosition: Int) = listeners.notifyMoved(this@DiffObservableList, fromPosition, toPosition, 1)
            // The payload is dropped, so observers only learn that the range changed.
            override fun onChanged(position: Int, count: Int, payload: Any?) = listeners.notifyChanged(this@DiffObservableList, position, count)
        })
    }

    fun submitList(newItems: List<T>) = update(newItems)

    override fun add(element: T): Boolean {
        super.add(element)
        // After the append the new element sits at size - 1: adding to 3 items reports an insert
        // at 2.
        listeners.notifyInserted(this, size - 1, 1)
        return true
    }

    override fun add(index: Int, element: T) {
        super.add(index, element)
        listeners.notifyInserted(this, index, 1)
    }

    /**
     * Appends go through the indexed form: 2 items plus 3 more report an insert at 2 with count 3.
     */
    override fun addAll(elements: Collection<T>): Boolean = addAll(size, elements)

    override fun addAll(index: Int, elements: Collection<T>): Boolean {
        val added = super.addAll(index, elements)
        // An empty collection adds nothing and sends no event.
        if (added) listeners.notifyInserted(this, index, elements.size)
        return added
    }

    override fun clear() {
        val count = size
        super.clear()
        // Clearing an already empty list sends no event.
        if (count != 0) listeners.notifyRemoved(this, 0, count)
    }

    override fun removeAt(index: Int): T {
        val removed = super.removeAt(index)
        listeners.notifyRemoved(this, index, 1)
        return removed
    }

    override fun remove(element: T): Boolean {
        val index = indexOf(element)
        if (index < 0) return false
        // Goes through removeAt so exactly one event is sent; only the first equal element is
        // removed.
        removeAt(index)
        return true
    }

    override fun removeRange(fromIndex: Int, toIndex: Int) {
        super.removeRange(fromIndex, toIndex)
        // Equal indices give a count of 0.
        listeners.notifyRemoved(this, fromIndex, toIndex - fromIndex)
    }

    override fun set(index: Int, element: T): T {
        val old = super.set(index, element)
        listeners.notifyChanged(this, index, 1)
        return old
    }

    override fun addOnListChangedCallback(callback: ObservableList.OnListChangedCallback<out ObservableList<T>>) {
        listeners.add(callback)
    }

    override fun removeOnListChangedCallback(callback: ObservableList.OnListChangedCallback<out ObservableList<T>>) {
        listeners.remove(callback)
    }
}
