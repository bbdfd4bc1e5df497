package io.github.evnevan.android.databinding

import android.databinding.ObservableList

/**
 * One hook for every change of an ObservableList: onListChanged gets the changed range (the whole
 * list for a full change, 0 items for a removal's end).
 */
abstract class ListChangeCallback<T> : ObservableList.OnListChangedCallback<ObservableList<T>>() {

    abstract fun onListChanged(observable: ObservableList<T>, startIndex: Int, itemCount: Int)

    override fun onChanged(sender: ObservableList<T>) = onListChanged(sender, 0, sender.size)

    override fun onItemRangeChanged(sender: ObservableList<T>, positionStart: Int, itemCount: Int) =
        onListChanged(sender, positionStart, itemCount)

    override fun onItemRangeInserted(sender: ObservableList<T>, positionStart: Int, itemCount: Int) =
        onListChanged(sender, positionStart, itemCount)

    override fun onItemRangeMoved(sender: ObservableList<T>, fromPosition: Int, toPosition: Int, itemCount: Int) =
        onListChanged(sender, Math.min(fromPosition, toPosition), Math.abs(fromPosition - toPosition) + itemCount)

    override fun onItemRangeRemoved(sender: ObservableList<T>, positionStart: Int, itemCount: Int) =
        onListChanged(sender, positionStart, itemCount)
}
