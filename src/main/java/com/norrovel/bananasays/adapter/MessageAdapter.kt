/*
 * Binds message rows from item_message with a plain RecyclerView.Adapter and its own ViewHolder
 * rather than BaseRecyclerAdapter, so these rows get no item-click hook from here. Each position
 * reads one MessageInfo, and its messageType decides which sub-message is read. The context given
 * to the constructor inflates the rows.
 */
package com.norrovel.bananasays.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.norrovel.bananasays.R
import com.norrovel.proto.MessageProto.EnumMessageType
import com.norrovel.proto.MessageProto.MessageInfo

/**
 * The rows of the older messages screen: who commented, liked or followed, and what was said.
 */
class MessageAdapter(private val context: Context, private val messages: List<MessageInfo>, private val type: EnumMessageType) :
        RecyclerView.Adapter<MessageAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameText: TextView = view.findViewById(R.id.nameText)
        val contentText: TextView = view.findViewById(R.id.contentText)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_message, parent, false))

    override fun getItemCount() = messages.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val message = messages[position]
        // Only the sub-message that matches messageType is read. A comment shows its own text,
        // while a like or a follow shows a fixed string from resources under the sender's name.
        when (message.messageType) {
            EnumMessageType.COMMENT -> {
                holder.nameText.text = message.commentMessageInfo.userAbstract.username
                holder.contentText.text = message.commentMessageInfo.commentInfo.commentDetail
            }
            EnumMessageType.THUMBUP -> {
                holder.nameText.text = message.thumbUpMessageInfo.userAbstract.username
                holder.contentText.setText(R.string.str_thumb_your_post)
            }
            EnumMessageType.FOLLOW -> {
                holder.nameText.text = message.followingMessageInfo.userAbstract.username
                holder.contentText.setText(R.string.str_following_you)
            }
            else -> {
                // Any other type clears both texts. Without this, a recycled holder would keep the
                // name and text of the message it showed before.
                holder.nameText.text = null
                holder.contentText.text = null
            }
        }
    }
}
