package com.norrovel.libui.widget

import android.support.v7.widget.RecyclerView
import android.view.View

/**
 * Shows the view while the adapter has no items and hides it once it has some, following each
 * change the adapter announces.
 */
fun RecyclerView.Adapter<*>.setEmptyView(view: View) {
    val adapter = this
    val update = { view.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE }
    registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = update()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = update()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = update()
    })
    update()
}
