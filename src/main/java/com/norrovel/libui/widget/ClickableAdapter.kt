/*
 * Base RecyclerView adapter whose ClickViewHolder subclasses forward item clicks and long clicks
 * to optional listeners held on the adapter. Each event reads the listener field when it fires, so
 * listeners can be set after holders exist; the position passed is adapterPosition, which can be
 * RecyclerView.NO_POSITION during layout changes.
 */
package com.norrovel.libui.widget

import android.support.v7.widget.RecyclerView
import android.view.View

abstract class ClickableAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    interface OnItemLongClickListener {
        fun onItemLongClick(view: View, position: Int): Boolean
    }

    /**
     * Item点击监听
     */
    var onItemClickListener: OnItemClickListener? = null

    var onItemLongClickListener: OnItemLongClickListener? = null
        private set

    open inner class ClickViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.setOnClickListener { view ->
                onItemClickListener?.onItemClick(view, adapterPosition)
            }
            // Without a long-click listener this returns false, leaving the long press unconsumed.
            itemView.setOnLongClickListener { v ->
                onItemLongClickListener?.onItemLongClick(v, adapterPosition) ?: false
            }
        }
    }
}
