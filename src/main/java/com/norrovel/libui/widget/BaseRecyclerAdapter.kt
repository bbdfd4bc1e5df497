package com.norrovel.libui.widget

import android.support.v7.widget.RecyclerView
import android.view.View

/**
 * Base of the older lists: a tap on a row (or on a view of it that the adapter passes to
 * onItemClick) reaches the item-click listener with the tapped view and the row's position.
 */
abstract class BaseRecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(v: View, position: Int)
    }

    fun interface ItemClickListener : OnItemClickListener

    fun interface ItemLongClickListener {
        fun onItemLongClick(v: View, position: Int): Boolean
    }

    private var itemClickListener: OnItemClickListener? = null
    private var itemLongClickListener: ItemLongClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        itemClickListener = listener
    }

    fun setOnItemLongClickListener(listener: ItemLongClickListener?) {
        itemLongClickListener = listener
    }

    fun onItemClick(v: View, position: Int) {
        itemClickListener?.onItemClick(v, position)
    }

    /**
     * Shows view while the list is empty and hides it while it has rows.
     */
    fun setEmptyView(view: View) {
        val update = { view.visibility = if (itemCount == 0) View.VISIBLE else View.GONE }
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = update()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = update()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = update()
        })
        update()
    }

    open inner class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.setOnClickListener { onItemClick(it, adapterPosition) }
            itemView.setOnLongClickListener { itemLongClickListener?.onItemLongClick(it, adapterPosition) ?: false }
        }
    }
}
