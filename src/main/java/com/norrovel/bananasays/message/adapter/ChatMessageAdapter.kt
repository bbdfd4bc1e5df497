/*
 * Shows a list of chat messages in a RecyclerView and picks a row view for each message from its
 * type, its direction and its attributes. getItemViewType turns each message into an integer code.
 * onCreateViewHolder maps that code to a chat item class, and onBindViewHolder passes the message,
 * its position and this adapter to that item's bind. The two code tables must stay in step,
 * because a code with no case in onCreateViewHolder throws.
 */
package com.norrovel.bananasays.message.adapter

import android.databinding.ObservableArrayList
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import com.norrovel.bananasays.message.ui.chat.ChatHandler
import com.norrovel.bananasays.message.voice.BaseChatItem
import com.norrovel.bananasays.message.voice.BubbleChatItem
import com.norrovel.bananasays.message.voice.GiftChatItem
import com.norrovel.bananasays.message.voice.ImageChatItem
import com.norrovel.bananasays.message.voice.NoticeChatItem
import com.norrovel.bananasays.message.voice.VoiceMessageItem
import com.hyphenate.chat.EMMessage
import io.github.evnevan.android.adapter.BaseViewHolder
import io.github.evnevan.android.databinding.DataListObserver

class ChatMessageAdapter(private val list: ObservableArrayList<EMMessage>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {}

    init {
        // Registers a DataListObserver that wraps this adapter as the list's change callback. This
        // is done once, at construction, so it covers every later edit of the list.
        list.addOnListChangedCallback(DataListObserver<EMMessage>(this))
    }

    /**
     * lateinit: reading it before a caller assigns it throws UninitializedPropertyAccessException.
     * Items can reach it through the adapter passed to bind.
     */
    lateinit var handler: ChatHandler

    /**
     * A position outside the list throws IndexOutOfBoundsException, as the list's own get does.
     */
    fun getMessage(position: Int): EMMessage = this.list[position]

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        val msg = list[position]
        if (msg.type == EMMessage.Type.TXT) {
            // For text, the order of checks decides the code. Big expression comes before notice,
            // and notice before gift, so a received text with both em_is_big_expression and
            // gift_id set gets 13, not 102.
            if (msg.getBooleanAttribute("em_is_big_expression", false)) {
                return if (msg.direct() == EMMessage.Direct.RECEIVE) {
                    13
                } else {
                    12
                }
            } else if (msg.getBooleanAttribute("notice", false)) {
                // Notices get one code for both directions, because NoticeChatItem is built
                // without a view type.
                return 100
            } else if (msg.getStringAttribute("gift_id", null) != null) {
                return if (msg.direct() == EMMessage.Direct.RECEIVE) {
                    102
                } else {
                    101
                }
            } else {
                return if (msg.direct() == EMMessage.Direct.RECEIVE) {
                    0
                } else {
                    1
                }
            }
        } else if (msg.type == EMMessage.Type.IMAGE) {
            return if (msg.direct() == EMMessage.Direct.RECEIVE) {
                5
            } else {
                2
            }
        } else if (msg.type == EMMessage.Type.VOICE) {
            return if (msg.direct() == EMMessage.Direct.RECEIVE) {
                7
            } else {
                6
            }
        } else if (msg.type == EMMessage.Type.VIDEO) {
            return if (msg.direct() == EMMessage.Direct.RECEIVE) {
                9
            } else {
                8
            }
        }
        // Any other message type gets the base adapter's default of 0, so it is shown as a
        // received text bubble.
        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val msg = getMessage(position)
        // The cast expects every view made in onCreateViewHolder to be a BaseChatItem. Any other
        // view throws ClassCastException here.
        val chatItem = holder.itemView as BaseChatItem
        chatItem.bind(msg, position, this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val chatItem = when (viewType) {
            // Video (8, 9) and big expressions (12, 13) share BubbleChatItem with plain text, and
            // each receives its own view type.
            0, 1, 8, 9, 12, 13 -> {
                BubbleChatItem(parent.context, viewType)
            }
            2, 5 -> {
                ImageChatItem(parent.context, viewType)
            }
            6, 7 -> {
                VoiceMessageItem(parent.context, viewType)
            }
            100 -> {
                val item = NoticeChatItem(parent.context)
                item
            }
            101, 102 -> {
                GiftChatItem(parent.context, viewType)
            }
            else -> {
                // Reached for any code from getItemViewType that has no case above, so a new code
                // there needs a matching case here.
                throw IllegalArgumentException("$viewType is not set")
            }
        }

        val viewHolder = BaseViewHolder(chatItem)
        // Each row fills the list's width and wraps its content's height.
        viewHolder.itemView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return viewHolder
    }
}
