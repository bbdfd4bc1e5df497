/*
 * Shows a comment and its replies in one RecyclerView, with every row inflated from item_user_text
 * into a CommentHolder. getItemCount and onBindViewHolder share one index rule: row 0 reads
 * comments[0], and row n reads subComments[n - 1], so a comment with three replies gives four
 * rows. refresh redraws every row at once, because notifyDataSetChanged reports no finer change.
 */
package com.norrovel.bananasays.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.norrovel.bananasays.R
import com.norrovel.libui.widget.BaseRecyclerAdapter
import com.norrovel.proto.CommunityProto

/**
 * A comment thread: the main comment (comments[0]) at position 0, then its replies. A tap on a
 * row's author reaches the item-click listener with that view (profile_layout).
 */
class CommentAdapter2(
    private val context: Context,
    private val comments: List<CommunityProto.CommentInfo>,
    private val subComments: List<CommunityProto.SonCommentInfo>
) : BaseRecyclerAdapter() {

    inner class CommentHolder(itemView: View) : BaseViewHolder(itemView) {
        val nameText: TextView = itemView.findViewById(R.id.nameText)
        val contentText: TextView = itemView.findViewById(R.id.contentText)

        init {
            // adapterPosition is read when the tap happens, not when the row is bound, so the
            // listener gets the row's current place even after rows have moved.
            itemView.findViewById<View>(R.id.profile_layout).setOnClickListener { onItemClick(it, adapterPosition) }
        }
    }

    /**
     * An empty comments list shows nothing, even when there are replies, because row 0 would have
     * no main comment to read. Otherwise there is one row plus one per reply.
     */
    override fun getItemCount(): Int = if (comments.isEmpty()) 0 else subComments.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CommentHolder(LayoutInflater.from(context).inflate(R.layout.item_user_text, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as CommentHolder
        if (position == 0) {
            holder.nameText.text = comments[0].userAbstract.username
            holder.contentText.text = comments[0].commentDetail
        } else {
            // Position 1 is the first reply, so the index is one less than the position.
            val reply = subComments[position - 1]
            holder.nameText.text = reply.userAbstract.username
            holder.contentText.text = reply.commentDetail
        }
    }

    fun refresh() = notifyDataSetChanged()
}
